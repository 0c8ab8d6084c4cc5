/*
 * Gives the history screen its language and its saved tests, each with a level taken from stored
 * result thresholds, and logs the dashboard view.
 */
package com.sollevia.tv5.alf.tcf.history

import com.sollevia.alf.enums.Language
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.service.TcfPreferences
import javax.inject.Inject

class TcfHistoryPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: TcfHistoryModel,
    private val tcfPreferences: TcfPreferences,
    logger: Logger
) : BasePresenter<TcfHistoryActivityContract.View>(logger), TcfHistoryActivityContract.Presenter {

    fun getLanguage(): Language = model.getLanguage()

    fun getTestsInDatabase(): List<SavedTest> {
        val list = (model.getTestsInDatabase())
        // Sets level in place on the returned objects.
        list.forEach {
            it.level = getResultLevel(it)
        }
        return list
    }

    /**
     * Keeps thresholds with the same type and skill whose minimum is at most the score, with null
     * counting as 0, and takes the last one in stored order. Thresholds of 0, 200 and 300 with a
     * score of 250 give the 200 one. No match, or no stored results, gives an empty string.
     */
    private fun getResultLevel(savedTest: SavedTest): String =
        tcfPreferences.testResults.get()?.results
            ?.filter { it.type == savedTest.type }
            ?.filter { it.skill == savedTest.skill }
            ?.filter {
                (it.scoreMinimum?.toInt() ?: 0) <= (savedTest.score ?: 0)
            }
            ?.takeIf { it.isNotEmpty() }
            ?.last()?.level.orEmpty()

    override fun onViewCreated() {
        atInternetTrackingService.tcfDashboard()
    }
}
