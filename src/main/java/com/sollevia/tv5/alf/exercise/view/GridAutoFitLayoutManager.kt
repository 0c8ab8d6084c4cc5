/*
 * Recomputes the span count before each layout of the children, so the number of columns follows
 * the current width.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose span count is as many columns of columnWidth pixels as the available width holds
 * (at least one).
 */
class GridAutoFitLayoutManager(context: Context, private val columnWidth: Int) : GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val availableWidth = width - paddingLeft - paddingRight
        // With no width yet, or a column width that is not positive, the previous count stays (1
        // at the start).
        if (columnWidth > 0 && availableWidth > 0) {
            // For example, 1000 px available with 300 px columns gives 3 spans; 200 px gives 1,
            // not 0.
            val count = maxOf(1, availableWidth / columnWidth)
            if (count != spanCount) spanCount = count
        }
        super.onLayoutChildren(recycler, state)
    }
}
