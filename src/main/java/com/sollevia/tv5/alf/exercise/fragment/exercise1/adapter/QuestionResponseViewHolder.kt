/*
 * Binds one QuestionResponse into a list row: its parsed question goes to the question view, and
 * its parsed responses become answer views that AnswerViewProvider builds into the answer
 * container. Question setup needs a measured width, so a view that is not yet laid out waits for a
 * global layout pass. Answer state comes from the listener at bind time.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewQuestionResponseItemBinding
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class QuestionResponseViewHolder(
    val binding: ViewQuestionResponseItemBinding,
    val listener: QuestionResponseListener,
    val exerciseObjectListener: ExerciseObjectListener,
    val imageLoader: ImageLoader,
    val graphicsService: GraphicsService,
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(
        questionResponse: QuestionResponse,
        answeringEnabled: Boolean,
        onlyCorrectAnswersEnabled: Boolean,
        isEditable: Boolean
    ) {
        // With no parsed question, the question view is left untouched and keeps whatever it last
        // showed.
        questionResponse.questionParsed?.run {
            with(binding.questionExerciseObjectView) {
                val questionExerciseObjectView = this
                // A positive measured width means the view has been laid out, so it can be
                // initialised at once; the positional flags match the named ones below.
                if (measuredWidth > 0) {
                    initialise(this@run, exerciseObjectListener, false, false, false, true, true)
                } else {
                    // Initialise the question once the view has been laid out with a width
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // Layout passes can run before the view gets a width, so the listener
                        // stays registered and retries on each pass until the width is positive.
                        override fun onGlobalLayout() {
                            if (questionExerciseObjectView.measuredWidth > 0) {
                                with(binding.questionExerciseObjectView) {
                                    initialise(
                                        this@run,
                                        exerciseObjectListener,
                                        isSmall = false,
                                        isInteractionDisabled = false,
                                        hasBorder = false,
                                        useParentWidth = true,
                                        shouldShrinkToFull = true
                                    )
                                }
                                // Here this is the anonymous listener, which removes itself so
                                // later layout passes do not initialise the question again.
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    }
                    )
                }
            }
        }

        // Recycled holders still contain answer views from their previous row, so those are
        // cleared before the new ones are added, also for a row without answers.
        binding.answerContainer.removeAllViews()
        // Without parsed responses, the container stays empty after the clear above.
        questionResponse.parsedResponse?.let {
            val context = binding.root.context
            // The state lists are fetched once per bind and shared by every answer view in this
            // row, so rebinding is what refreshes them.
            val highlightedAnswers = listener.getHighlightedAnswer()
            val selectedAnswers = listener.getSelectedAnswer(questionResponse)
            val correctAnswers = listener.getCorrectAnswers(questionResponse)
            val inCorrectAnswers = listener.getInCorrectAnswers(questionResponse)

            AnswerViewProvider(
                context,
                it,
                listener,
                answeringEnabled,
                onlyCorrectAnswersEnabled,
                isEditable,
                highlightedAnswers,
                selectedAnswers,
                correctAnswers,
                inCorrectAnswers,
                imageLoader,
                graphicsService,
                questionResponse.question
            ).also { answerViewProvider ->
                for (index in it.indices) {
                    // One view per response index, built into the answer container by the
                    // provider.
                    answerViewProvider.createViewItem(binding.answerContainer, index)
                }
            }
        }
    }
}
