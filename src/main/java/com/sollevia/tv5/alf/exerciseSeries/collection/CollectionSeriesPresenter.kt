/*
 * Loads one collection for the collection screen and keeps what came back. createView reads the
 * level and language, then requests the collection by id with a fixed filter. On success the
 * presenter stores the items, collection, id and level-based filter type, reports the screen to
 * analytics and initializes the view. resume and pause register and unregister with the event bus,
 * so level-change events reach the view only between those calls.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.CollectionLevelChangedEvent
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.profile.ProfileModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionSeriesPresenter @Inject constructor(
        val atInternetTrackingService: AtInternetTrackingService,
        private val model: CollectionSeriesModel,
        private val modelProfile: ProfileModel,
        private val modelF: FiltersModel,
        private val eventBus: EventBus,
        logger: Logger
) : BasePresenter<CollectionSeriesContract.View>(logger), CollectionSeriesContract.Presenter {

    /**
     * Both fields are filled by the success handler of onCollectionSeriesRequested. The pager
     * adapter reads collectionObject to build its pages.
     */
    var loadedSeries: List<Series> = emptyList()
    var collectionObject: FilterCollectionSeries? = null

    /**
     * These hold the last requested id and filter type, which openFilters hands to the filters
     * screen. They stay empty and null until a load succeeds.
     */
    private var lastSelectedText: String = ""
    private var lastSelectedType: FilterType? = null
    var currentLevel = Level.A1
    var currentLanguage = Language.French

    override fun createView(idCollection: String) {
        // Keeps the previous level, A1 at first, when no level is selected.
        currentLevel = model.getSelectedLevel() ?: currentLevel
        currentLanguage = model.getSelectedLanguage()
        onCollectionSeriesRequested(idCollection)
    }

    override fun pause() {
        eventBus.unregister(this)
    }

    override fun resume() {
        eventBus.register(this)
    }

    private fun onCollectionSeriesRequested(selectedText: String) {
        view?.showViewProgress()

        // Every request uses the same query: all filter types, empty text and newest publish date
        // first, with the remaining arguments fixed as well.
        val filterQuery = FilterQuery(
                FilterType.All,
                "",
                DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value,
                null,
                null,
                true
        )

        model.filterCollectionSeries(selectedText, filterQuery)
                .ioMain()
                .subscribe({ series ->
                    this.loadedSeries = series?.items ?: emptyList()
                    this.collectionObject = series
                    this.lastSelectedText = selectedText
                    // The filter type is computed from the level selected when the response
                    // arrives, not from currentLevel.
                    this.lastSelectedType = parcourFilterType

                    atInternetTrackingService.collectionScreen(series, true)

                    view?.apply {
                        initialize(series, model.getSelectedLanguage(), model.getSelectedLevel() ?: Level.A1)
                    }
                    view?.hideViewProgress()
                }, {
                    // On failure nothing is stored, so earlier collection data and filter state
                    // remain.
                    view?.hideProgress()
                    view?.hideViewProgress()
                }).store(this)
    }

    override fun shareData() {
        // The URL is empty when no collection is loaded or the translated URL is null. In that
        // case no share chooser opens.
        val url = collectionObject?.url?.getTranslatedTValue(currentLanguage) ?: ""

        if (url.isNotEmpty()) {
            view?.displayShareChooser(url)
        }

    }

    override fun resetPageCounter() {
        modelF.resetPageCounter()
    }

    override fun openFilters() {
        view?.showFilters(lastSelectedType, lastSelectedText)
    }

    /**
     * A1 maps to ParcourA1 and B1 to ParcourB1. Any other level, or no level at all, gives null.
     */
    private val parcourFilterType: FilterType?
        get() {
            return when (model.getSelectedLevel()) {
                Level.A1 -> FilterType.ParcourA1
                Level.B1 -> FilterType.ParcourB1
                else -> null
            }
        }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectionLevelChangedEvent) {
        // The level comes from the profile model, falling back to currentLevel, which is updated
        // only in createView.
        view?.updateWithLevel(modelProfile.selectedLevel ?: currentLevel)
    }

}
