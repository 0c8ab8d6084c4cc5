/*
 * Once the reference view has a nonzero measured width, initialises the summary text object view
 * with the summary's text, its RTL flag and the fragment's summary listener. It then stops
 * listening.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener

class SummaryTextLayoutListener(
    private val viewReference: View,
    private val fragment: BaseExerciseFragment,
    private val summary: SummaryData
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (viewReference.measuredWidth > 0) {
            fragment.viewHolder?.apply {
                // The cast succeeds only if summaryViewListener is an ExerciseObjectListener.
                summaryTextObjectView?.initialise(summary.text,
                    fragment.summaryViewListener as ExerciseObjectListener, isRtl = summary.isRTL)
            }
            viewReference.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
