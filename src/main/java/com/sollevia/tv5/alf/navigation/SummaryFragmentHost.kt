/*
 * Opens series details or vocabulary series details inside the host's current container.
 */
package com.sollevia.tv5.alf.navigation

interface SummaryFragmentHost {

    fun displaySeriesDetailsInCurrentContainer(seriesId: String)

    fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String)
}
