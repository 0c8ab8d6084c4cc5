/*
 * Builds and binds the answer views for one question inside a parent ViewGroup. It reuses the
 * child already at a position, or inflates a new one and appends it. Binding fills the text and an
 * optional tappable image from the item's sub-items. It then picks one of three display modes from
 * the constructor flags: answering, correct-answers-only or validated. Clicks are reported to the
 * listener. In answering mode, single-choice clicks also clear the selection on sibling views,
 * through the parent saved by the latest createViewItem call.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerEx9
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.extension.findImage
import com.sollevia.tv5.alf.exercise.extension.getSpannableStringBuilder
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.GraphicsService

@Suppress("LongParameterList")
class AnswerViewProvider(
    val context: Context,
    var items: List<ExerciseObject>,
    val listener: QuestionResponseListener,
    private val isAnsweringModeEnabled: Boolean,
    private val isShowOnlyCorrectAnswersModeEnabled: Boolean,
    private val isEditable: Boolean,
    private val highlightedAnswers: List<Pair<QuestionResponse, List<Int>>>,
    val selectedAnswers: List<ExerciseObject>,
    private val correctAnswers: List<ExerciseObject>,
    val incorrectAnswers: List<ExerciseObject>,
    val imageLoader: ImageLoader,
    val graphicsService: GraphicsService,
    val question: List<Any>? = null,
) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Assigned in createViewItem before setupView runs, so answering-mode click handlers can
     * always walk the sibling views of the item that was clicked.
     */
    private lateinit var viewGroup: ViewGroup

    fun createViewItem(parent: ViewGroup, position: Int): View {
        // An existing child at the position is rebound instead of duplicated. New views are
        // appended at the end, so child index and position only line up when positions are created
        // in ascending order. For example, with 3 children, position 1 reuses child 1, while
        // position 3 inflates a fourth view.
        val itemView: View = if (parent.childCount > position && parent.getChildAt(position) != null) {
            parent.getChildAt(position)
        } else {
            layoutInflater.inflate(R.layout.view_answer_horizontal_item, parent, false).apply {
                parent.addView(this)
            }
        }
        viewGroup = parent

        // Throws if position is outside the range of items.
        setupView(itemView, items[position], position)

        return itemView
    }

    fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Any object that is not a View is ignored.
        if (view is View) {
            container.removeView(view)
        }
    }

    private fun setupView(itemView: View, item: ExerciseObject, position: Int) {
        val items = getSubItems(item)
        itemView.let {
            val viewHolder = ViewHolder(it)
            if (items != null) {
                // Text is set only when the sub-items produce a non-null builder; otherwise a
                // reused view keeps the text from its previous binding.
                val sb = items.getSpannableStringBuilder(getPaintMethod = { font, id -> graphicsService.getPaintForObject(font, id) })
                if (sb != null) {
                    viewHolder.text.text = sb
                }
            }
            val image = items?.findImage()
            if (image != null) {
                // The placeholder drawable shows while loading, and tapping the image opens it
                // fullscreen.
                imageLoader.load(image.url, viewHolder.imageView, R.drawable.logo_tv5_placeholder)
                viewHolder.imageView.visible()
                viewHolder.imageView.setOnClickListener { view ->
                    FullscreenImageViewActivity.start(view.context, image.url)
                }
            } else {
                viewHolder.imageView.gone()
            }
            setupSelectionMode(it, item, position)
        }
    }

    private fun setupSelectionMode(itemView: View, item: ExerciseObject, position: Int) {
        // Both lookups use equals on the item, not its position.
        val isCorrectAnswer = correctAnswers.contains(item)
        val isSelected = selectedAnswers.contains(item)

        // Answering mode takes priority over correct-answers mode; when both flags are false, the
        // validated display is used.
        when {
            isAnsweringModeEnabled -> enableAnsweringMode(itemView, item, isSelected)
            isShowOnlyCorrectAnswersModeEnabled -> enableCorrectAnswersMode(itemView, isCorrectAnswer, isSelected)
            else -> enableValidatedMode(itemView, item, position, isSelected, isCorrectAnswer)
        }
    }

    private fun enableAnsweringMode(itemView: View, item: ExerciseObject, isSelected: Boolean) {
        itemView.let { view ->
            val viewHolder = ViewHolder(view)
            // The listener is told first, then single-choice siblings are cleared, then this item
            // toggles. Clicking an already selected item therefore deselects it, even in single
            // choice.
            view.setOnClickListener {
                listener.answerClicked(item, question, isMultiChoice(), false)
                // If choice is not multi choice, deselect all others views.
                if (!isMultiChoice()) {
                    for (childIndex in 0 until viewGroup.childCount) {
                        if (viewGroup.getChildAt(childIndex) != view) {
                            viewGroup.getChildAt(childIndex).findViewById<LinearLayout>(R.id.containerWithBackground).isSelected = false
                        }
                    }
                }
                viewHolder.containerWithBackground.isSelected = !viewHolder.containerWithBackground.isSelected
            }
            // The initial state comes from selectedAnswers; later clicks only change the view
            // locally.
            viewHolder.containerWithBackground.isSelected = isSelected
        }
    }

    private fun enableCorrectAnswersMode(itemView: View, isCorrectAnswer: Boolean, isSelected: Boolean) {
        itemView.let {
            val viewHolder = ViewHolder(it)
            // An item that is neither correct nor selected matches no branch, so a reused view
            // keeps whatever backgrounds it already had.
            when {
                isCorrectAnswer && isSelected -> {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.quiz_radio_background_selected)
                    viewHolder.radioButton.setBackgroundResource(R.drawable.mcq_checkbox_background_selected)
                    viewHolder.containerWithBackground.setBackgroundResource(R.drawable.mint_rounded_background)
                }
                isCorrectAnswer && !isSelected -> {
                    viewHolder.containerWithBackground.setBackgroundResource(R.drawable.mint_dashed_rounded_background)
                }
                !isCorrectAnswer && isSelected -> {
                    // Assigning the flag replaces any other paint flags on the text view.
                    viewHolder.text.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    viewHolder.containerWithBackground.setBackgroundResource(R.drawable.salmon_rounded_background)
                    viewHolder.checkBox.setBackgroundResource(R.drawable.quiz_radio_background_selected)
                    viewHolder.radioButton.setBackgroundResource(R.drawable.mcq_checkbox_background_selected)
                }
            }
        }
    }

    private fun enableValidatedMode(itemView: View, item: ExerciseObject, position: Int, isSelected: Boolean, isCorrectAnswer: Boolean) {
        // Only the first highlight entry whose response refers to this same question is used.
        val answerView = highlightedAnswers.firstOrNull { it.first.question == question }
        when {
            // The item counts as highlighted when its position is listed in that entry, e.g. entry
            // positions [0, 2] highlight items 0 and 2.
            answerView != null && answerView.second.contains(position) -> true
            else -> false
        }.also { isHighlighted ->
            if (isEditable) {
                itemView.setOnClickListener {
                    // For single choice, existing highlights are cleared before this one is added.
                    if (!isMultiChoice()) {
                        listener.clearHighlightedAnswers(item, question)
                    }
                    // isSelected was captured at binding time, so the add-or-remove choice
                    // reflects the state at the last bind, not at the moment of the click.
                    if (!isSelected) {
                        listener.addHighlightedAnswer(item, position, question)
                    } else {
                        listener.removeHighlightedAnswer(item, position, question)
                    }
                    // Passes true here, where answering mode passes false.
                    listener.answerClicked(item, question, isMultiChoice(), true)
                }
            } else {
                // Non-editable items drop any listener left from an earlier binding of the reused
                // view.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }

            itemView.let {
                val viewHolder = ViewHolder(it)
                if (isHighlighted) {
                    // A highlighted item is shown as selected, whatever the reused view's
                    // current state.
                    viewHolder.containerWithBackground.isSelected = true
                } else {
                    // An unhighlighted, unselected item changes nothing, so backgrounds from the
                    // reused view remain.
                    when {
                        isSelected -> {
                            viewHolder.checkBox.setBackgroundResource(R.drawable.quiz_radio_background_selected)
                            viewHolder.radioButton.setBackgroundResource(R.drawable.mcq_checkbox_background_selected)
                            when {
                                isCorrectAnswer -> viewHolder.containerWithBackground.setBackgroundResource(R.drawable.mint_rounded_background)
                                else -> {
                                    viewHolder.text.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                    viewHolder.containerWithBackground.setBackgroundResource(R.drawable.salmon_rounded_background)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only CorrectAnswer and IncorrectAnswerEx9 carry sub-items; any other type yields null, which
     * leaves the text unchanged and hides the image.
     */
    private fun getSubItems(item: ExerciseObject): List<ExerciseObject>? {
        return when (item) {
            is CorrectAnswer -> item.items
            is IncorrectAnswerEx9 -> item.items
            else -> null
        }
    }

    /**
     * Counts CorrectAnswer items across the whole list: two or more mean multi choice, e.g. 2
     * gives true and 1 gives false.
     */
    private fun isMultiChoice(): Boolean = items.filter { it is CorrectAnswer }.count() > 1

    /**
     * Looks up the layout's child views every time it is constructed; nothing is cached on the
     * view itself.
     */
    class ViewHolder(itemView: View) {
        val text: TextView = itemView.findViewById(R.id.text)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val audioButton: ImageView = itemView.findViewById(R.id.audioButton)
        val checkBox: View = itemView.findViewById(R.id.checkBox)
        val radioButton: View = itemView.findViewById(R.id.radioButton)
        val containerWithBackground: LinearLayout = itemView.findViewById(R.id.containerWithBackground)
    }
}
