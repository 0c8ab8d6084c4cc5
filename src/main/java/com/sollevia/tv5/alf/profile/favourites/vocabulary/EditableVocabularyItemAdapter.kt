/*
 * Lists favourite vocabulary series and supports an edit mode for selecting several of them.
 * favouritesList is copied from series once, at construction. seriesChecked holds the current
 * selection. Row clicks from the holders go through onSerieClicked, which toggles the selection in
 * edit mode and then always forwards the series to onItemClick.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewEditableVocabularyItemBinding

class EditableVocabularyItemAdapter(
    val series: Collection<VocabSeries>,
    private val imageLoader: ImageLoader,
    private val currentLanguage: Language,
    private val onItemClick: (VocabSeries) -> Unit
) : RecyclerView.Adapter<EditableVocabularyItemViewHolder>() {

    var isEditing: Boolean = false
        set(editing) {
            // Leaving edit mode empties the selection before the redraw, so no row comes back
            // checked.
            if (!editing) seriesChecked.clear()
            field = editing
            notifyDataSetChanged()
        }

    /**
     * This is a copy, so later changes to the passed collection do not show up in the list.
     */
    val favouritesList = mutableListOf<VocabSeries>()
    val seriesChecked = mutableListOf<VocabSeries>()

    init {
        favouritesList.addAll(series)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EditableVocabularyItemViewHolder(
            ViewEditableVocabularyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            currentLanguage
        ) { onSerieClicked(it) }

    fun onSerieClicked(series: VocabSeries) {
        if (isEditing) {
            // Membership relies on VocabSeries equality; a second click on the same series
            // unchecks it.
            if(seriesChecked.contains(series)) {
                seriesChecked.remove(series)
            } else {
                seriesChecked.add(series)
            }

            notifyDataSetChanged()
        }
        // The callback fires in both modes and after the selection is updated, so the caller can
        // read seriesChecked.
        onItemClick.invoke(series)
    }

    override fun getItemCount() = favouritesList.size

    override fun onBindViewHolder(holder: EditableVocabularyItemViewHolder, position: Int) {
        holder.bind(favouritesList[position], isEditing, seriesChecked.contains(favouritesList[position]))
    }
}
