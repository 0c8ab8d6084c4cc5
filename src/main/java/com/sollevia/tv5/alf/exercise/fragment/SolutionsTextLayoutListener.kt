/*
 * After the reference view is laid out with nonzero width, fills the solutions object view with
 * the solution summary's text and RTL flag, using the fragment's summary listener. It then
 * unregisters itself.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener

class SolutionsTextLayoutListener(
    private val viewReference: View,
    private val fragment: BaseExerciseFragment,
    private val solutionSummary: SummaryData) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Only width is checked, so height may still be zero.
        if (viewReference.measuredWidth > 0) {
            fragment.viewHolder?.apply {
                // The cast succeeds only if summaryViewListener is an ExerciseObjectListener.
                solutionsObjectView?.initialise(solutionSummary.text,
                    fragment.summaryViewListener as ExerciseObjectListener, isRtl = solutionSummary.isRTL) }

            viewReference.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
