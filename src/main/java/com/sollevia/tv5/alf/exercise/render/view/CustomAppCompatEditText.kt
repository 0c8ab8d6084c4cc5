/*
 * Edit text that reports a released back key to an optional callback before the IME handles it.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class CustomAppCompatEditText : AppCompatEditText {

    constructor(context: Context) : this(context, null)
    /**
     * Passes editTextStyle as the default so the view is styled like a normal EditText.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    var onBackKeyPressed: (() -> Unit)? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_UP) {
                onBackKeyPressed?.invoke()
                // Returning false leaves the event unconsumed, so it continues to the IME;
                // key-down events and other keys go to the default handling.
                return false
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
