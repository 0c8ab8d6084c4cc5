/*
 * With enabled false, the bar ignores drags on itself, scrolls of nested children and touch
 * interception. The flag cannot change after construction.
 */
package com.sollevia.core.utils

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * An app bar behaviour that lets the user drag or scroll the bar only while enabled.
 */
class FixedAppBarLayoutBehavior(private val enabled: Boolean) : AppBarLayout.Behavior() {

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = enabled
        })
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int
    ) = enabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)

    /**
     * The && skips the super call when disabled, so the behaviour never takes over touch events
     * and they go on to the children.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent) =
        enabled && super.onInterceptTouchEvent(parent, child, ev)
}
