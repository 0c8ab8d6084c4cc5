/*
 * The fragment calls onViewCreated with the collection it was given. The presenter reads the
 * selected language from the collection list model, keeps it, and asks the attached view to show
 * the collection in that language.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListModel
import com.sollevia.tv5.alf.profile.ProfileModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Presenter of the collection "about" tab: shows the collection already loaded by the collection
 * page, translated into the selected language.
 */
class CollectionAboutPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val eventBus: EventBus,
    private val model: CollectionSeriesListModel,
    private val modelProfile: ProfileModel,
    logger: Logger
) : BasePresenter<CollectionAboutFragment>(logger) {

    /**
     * Stays French until onViewCreated reads the selected language.
     */
    var currentLanguage = Language.French

    fun onViewCreated(collectionObject: FilterCollectionSeries?) {
        currentLanguage = model.getSelectedLanguage()
        // Nothing is shown when the collection is null or no view is attached.
        collectionObject?.let { view?.showCollection(it, currentLanguage) }
    }
}
