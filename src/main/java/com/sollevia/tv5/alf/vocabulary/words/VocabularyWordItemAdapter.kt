/*
 * Adapter that shows the vocabulary word list and, in edit mode, tracks which words the user has
 * ticked. Each row is bound by VocabularyWordItemViewHolder, which gets the adapter's
 * onWordSelected method as its click callback. That method toggles the item in selectedWords,
 * rebinds every row, then fires the optional listener passed to the constructor. Row backgrounds
 * depend on position, so the list reads as one rounded card.
 */
package com.sollevia.tv5.alf.vocabulary.words

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewVocabularyWordItemBinding

class VocabularyWordItemAdapter(
    val words: MutableList<WordsListAdapterItem>,
    private val currentLanguage: Language,
    private val context: Context,
    private val onWordSelected: (() -> Unit)? = null
) : RecyclerView.Adapter<VocabularyWordItemViewHolder>() {
    /**
     * Every assignment rebinds all rows, even one that keeps the same value, so checkboxes and
     * level badges switch together; turning it off first empties selectedWords so no stale ticks
     * remain.
     */
    var isEditing = false
        set(value) {
            if (!value) selectedWords.clear()
            field = value
            notifyDataSetChanged()
        }
    /**
     * Lookups use contains and remove, and WordsListAdapterItem does not override equals, so
     * entries match by instance, not by field values.
     */
    val selectedWords = mutableListOf<WordsListAdapterItem>()

    /**
     * Captured once from the first inflated row so middle rows can get a fresh copy of the
     * layout's own background after a recycled view was given a rounded one; it stays null if the
     * layout has no background.
     */
    private var layoutBackground: Drawable.ConstantState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyWordItemViewHolder {
        val binding =
            ViewVocabularyWordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (layoutBackground == null) layoutBackground = binding.root.background?.constantState
        return VocabularyWordItemViewHolder(binding, currentLanguage)
    }

    override fun onBindViewHolder(holder: VocabularyWordItemViewHolder, position: Int) {
        holder.bind(words[position], isEditing, selectedWords.contains(words[position]), ::onWordSelected)
        // Reset before the position switch because a recycled view may still have its separator
        // hidden from an edge row.
        holder.binding.wordSeparator.visible()
        // With three words, position 0 gets a rounded top, 1 the layout background, and 2 a
        // rounded bottom with no separator; a lone word gets rounded corners all round and no
        // separator.
        when {
            itemCount <= 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.white_rounded_5dp_background)
                holder.binding.wordSeparator.gone()
            }
            position == 0 -> holder.itemView.setBackgroundResource(R.drawable.white_rounded_top_background)
            // Middle rows get the background the layout defines.
            position == itemCount -1 -> {
                holder.itemView.setBackgroundResource(R.drawable.white_rounded_bottom_background)
                holder.binding.wordSeparator.gone()
            }
            else -> holder.itemView.background = layoutBackground?.newDrawable()
        }
    }

    override fun getItemCount(): Int {
        return words.size
    }

    internal fun onWordSelected(item: WordsListAdapterItem) {
        // Clicks do nothing unless isEditing is true.
        if (isEditing) {
            if (selectedWords.contains(item)) selectedWords.remove(item)
            else selectedWords.add(item)
            // A full rebind is used because selection state is only read in onBindViewHolder.
            notifyDataSetChanged()
            onWordSelected?.invoke()
        }
    }
}
