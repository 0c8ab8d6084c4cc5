/*
 * Feeds a RecyclerView with exercise 8 entries, each either a single sentence item or a merged
 * collection, and tracks one selected position that can be moved up or down the list. The row type
 * is picked from each item's class. Each holder reports clicks through a wrapping listener that
 * toggles the selection. Every selection change or move calls notifyDataSetChanged, so all rows
 * rebind with fresh checked, first and last flags.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewExercise8ItemBinding
import com.sollevia.tv5.alf.databinding.ViewExercise8MergeItemBinding
import com.sollevia.tv5.alf.exercise.model.type.Exercise8Item
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemCollection
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemInterface
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import java.util.Collections

/**
 * The move methods reorder items in place through Collections.swap, so the list passed in must
 * support element replacement.
 */
class Exercise8Adapter(val imageLoader: ImageLoader, val items: List<Exercise8ItemInterface>,
                       val resources: Resources, val fromValidation: Boolean, val listener: Exercise8Listener,
                       val renderConfig: RenderConfig) : Adapter<ViewHolder>() {
    // -1 when no sentence is selected
    var checkedSentencePosition = -1

    /**
     * These are the codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than the merge code produces a single-item holder.
     */
    private enum class ItemViewType(val code: Int) {
        EXERCISE_8_ITEM(0),
        EXERCISE_8_MERGE_ITEMS(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (viewType == ItemViewType.EXERCISE_8_MERGE_ITEMS.code) {
        Exercise8MergeItemsViewHolder(
            ViewExercise8MergeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            resources,
            fromValidation,
            object : Exercise8Listener {
                override fun clickedUp() {
                    listener.clickedUp()
                }

                override fun clickedDown() {
                    listener.clickedDown()
                }

                // For merged rows a click only toggles the selection here and, unlike single rows,
                // is not forwarded to the outer listener.
                override fun onExercise8ClickListener(position: Int) {
                    // Clicking the selected row again clears the selection to -1; clicking row 3
                    // while row 1 is selected moves the selection to 3.
                    if (checkedSentencePosition == position) checkedSentencePosition = -1
                    else checkedSentencePosition = position
                    notifyDataSetChanged()
                }
            },
            renderConfig
        )
    } else {
        Exercise8ItemViewHolder(
            ViewExercise8ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            resources,
            fromValidation,
            object : Exercise8Listener {
                override fun clickedUp() {
                    listener.clickedUp()
                }

                override fun clickedDown() {
                    listener.clickedDown()
                }

                override fun onExercise8ClickListener(position: Int) {
                    if (checkedSentencePosition == position) checkedSentencePosition = -1
                    else checkedSentencePosition = position

                    // The outer listener is called after the selection changes, so
                    // checkedSentencePosition already holds the new value during that call.
                    listener.onExercise8ClickListener(position)
                    notifyDataSetChanged()

                }
            },
            renderConfig
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Exercise8ItemCollection -> ItemViewType.EXERCISE_8_MERGE_ITEMS.code
        else -> ItemViewType.EXERCISE_8_ITEM.code
    }

    /**
     * Writes the checked, first and last flags onto the item objects themselves before binding, so
     * those flags reflect the current position and selection; the full rebind after every click or
     * swap keeps them current.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is Exercise8ItemViewHolder -> {
                val item = items[position] as Exercise8Item
                item.isChecked = (checkedSentencePosition == position)
                item.isFirst = position == 0
                item.isLast = position == items.size - 1
                holder.bind(item)
            }
            is Exercise8MergeItemsViewHolder -> {
                val item: Exercise8ItemCollection = items[position] as Exercise8ItemCollection
                item.isChecked = checkedSentencePosition == position
                item.isFirst = position == 0
                item.isLast = position == items.size - 1
                holder.bind(item)
            }
        }
    }

    /**
     * Swaps the selected item with the one above it and moves the selection along, e.g. selection
     * 2 swaps rows 2 and 1 and becomes 1. Returns false with no change when the selection is
     * already at the top. Expects a sentence to be selected.
     */
    fun moveItemUp() : Boolean {
        return if (checkedSentencePosition != 0) {
            Collections.swap(items, checkedSentencePosition, checkedSentencePosition - 1)
            notifyDataSetChanged()
            checkedSentencePosition -= 1
            true
        } else {
            false
        }
    }

    /**
     * This mirrors moveItemUp downward. With 5 items and selection 4, nothing moves and the method
     * returns false.
     */
    fun moveItemDown() : Boolean {
        return if (checkedSentencePosition != itemCount - 1) {
            Collections.swap(items, checkedSentencePosition, checkedSentencePosition + 1)
            notifyDataSetChanged()
            checkedSentencePosition += 1
            true
        } else {
            false
        }
    }

}
