/*
 * Collapses the media header unless the iframe player is enabled, then scrolls the scroll view
 * fully to the bottom. If the scroll view has no measured size yet, these steps are put off until
 * the first global layout pass where it has one. The one-shot listener that runs them then removes
 * itself.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

internal object ScrollToBottomAction :
    Function2<NestedScrollView, BaseExerciseFragment.ViewHolder, Unit> {

    override fun invoke(scrollView: NestedScrollView, holder: BaseExerciseFragment.ViewHolder) {
        val view = scrollView as View

        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            if (!holder.mediaView.isIframePlayerEnabled) {
                holder.mediaHeaderLayout?.setExpanded(false)
            }

            scrollView.fullScroll(View.FOCUS_DOWN)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Passes before measurement are ignored, and the listener stays registered
                        // until a pass has a nonzero size.
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            if (!holder.mediaView.isIframePlayerEnabled) {
                                holder.mediaHeaderLayout?.setExpanded(false)
                            }

                            scrollView.fullScroll(View.FOCUS_DOWN);
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
    }
}
