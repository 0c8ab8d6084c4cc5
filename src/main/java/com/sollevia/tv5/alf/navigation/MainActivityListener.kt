/*
 * Navigation callbacks for series details, vocabulary series details, the exercise summary and the
 * vocabulary summary. Each method has an empty default body, so an implementer overrides only the
 * ones it handles.
 */
package com.sollevia.tv5.alf.navigation

import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged

interface MainActivityListener {

    fun displaySeriesDetails(seriesId: String) {}

    fun displayVocabularySeriesDetails(seriesId: String) {}

    fun displayExerciseSummaryView(seriesId: String) {}

    fun displayVocabularySummaryView(correctWords: List<WordDataMerged>?, incorrectWords: List<WordDataMerged>?, archivedWords: List<WordDataMerged>?, vocabSeriesId: String?) {}
}
