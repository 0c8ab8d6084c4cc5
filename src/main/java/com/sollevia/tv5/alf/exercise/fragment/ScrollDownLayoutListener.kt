/*
 * Waits until the reference view has a nonzero measured size, then collapses the media header's
 * app bar and scrolls the scroll view down by y pixels, doing this only once.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.sollevia.tv5.alf.R

class ScrollDownLayoutListener(
    private val viewReference: View,
    private val fragment: BaseExerciseFragment,
    private val scrollView: NestedScrollView,
    private val y: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (viewReference.measuredWidth > 0 && viewReference.measuredHeight > 0) {
            fragment.viewHolder?.apply { mediaHeaderLayout?.findViewById<AppBarLayout>(R.id.appBarContainer)?.setExpanded(false) }

            scrollView.scrollBy(0, y)
            // Removing itself stops later layout passes from scrolling again.
            viewReference.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
