/*
 * A RecyclerView whose touch interception combines the XYMovementPriorityResolver result with the
 * base class's decision, in one of two modes chosen by favorsX.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.tv5.alf.R

/**
 * A [RecyclerView] that monitors swipe gestures to determine whether
 * the user intends to scroll HORIZONTALLY or VERTICALLY.
 */
class SmoothXYScrollRecyclerView : RecyclerView, XYMovementPriorityResolver {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SmoothXYScrollRecyclerView,
        )
        // Reads the first attribute of the styleable and defaults to true when it is absent. The
        // one-argument constructor also leaves favorsX true.
        favorsX = attributes.getBoolean(0, true)
    }

    override var lastY = 0f

    override var lastX = 0f

    private var favorsX = true

    /**
     * With favorsX set, it intercepts when hasMovementPriority is true or when the base class
     * would. Otherwise it intercepts only when hasMovementPriority is false and the base class
     * also would.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (favorsX) hasMovementPriority(ev) ||
                super.onInterceptTouchEvent(ev)
        else !hasMovementPriority(ev) &&
                super.onInterceptTouchEvent(ev)
    }
}
