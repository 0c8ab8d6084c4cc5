/*
 * Binds one VocabSeries into a row. It sets the checkbox icon from the edit and checked flags,
 * shows the translated, upper-cased title and difficulty, and a pluralised word count that turns
 * green when every word is mastered. It then loads the series image with a placeholder and
 * attaches the click handler. All values come from bind's arguments, so the same holder can be
 * reused for any row.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.core.extension.visible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewEditableVocabularyItemBinding

class EditableVocabularyItemViewHolder(
    val binding: ViewEditableVocabularyItemBinding,
    val imageLoader: ImageLoader,
    private val currentLanguage: Language,
    private val onItemClick: (VocabSeries) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VocabSeries, isEditing: Boolean, isChecked: Boolean) {

        binding.run {
            if (isEditing) {
                // The checkbox shows only in edit mode, and its drawable reflects whether the
                // series is selected.
                myFavouriteCheckbox.visibility = View.VISIBLE
                if (isChecked) {
                    myFavouriteCheckbox.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_checksupp))
                } else {
                    myFavouriteCheckbox.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_nochecksupp))
                }
            } else {
                // GONE rather than INVISIBLE, so the checkbox takes no space outside edit mode.
                myFavouriteCheckbox.visibility = View.GONE
            }

            favImage.visible()

            seriesTitle.text = item.title?.getTranslatedText(currentLanguage)
            seriesDifficulty.text = item.difficulty?.getTranslatedText(currentLanguage)
                .toString()
                .toUpperCase()

            if (item.allMastered) {
                seriesSize.text = root.resources.getQuantityString(
                    R.plurals.vocabulary_words_list_mastered_count,
                    item.wordsCount ?: 0,
                    item.wordsCount ?: ""
                )
                    .toUpperCase()
                seriesSize.setTextColor(ContextCompat.getColor(root.context, R.color.defaultGreen))
            } else {
                seriesSize.text = root.resources.getQuantityString(
                    R.plurals.vocabulary_words_count,
                    item.wordsCount ?: 0,
                    item.wordsCount ?: ""
                )
                    .toUpperCase()
            }

            // A null image becomes an empty string, so the loader always receives a non-null path
            // and otherwise falls back to the placeholder drawable.
            val image = item.image ?: ""

            imageLoader.loadFittedCenter(
                image,
                seriesImage,
                R.drawable.logo_tv5_placeholder,
                root.resources.getDimension(R.dimen.margin_big).toInt()
            )

            // The listener is set on every bind, so a recycled holder reports the item it
            // currently shows.
            itemLayout.setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
