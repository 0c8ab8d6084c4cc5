/*
 * Builds a theme HomeRail from a series list. The presenter's model refreshes the series statuses,
 * the presenter's settings then filter them, and skillId becomes the rail id.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.exercise.model.rail.HomeRail
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series

internal class HomeFragmentPresenterThemeRailMapper(private val presenter: HomeFragmentPresenter, private val skillId: String, private val item: FilterItem) : (List<Series>) -> HomeRail {
    override fun invoke(series: List<Series>): HomeRail {
        val updateSeriesStatus = presenter.model.getUpdateSeriesStatus(series) ?: emptyList<Series>()
        val updatedSeriesAccordingToSetting = presenter.filterSeriesAccordingToSetting(seriesList = updateSeriesStatus)
        return HomeRail(skillId,
                item.label.getTranslatedText(presenter.currentLanguage)?.toString() ?: skillId,
                updatedSeriesAccordingToSetting)
    }
}
