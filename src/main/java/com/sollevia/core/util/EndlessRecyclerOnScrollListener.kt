/*
 * Fires onLoadMore on downward scrolls once the last visible row is within three of the end. With
 * 20 items, that is when position 17 shows.
 */
package com.sollevia.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to its last few items.
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // This fires again on every further downward scroll while the condition holds, so the
        // subclass must ignore calls that come during a load.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            onLoadMore()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 3
    }
}
