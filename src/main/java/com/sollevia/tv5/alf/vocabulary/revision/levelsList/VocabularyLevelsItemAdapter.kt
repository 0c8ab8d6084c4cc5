/*
 * Feeds a fixed list of Leitner levels with word counts into a RecyclerView, one row per level.
 * Every holder it creates shares the same revision response, language and click callback, and
 * binding only hands the row's level to that holder.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.api.Box
import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.tv5.alf.databinding.ViewVocabularyLevelItemBinding

class VocabularyLevelsItemAdapter(
    private val levels: List<LeitnerLevelWithWordsCount>,
    private val context: Context,
    private val revision: VocabRevisionResponse?,
    private val currentLanguage: Language,
    private val onItemClick: (Box, Int?) -> Unit
) : RecyclerView.Adapter<VocabularyLevelsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyLevelsItemViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ViewVocabularyLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VocabularyLevelsItemViewHolder(binding, revision, currentLanguage, onItemClick)

    }

    override fun onBindViewHolder(holder: VocabularyLevelsItemViewHolder, position: Int) {
        holder.bind(levels[position])
    }

    /**
     * The row count follows the list given at construction, and the adapter has no method to
     * replace that list.
     */
    override fun getItemCount(): Int = levels.size
}
