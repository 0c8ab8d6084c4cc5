/*
 * A Spinner that shows a selector background while its dropdown is open and restores the previous
 * background when the window gets focus back. It also reports a reselection of the current
 * position to the item-selected listener. Backgrounds set through setBackground or
 * setBackgroundColor are replaced by overrideBackgroundResource unless the change came through
 * setBackgroundResource.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Spinner
import androidx.annotation.DrawableRes

import com.sollevia.tv5.alf.R

class Exercise2Spinner(context: Context?) : Spinner(context) {
    private var isExpended = false
    private var supressBackgroundOverride = false
    @DrawableRes
    private var tempBackground = R.drawable.exercise_spinner_background_selector
    @DrawableRes
    var overrideBackgroundResource = R.drawable.exercise_spinner_collapsed_background

    /**
     * View.setBackgroundResource goes through setBackground, so the flag set here stops that call
     * from being overridden; setBackground then clears it.
     */
    override fun setBackgroundResource(resid: Int) {
        supressBackgroundOverride = true
        super.setBackgroundResource(resid)
    }

    /**
     * isExpended ensures the drawable to restore is recorded only on the first click.
     */
    override fun performClick(): Boolean {
        if (!isExpended) {
            isExpended = true
            tempBackground = overrideBackgroundResource
            setBackgroundResource(R.drawable.exercise_spinner_background_selector)


        }
        return super.performClick()
    }

    /**
     * Window focus comes back after the dropdown closes, so this is where the recorded background
     * is restored.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isExpended && hasWindowFocus) {
            isExpended = false
            setBackgroundResource(tempBackground)
        }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        if (!supressBackgroundOverride) {
            super.setBackgroundResource(overrideBackgroundResource)
        }
        supressBackgroundOverride = false
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        if (!supressBackgroundOverride) {
            setBackgroundResource(overrideBackgroundResource)
        }
        supressBackgroundOverride = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Spinner does not notify the listener when the position it already shows is selected again,
     * so this calls the listener directly in that case.
     */
    override fun setSelection(position: Int, animate: Boolean) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        if (sameSelected) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) {
            onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
