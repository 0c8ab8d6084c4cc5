/*
 * Shows a centred horizontal row of equally sized dots and marks the current item by setting the
 * selected state of its dot, leaving the drawable to change its look.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.sollevia.tv5.alf.R

class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A change here only affects dots created by later setSize calls.
     */
    var dotBackgroundResource = R.drawable.dot_background_selector
    val size = resources.getDimensionPixelSize(R.dimen.dot_indicator_size)
    val margin = resources.getDimensionPixelSize(R.dimen.dot_indicator_margin)
    val views = HashMap<Int, View>()

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER
    }

    fun setSize(size: Int) {
        // Rebuilds every dot from scratch; the parameter is the dot count, shadowing the pixel
        // size field.
        removeAllViews()
        views.clear()
        for (i in 0 until size) {
            createView().also {
                views[i] = it
                addView(it, createLayoutParams())
            }
        }
        setCurrentItem(0)
    }

    private fun createView(): View {
        return ImageView(context).apply {
            setImageResource(dotBackgroundResource)
        }
    }

    private fun createLayoutParams(): LayoutParams {
        return LayoutParams(size, size).apply {
            topMargin = margin
            leftMargin = margin
            rightMargin = margin
            bottomMargin = margin
        }
    }

    fun setCurrentItem(position: Int) {
        // Every dot is cleared first; an out-of-range position leaves none selected.
        views.map { it.value.isSelected = false }
        views[position]?.isSelected = true
    }
}
