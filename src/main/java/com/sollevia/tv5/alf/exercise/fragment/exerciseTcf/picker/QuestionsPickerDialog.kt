/*
 * Shows a grid of every question along with counters for the current position, the answered
 * questions and the bookmarked questions, plus a button that toggles the current question's
 * bookmark. Call setup after construction and before the dialog is used, because it stores the
 * item list and position that the counters and the toggle read later. Picking a cell passes its
 * index to the caller and dismisses the dialog. The bookmark button changes the shared item in
 * place, redraws that cell and the saved counter, and then notifies the caller. In result mode the
 * bookmark controls are hidden and every question counts as answered.
 */
package com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.sollevia.alf.tcf.model.Question
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.DialogQuestionPickerBinding
import com.sollevia.tv5.alf.exercise.view.GridAutoFitLayoutManager
import kotlin.math.roundToInt

class QuestionsPickerDialog(context: Context, layoutResId: Int, themeResId: Int) : Dialog(context, themeResId) {

    // Minimum spacing of 5dp between question cells, in pixels
    private val minQuestionsDistancePx = (5 * context.resources.displayMetrics.density)

    private lateinit var question: Question
    private var currentPosition: Int = 0
    private var items: List<QuestionAdapterItem> = listOf()

    private var _binding: DialogQuestionPickerBinding? = null
    /**
     * The !! throws if _binding is null, and init assigns it during construction, so binding is
     * usable from then on.
     */
    val binding get() = _binding!!

    init {
        _binding = DialogQuestionPickerBinding.inflate(layoutInflater)
        // The views are inflated and attached in the constructor, so setup can configure them
        // right away.
        setContentView(binding.root)
    }

    fun setup(
        items: List<QuestionAdapterItem>,
        question: Question,
        currentNavPosition: Int,
        isResult: Boolean,
        onQuestionClicked: (Int) -> Unit,
        onDialogBookmarkClicked: () -> Unit
    ) {

        this.items = items
        this.question = question
        this.currentPosition = currentNavPosition

        // Positions are zero-based, and the displayed question number is one-based.
        val currentQuestionNumber = currentNavPosition + 1

        val answeredQuestionsNumberTotal = items.count { it.isAnswered }

        // The grid's cell width is the cell dimension plus 5dp of spacing, rounded to whole
        // pixels. For example, at density 2 with a 60px cell this gives 10 + 60 = 70px.
        binding.questionRecyclerView.layoutManager =
            GridAutoFitLayoutManager(
                context,
                (minQuestionsDistancePx + context.resources.getDimensionPixelSize(R.dimen.qeustionPickerCellSize)).roundToInt()
            )
        binding.questionRecyclerView.adapter =
            QuestionsPickerAdapter(items, isResult, currentNavPosition) {
                // The chosen index is forwarded before the dismiss call closes the dialog.
                onQuestionClicked(it)
                dismiss()
            }
        binding.questionPickerButton?.setOnClickListener {
            dismiss()
        }
        binding.questionPickerLayer?.setOnClickListener {
            dismiss()
        }
        // The current number is zero-padded to two digits, so position 4 of 20 items reads
        // "05/20".
        binding.questionPickerText?.text = "${String.format("%02d", currentQuestionNumber)}/${items.size}"
        binding.totalQuestionsNumber?.text =
            context.resources.getString(R.string.tcf_training_questions_picker_title, currentQuestionNumber)

        // In result mode the count is items.size, so every question is reported as answered.
        binding.answeredQuestionsNumber?.text =
            if (isResult) getAnsweredQuestionsText(items.size) else getAnsweredQuestionsText(
                answeredQuestionsNumberTotal
            )
        binding.savedQuestionsNumber?.text = getSavedQuestionsText()
        // currentPosition must be a valid index into items, so an empty list or an out-of-range
        // position throws here.
        changeBookmarkDrawable(items[currentPosition].isBookmarked)

        if (isResult) {
            binding.bookmarkDialogButton.invisible()
            binding.savedQuestionsNumber.gone()
        } else {
            binding.bookmarkDialogButton.visible()
            // The toggle runs first, so the saved count is recomputed from the updated items
            // before the caller is notified.
            binding.bookmarkDialogButton?.setOnClickListener {
                dialogBookmarkSelected()
                binding.savedQuestionsNumber?.text = getSavedQuestionsText()
                onDialogBookmarkClicked()
            }
        }
    }

    /**
     * Builds the answered-questions text, colouring the count or using the no-answers string when
     * the count is zero or less.
     */
    private fun getAnsweredQuestionsText(answeredQuestionNumberTotal: Int): CharSequence {

        return if (answeredQuestionNumberTotal > 0) {
            val text = context.resources.getQuantityString(
                R.plurals.tcf_training_questions_picker_answered_questions_count,
                answeredQuestionNumberTotal,
                answeredQuestionNumberTotal
            )
            val colorSelectedText = answeredQuestionNumberTotal.toString()

            SpannableStringBuilder(text).apply {
                // This colours from the first occurrence of the count's digits to the end of the
                // text, and only when that occurrence comes after index 0. For example, a count of
                // 3 in "You answered 3 questions" colours "3 questions". Text that starts with the
                // number, or does not contain it, stays uncoloured.
                val posStartAnsweredQuestionsNumber = text.indexOf(colorSelectedText)
                if (posStartAnsweredQuestionsNumber > 0) setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.tcf_light_blue)
                    ),
                    posStartAnsweredQuestionsNumber,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        } else {
            context.resources.getString(R.string.tcf_training_questions_picker_no_answered_questions_text)
        }
    }

    private fun getSavedQuestionsText(): String {
        // Bookmarks are counted on every call, so the text reflects toggles made in place on the
        // shared items.
        val savedQuestionsNumberTotal = items.count { it.isBookmarked }
        return if (savedQuestionsNumberTotal > 0) {
            context.resources.getQuantityString(
                R.plurals.tcf_training_questions_picker_bookmarked_questions_count,
                savedQuestionsNumberTotal,
                savedQuestionsNumberTotal
            )
        } else {
            context.resources.getString(R.string.tcf_training_questions_picker_no_saved_questions_text)
        }
    }

    private fun dialogBookmarkSelected() {
        // The new state is read from the shared item, so repeated presses keep flipping the
        // bookmark.
        val isBookMarked = !items[currentPosition].isBookmarked
        changeBookmarkDrawable(isBookMarked)
        items[currentPosition].isBookmarked = isBookMarked
        // The adapter reads the same item objects, so this notification is enough to redraw that
        // cell's bookmark icon.
        binding.questionRecyclerView?.adapter?.notifyItemChanged(currentPosition)
    }

    private fun changeBookmarkDrawable(isBookMarked: Boolean) {
        // Each state sets a matching pair of icon and background drawables.
        if (isBookMarked) {
            binding.bookmarkDialogButton?.setImageResource(R.drawable.ic_bookmark_selected_small)
            binding.bookmarkDialogButton?.setBackgroundResource(R.drawable.exercise_bookmark_blue)
        } else {
            binding.bookmarkDialogButton?.setImageResource(R.drawable.ic_bookmark_small)
            binding.bookmarkDialogButton?.setBackgroundResource(R.drawable.exercise_bookmark_background_white)
        }
    }
}
