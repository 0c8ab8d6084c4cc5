/*
 * Shows each sentence of exercise 13 as one row, where a row is a list of ExerciseObject parts,
 * and lets the learner select one part and shift it within its row. A click from a row's
 * ViewHolder toggles the selection held in checkedPart and checkedSentencePosition, redraws the
 * affected rows and is then passed to the outer listener. Shift callbacks from the holder swap the
 * selected part with a neighbour in place in the row list.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.databinding.ViewExercise13ItemBinding

import java.util.Collections

class Exercise13Adapter(
    val sentenceList: List<List<ExerciseObject>>,
    val validatedPositionSentenceList: List<List<ExerciseObject>>,
    val resources: Resources,
    val isFromValidation: Boolean,
    val listener: Exercise13Listener
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Selected part and the index of its row; null and -1 mean nothing is selected, and the two
     * are always set or cleared together.
     */
    var checkedPart: ExerciseObject? = null
    var checkedSentencePosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewExercise13ItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, isFromValidation, object : Exercise13Listener {
            override fun onExercise13ItemClickListener(
                item: ExerciseObject,
                sentencePosition: Int
            ) {
                // Redraws the previously selected row first so its highlight is dropped, whether
                // this click deselects or moves the selection.
                notifyItemChanged(checkedSentencePosition)
                if (item == checkedPart) {
                    checkedPart = null
                    checkedSentencePosition = -1
                } else {
                    checkedPart = item
                    checkedSentencePosition = sentencePosition
                    notifyItemChanged(checkedSentencePosition)
                }
                // Runs after the fields are updated, so the listener gets the new row index, which
                // is -1 when the click deselected the part.
                listener.onExercise13ItemClickListener(item, checkedSentencePosition)
            }

            override fun onItemShiftedLeft() {
                moveItemLeft()
            }

            override fun onItemShiftedRight() {
                moveItemRight()
            }

        })
    }

    override fun getItemCount() = sentenceList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            sentenceList[position],
            validatedPositionSentenceList,
            position,
            checkedPart
        )
    }

    /**
     * Swaps the selected part with the one before it only when it is not first in its row and that
     * neighbour is an AnswerVariantEx13; e.g. a part at index 2 swaps with index 1. Any exception
     * from the lookups is caught and printed, and the row is left as it was.
     */
    fun moveItemLeft() {
        try {
            val position = sentenceList[checkedSentencePosition].indexOf(checkedPart)
            val isAnswerVariantOnNextItem = sentenceList[checkedSentencePosition][position - 1] is AnswerVariantEx13
            if (checkedSentencePosition != -1 && position > 0 && isAnswerVariantOnNextItem) {
                Collections.swap(sentenceList[checkedSentencePosition], position, position - 1)
                notifyItemChanged(checkedSentencePosition)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }


    }

    fun moveItemRight() {
        // Unlike moveItemLeft there is no try, so the -1 case returns before any indexing.
        if (checkedSentencePosition == -1) return
        // Example: in a row of four parts, a selected part at index 2 swaps with index 3, while
        // one at index 3 equals lastItem and stays put.
        val position = sentenceList[checkedSentencePosition].indexOf(checkedPart)
        val lastItem = sentenceList[checkedSentencePosition].size - 1
        if (checkedSentencePosition != -1 && position < lastItem) {
            Collections.swap(sentenceList[checkedSentencePosition], position, position + 1)
            notifyItemChanged(checkedSentencePosition)
        }
    }
}
