/*
 * Once the reference view has a nonzero measured size, collapses the media header, scrolls the
 * scroll view up by y pixels and unregisters itself.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ScrollUpLayoutListener(
    private val viewReference: View,
    private val fragment: BaseExerciseFragment,
    private val scrollView: NestedScrollView,
    private val y: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (viewReference.measuredWidth > 0 && viewReference.measuredHeight > 0) {
            fragment.viewHolder?.apply { mediaHeaderLayout?.setExpanded(false) }

            // For example, y = 200 scrolls up 200 pixels.
            scrollView.scrollBy(0, -y)
            viewReference.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
