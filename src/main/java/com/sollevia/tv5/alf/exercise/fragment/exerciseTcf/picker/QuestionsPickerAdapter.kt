/*
 * Shows one numbered grid cell per question and picks each cell's style from the fixed current
 * number and result flag. onBindViewHolder hands ViewHolder.bind the item at that position and
 * attaches a click that reports the position through onQuestionClicked. Because bind reads the
 * item's fields each time, changing an item in dataSet and then notifying that position redraws
 * its cell.
 */
package com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.extension.changeVisibility
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.QuestionPickerItemBinding

@Suppress("MagicNumber")
class QuestionsPickerAdapter(
    val dataSet: List<QuestionAdapterItem>,
    private val isResult: Boolean,
    private val currentNumber: Int,
    private val onQuestionClicked: (Int) -> Unit
) : RecyclerView.Adapter<QuestionsPickerAdapter.ViewHolder>() {

    class ViewHolder(val binding: QuestionPickerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(adapterItem: QuestionAdapterItem, currentNumber: Int, isResult: Boolean) {
            // Item numbers are zero-based but are shown one-based, so number 0 is displayed as
            // "1".
            binding.questionNumber.text = (adapterItem.number + 1).toString()
            binding.bookmarkedIcon.changeVisibility(adapterItem.isBookmarked)
            // Branch order matters: the current question gets the highlight style even when it is
            // unanswered or in result mode, and in result mode every other cell gets the plain
            // style whatever its answered state.
            return when {

                currentNumber == adapterItem.number -> {
                    binding.questionPickerItemLayout.setBackgroundResource(R.drawable.current_answer_background)
                    binding.questionNumber.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.bookmarkedIcon.backgroundTintList =
                        (ContextCompat.getColorStateList(binding.root.context, R.color.white))
                }

                // Unanswered questions get the selected background only outside result mode.
                !adapterItem.isAnswered && !isResult -> {
                    binding.questionPickerItemLayout.setBackgroundResource(R.drawable.type1_answer_background_selected)
                    binding.questionNumber.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.bookmarkedIcon.backgroundTintList =
                        (ContextCompat.getColorStateList(binding.root.context, R.color.white))
                }

                else -> {
                    // Resource id 0 removes the background, so plain cells show no drawable.
                    binding.questionPickerItemLayout.setBackgroundResource(0)
                    binding.questionNumber.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.tcf_light_blue
                        )
                    )
                    binding.bookmarkedIcon.backgroundTintList =
                        (ContextCompat.getColorStateList(binding.root.context, R.color.blue_navy))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            QuestionPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.bind(dataSet[position], currentNumber, isResult)
        viewHolder.binding.questionPickerItemLayout.setOnClickListener {
            // The callback receives the bound list position, not adapterItem.number, so callers
            // must treat the value as an index into dataSet.
            onQuestionClicked(position)
        }
    }

    override fun getItemCount() = dataSet.size
}
