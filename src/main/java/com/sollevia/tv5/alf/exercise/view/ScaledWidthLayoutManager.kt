/*
 * A horizontal LinearLayoutManager that sizes each item as a fraction of the RecyclerView's width.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledWidthLayoutManager(
    context: Context,
    private val widthScale: Double,
    private val shouldScale: Boolean = true,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun checkLayoutParams(parameters: RecyclerView.LayoutParams?): Boolean {
        if(shouldScale && widthScale > 0) {
            // Example: a 1080 px wide list with widthScale 2.5 gives items 432 px wide. Without
            // scaling, each item fills the full width and horizontal scrolling is turned off.
            parameters!!.width = (width / widthScale).toInt()
        } else {
            parameters!!.width = width
        }

        return true
    }

    override fun canScrollHorizontally(): Boolean {
        return shouldScale
    }
}
