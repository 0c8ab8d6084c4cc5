/*
 * Fills one row of a vocabulary layer with an item's data, whether the row was inflated from the
 * revision, big or small layout. The nested lookup class finds every known view id as a nullable
 * field, so views missing from the current layout stay null and their updates are skipped. Each
 * bind call builds a new lookup over the same row view. bindRevision only sets the revision texts
 * and click target. bind sets the series card, the favourite mark from preferences, the mastered
 * overlay, the image and the click target.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.adapter.LastPublishedSeriesAdapter

class VocabularyLayerViewHolder(
    private val view: View,
    private val currentLanguage: Language,
    private val imageLoader: ImageLoader,
    private val preferences: AppPreferences,
    private val onItemClick: (VocabLayerItem) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Fields from the other layouts come back null from findViewById, which is why every field is
     * nullable and each use is guarded.
     */
    class ViewHolder(view: View) {
        val revisionTitle: TextView? = view.findViewById(R.id.revisionTitle)
        val revisionDescription: TextView? = view.findViewById(R.id.revisionDescription)
        val revisionLayout: RelativeLayout? = view.findViewById(R.id.revisionLayout)

        val favImage: ImageView? = view.findViewById(R.id.favImage)
        val seriesTitle: TextView? = view.findViewById(R.id.seriesTitle)
        val seriesDifficulty: TextView? = view.findViewById(R.id.seriesDifficulty)
        val seriesSize: TextView? = view.findViewById(R.id.seriesSize)
        val seriesImage: ImageView? = view.findViewById(R.id.seriesImage)
        val itemLayout: LinearLayout? = view.findViewById(R.id.itemLayout)

        val finishedLayout: RelativeLayout? =
            view.findViewById(R.id.finishedLayout)

        val cardView: CardView? = view.findViewById(R.id.smallCardVocabLayer)

        /**
         * Only an explicit true changes the card. A null or false value keeps the margins from the
         * layout, and the card is also left as it is if it is absent or its params are not margin
         * params.
         */
        fun setupCardMarginTop(fromHome: Boolean?) {
            if (fromHome == true) {
                val params = (cardView?.layoutParams as? ViewGroup.MarginLayoutParams)
                if (params != null) {
                    params.topMargin = LastPublishedSeriesAdapter.TOP_MARGIN_DP.toPx()
                    params.bottomMargin = LastPublishedSeriesAdapter.BOTTOM_MARGIN_DP.toPx()
                    cardView?.layoutParams = params
                    cardView?.layoutParams?.height = LastPublishedSeriesAdapter.CARD_HEIGHT_DP.toPx()
                }
            }
        }

        /**
         * Converts with the system display density and truncates. For example, 8 at density 2.75
         * gives 22.0 and so 22 px.
         */
        private fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun bindRevision(item: VocabLayerItem) {
        // findViewById runs again on every bind because the lookup object is not kept between
        // calls.
        val holder = ViewHolder(view)

        holder.revisionTitle?.text = item.title?.getTranslatedText(currentLanguage)
        holder.revisionDescription?.text = item.description?.getTranslatedText(currentLanguage)

        holder.revisionLayout?.setOnClickListener { onItemClick(item) }
    }

    fun bind(item: VocabLayerItem, fromHome : Boolean? = false) {
        val holder = ViewHolder(view)
        holder.setupCardMarginTop(fromHome)

        // A missing favourites set counts as empty, so the item then shows as not favourite.
        val isFavourite =
            preferences.favouriteVocabularySeries.get().orEmpty().contains(item.id)
        holder.favImage?.changeVisibility(isFavourite)

        holder.seriesTitle?.text = item.title?.getTranslatedText(currentLanguage)
        holder.seriesDifficulty?.text = "${item.difficulty?.getTranslatedText(currentLanguage)}".uppercase()
        // The word count, or 0 when it is missing, chooses the plural form, and the same value
        // fills the format. For example, 12 words selects the "other" form with 12, and the result
        // is then uppercased.
        holder.seriesSize?.text = view.resources.getQuantityString(
            R.plurals.vocabulary_words_count,
            item.wordsCount ?: 0,
            item.wordsCount ?: ""
        ).uppercase()

        // Both branches are needed because recycled rows still show the overlay state of their
        // previous item.
        if (item.allMastered) {
            holder.finishedLayout?.visible()

        } else holder.finishedLayout?.gone()

        // A missing image URL is passed as an empty string, along with the placeholder drawable
        // and the margin_big dimension as an int.
        holder.seriesImage?.let { image ->
            imageLoader.loadFittedCenter(
                item.image ?: "",
                image,
                R.drawable.logo_tv5_placeholder,
                view.resources.getDimension(R.dimen.margin_big).toInt()
            )
        }

        // The listener is set on itemLayout, not on the whole row, so taps elsewhere in the row do
        // not trigger onItemClick.
        holder.itemLayout?.setOnClickListener { onItemClick(item) }
    }
}
