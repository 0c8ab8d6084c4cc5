/*
 * Shows the items of one VocabHomeLayer in a RecyclerView and picks one row layout for the whole
 * layer. The layer's flags decide both the layout that onCreateViewHolder inflates and which
 * binding method of VocabularyLayerViewHolder onBindViewHolder calls, so each adapter serves a
 * single layer.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R

class VocabularyLayerAdapter(
    val layer: VocabHomeLayer,
    private val currentLanguage: Language,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val preferences: AppPreferences,
    private val onItemClick: (VocabLayerItem) -> Unit
) : RecyclerView.Adapter<VocabularyLayerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyLayerViewHolder {
        // A review-type layer takes the revision layout even when it is also a spotlight; only
        // non-review layers choose between the big and the small card.
        val layoutId = when {
            layer.isReviewType -> R.layout.view_vocabulary_layer_revision
            layer.spotlight -> R.layout.view_vocabulary_layer_item_big
            else -> R.layout.view_vocabulary_layer_item_small
        }

        val inflatedView = LayoutInflater.from(context).inflate(layoutId, parent, false)

        return VocabularyLayerViewHolder(
            view = inflatedView,
            currentLanguage = currentLanguage,
            imageLoader = imageLoader,
            preferences = preferences,
            onItemClick = onItemClick
        )
    }

    override fun onBindViewHolder(holder: VocabularyLayerViewHolder, position: Int) {
        when {
            // The review check must match the one in onCreateViewHolder, because bindRevision only
            // fills the revision views. bind is called without fromHome, so the card margins are
            // left unchanged here.
            layer.isReviewType -> holder.bindRevision(layer.items[position])
            else -> holder.bind(layer.items[position])
        }
    }

    override fun getItemCount(): Int = layer.items.size
}
