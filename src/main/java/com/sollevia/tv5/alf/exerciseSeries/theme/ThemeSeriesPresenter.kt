/*
 * Drives the theme collection screen. On view creation it syncs level and language from the model
 * and loads the collection, showing a progress indicator until a result or an error arrives. A
 * successful load fills the result count, cached series and collection, initializes the view and
 * reports a collection screen to analytics. Share, filter, level and series-click actions are
 * answered with view calls, and level changes are saved through the profile model.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme

import android.content.Context
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.profile.ProfileModel
import javax.inject.Inject
import timber.log.Timber

class ThemeSeriesPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: ThemeSeriesModel,
    private val modelProfile: ProfileModel,
    private val modelF: FiltersModel,
    private val networkService: NetworkService,
    logger: Logger
) : BasePresenter<ThemeSeriesContract.View>(logger = logger), ThemeSeriesContract.Presenter {

    private var onCreateCalled = false

    var loadedSeries = listOf<Series>()
    var collectionObject : FilterCollectionSeries? = null
    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French
    private var lastSelectedText = ""
    private var lastSelectedType: FilterType? = null

    override fun onViewCreated(idCollection: String) {
        // Keeps the previous value when the model has none; at first that is A1 or French.
        currentLevel = model.selectedLevel ?: currentLevel
        currentLanguage = model.selectedLanguage ?: currentLanguage

        onCollectionSeriesRequested(idCollection)
    }

    /**
     * Loads the series collection for the given id and shows it in the view.
     */
    private fun onCollectionSeriesRequested(selectedText: String) {
        view?.showViewProgress()

        model.filterCollectionSeries(selectedText).ioMain().subscribe({ series ->
                view?.displayResulCount(series?.itemsCount ?: series?.items?.size ?: 0)
                loadedSeries = series?.items ?: listOf()
                collectionObject = series
                view?.initialize(collectionObject, model.selectedLanguage, model.selectedLevel ?: Level.A1)
                view?.hideViewProgress()
                atInternetTrackingService.collectionScreen(collectionObject, false)
            }, { view?.hideProgress()
                view?.hideViewProgress()
            }).store(this)
    }

    override fun onShareButtonClicked() {
        val url = collectionObject?.url?.getTranslatedTValue(currentLanguage)  ?: ""
        // The chooser opens only when the collection has a URL translated for the current
        // language.
        if (!url.isNullOrEmpty()) view?.displayShareChooser(url) }

    override fun resetPageCounter() {
        modelF.resetPageCounter()
    }

    override fun onFiltersButtonClicked() {
        view?.showFilters(lastSelectedType, lastSelectedText)
    }

    override fun onLevelSelected(level: Level, idTheme: String) {
        Timber.tag("LEVEL").w("onLevelSelected ==> ${level.stringId}")
        modelProfile.saveSelectedLevel(level)
        modelProfile.clearLastFilterQuery()
        // currentLevel is not updated here. It is only the fallback when the profile has no saved
        // level.
        view?.updateWithLevel(modelProfile.selectedLevel ?: currentLevel, idTheme)
    }

    override fun onExerciseSeriesClicked(serie: Series, context: Context, isCollection: Boolean) {
        serie.id?.let {
            // A series without an id is ignored. Otherwise it opens when the device is online or
            // the series is already downloaded, and an offline message is shown if neither holds.
            if (networkService.isConnected() || serie.isDownloaded) {
                view?.showSerie(it)
            } else {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }
    }

}
