/*
 * Supplies one RecyclerView row per QuestionResponse and hands each row three mode flags at bind
 * time. The mode methods change those flags and then mark every row changed, so RecyclerView
 * rebinds the rows with the new state. disableEditing only sets its flag, so rows pick it up on
 * their next bind.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewQuestionResponseItemBinding
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class QuestionResponseAdapter(
    val context: Context,
    val items: List<QuestionResponse>,
    val listener: QuestionResponseListener,
    val exerciseObjectListener: ExerciseObjectListener,
    val imageLoader: ImageLoader,
    val graphicsService: GraphicsService,
) : RecyclerView.Adapter<QuestionResponseViewHolder>() {

    var isShowOnlyCorrectAnswersModeEnabled: Boolean = false
    var isAnsweringModeEnabled = true
    /**
     * Private, with no way to set it back to true, so once disableEditing runs every later bind
     * passes false.
     */
    private var isEditable = true

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionResponseViewHolder {
        val binding = ViewQuestionResponseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionResponseViewHolder(binding, listener, exerciseObjectListener, imageLoader, graphicsService)
    }

    override fun getItemCount(): Int =
        items.size


    override fun onBindViewHolder(viewHolder: QuestionResponseViewHolder, position: Int) {
        viewHolder.bind(items[position], isAnsweringModeEnabled, isShowOnlyCorrectAnswersModeEnabled, isEditable)
    }

    fun enableShowResultsMode() {
        isAnsweringModeEnabled = false
        isShowOnlyCorrectAnswersModeEnabled = false
        items.forEach {
            notifyItemChanged(items.indexOf(it))
        }
    }

    fun enableAnsweringQuestionsMode() {
        isAnsweringModeEnabled = true
        isShowOnlyCorrectAnswersModeEnabled = false
        items.forEach {
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Leaves isAnsweringModeEnabled as it is, so the correct-only view can be shown whether or not
     * answering is on.
     */
    fun enableShowOnlyCorrectAnswers() {
        isShowOnlyCorrectAnswersModeEnabled = true
        items.forEach {
            notifyItemChanged(items.indexOf(it))
        }
    }

    /**
     * Sends no change notification, so rows already on screen keep their editable state until
     * RecyclerView rebinds them.
     */
    fun disableEditing() {
        isEditable = false
    }
}
