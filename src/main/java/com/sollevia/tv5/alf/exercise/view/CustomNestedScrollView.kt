/*
 * A NestedScrollView whose interception of touch events can be switched off at run time.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * [interceptingTouchEventsEnabled] Enables or prevents [CustomNestedScrollView] from intercepting touch events.
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    var interceptingTouchEventsEnabled = true

    /**
     * When disabled, this returns false for every event, so touches go on to the child views
     * instead of driving this view's scrolling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (interceptingTouchEventsEnabled) super.onInterceptTouchEvent(ev) else false
    }
}
