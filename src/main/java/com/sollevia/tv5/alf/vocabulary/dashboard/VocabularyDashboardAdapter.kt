/*
 * Shows one RecyclerView row per VocabHomeLayer. It passes the language, image loader, preferences
 * and click callback unchanged to each VocabularyDashboardViewHolder, which then builds that
 * layer's nested list.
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
import com.sollevia.tv5.alf.databinding.ViewVocabularyDashboardLayerBinding

class VocabularyDashboardAdapter(
    val items: List<VocabHomeLayer>,
    private val currentLanguage: Language,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val preferences: AppPreferences,
    private val onItemClick: (VocabLayerItem) -> Unit
) : RecyclerView.Adapter<VocabularyDashboardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyDashboardViewHolder {
        val binding = ViewVocabularyDashboardLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VocabularyDashboardViewHolder(binding, currentLanguage, imageLoader, preferences, onItemClick)
    }

    /**
     * The position indexes items directly, so items must not shrink while the adapter is attached.
     */
    override fun onBindViewHolder(holder: VocabularyDashboardViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Walks layers, then their items, then their words, and sets mastered on every word whose id
     * is in ids. For example, ids {"a"} with true marks each word "a" wherever it appears. It
     * sends no notify call, so the rows change only when they are bound again.
     */
    fun setupMasteredFields(ids: Set<String>, mastered: Boolean) {
        if (ids.isNotEmpty()) {
            items.flatMap { it.items }.flatMap { it.words }.filter { ids.contains(it.id) }.forEach { it.mastered = mastered }
        }
    }
}
