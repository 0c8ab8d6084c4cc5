/*
 * Turns one skill's series list into a HomeRail. It first refreshes the series statuses through
 * the presenter's model, then filters them by the presenter's settings, and titles the rail with
 * the skill's translated label.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.exercise.model.rail.HomeRail
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series

class HomeFragmentPresenterSkillRailMapper(private val presenter: HomeFragmentPresenter, private val skillId: String, private val itemF: FilterItem) : (List<Series>) -> HomeRail {
    override fun invoke(seriesList: List<Series>): HomeRail {
        val updateSeries = presenter.model.getUpdateSeriesStatus(seriesList)
        val filtered = presenter.filterSeriesAccordingToSetting(updateSeries)
        // Uses the skill id as the title when the label has no text in the presenter's current
        // language.
        return HomeRail(skillId,
                itemF.label.getTranslatedText(presenter.currentLanguage)?.toString() ?: skillId,
                filtered)
    }
}
