/*
 * Scrolls the fragment's scroll view to the bottom after the next layout change of the view it is
 * attached to, and does this once.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import androidx.core.widget.NestedScrollView
import com.sollevia.core.extension.bilet

class ScrollToBottomLayoutChangeListener(
    private val scrollView: NestedScrollView,
    private val fragment: BaseExerciseFragment):
    View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                                oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistering first makes this a one-shot listener.
        view.removeOnLayoutChangeListener(this)
        scrollView.bilet(fragment.viewHolder, ScrollToBottomAction)
    }
}
