/*
 * Provides a nested scroll view that can decline to take touches from its children. It does not
 * intercept when interception is disabled and the touch lies over the excluded view, or when the
 * movement-priority resolver claims the event. Otherwise the standard NestedScrollView
 * interception decides. lastX and lastY hold the position state that the resolver interface
 * declares.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.widget.NestedScrollView

import com.sollevia.core.extension.bilet
import com.sollevia.tv5.alf.exercise.view.XYMovementPriorityResolver

class Exercise10NestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr), XYMovementPriorityResolver {

    override var lastX: Float = 0.0f

    override var lastY: Float = 0.0f

    /**
     * Null means no region is excluded, and the over-view check then yields false.
     */
    var scrollExcludedView: View? = null

    /**
     * Only when this is false are touches over scrollExcludedView always left to the children.
     */
    var interceptingTouchEventsEnabled: Boolean = true

    override fun hasMovementPriority(event: MotionEvent?, priorityFactor: Float): Boolean {
        return super<XYMovementPriorityResolver>.hasMovementPriority(event, priorityFactor)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when {
            !interceptingTouchEventsEnabled && isEventOverScrollExcludedView(ev) -> false
            // Because of short-circuiting, super.onInterceptTouchEvent runs only when the resolver
            // gives no priority. Returning true takes the gesture away from the children.
            hasMovementPriority(ev).not() && super.onInterceptTouchEvent(ev) -> true
            else -> false
        }
    }

    // True when the touch falls within the vertical bounds of the excluded view, taking scrolling into account
    private fun isEventOverScrollExcludedView(event: MotionEvent) =
        bilet(event, scrollExcludedView) { ev, view ->
            val visibleTop = view.top - scrollY
            // For example, with top 300, scrollY 100 and height 50, visibleTop is 200, so y values
            // from 200 to 250 inclusive count as over the view.
            ev.y >= visibleTop && ev.y <= visibleTop + view.measuredHeight
        } ?: false
}
