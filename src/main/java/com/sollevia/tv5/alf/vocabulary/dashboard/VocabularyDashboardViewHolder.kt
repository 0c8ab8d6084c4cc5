/*
 * Fills one dashboard row from a layer. It picks the card width from the layer type, installs a
 * fresh nested adapter and layout manager, and shows the translated title and description only
 * when they have text.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewVocabularyDashboardLayerBinding
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter

class VocabularyDashboardViewHolder(
    private val binding: ViewVocabularyDashboardLayerBinding,
    private val currentLanguage: Language,
    private val imageLoader: ImageLoader,
    private val preferences: AppPreferences,
    private val onItemClick: (VocabLayerItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(layer: VocabHomeLayer) = with(binding) {

        // Spotlight and review layers get the big card scale. All other layers use the small one.
        val cardSize = if (layer.spotlight || layer.isReviewType) ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH else ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH

        // A new adapter and layout manager are created on each bind, so a recycled holder never
        // keeps the items of the previous layer.
        layerRecycler.adapter = VocabularyLayerAdapter(layer, currentLanguage, root.context, imageLoader, preferences, onItemClick)
        layerRecycler.layoutManager = ScaledWidthLayoutManager(context = root.context, widthScale = cardSize)

        // A missing title or description object gives null here, which the checks below treat like
        // an empty text.
        val title = layer.title?.getTranslatedText(currentLanguage)
        val description = layer.description?.getTranslatedText(currentLanguage)
        // Both branches set visibility, because a recycled holder would otherwise keep the
        // visibility of the layer it showed before.
        if (title.isNullOrEmpty().not()) { layerTitle.text = title; layerTitle.visible() } else layerTitle.gone()
        if (description.isNullOrEmpty().not()) { layerDescription.text = description; layerDescription.visible() } else layerDescription.gone()
    }
}
