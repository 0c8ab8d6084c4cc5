/*
 * Loads and shows the details of one vocabulary series and keeps its favourite marker in step with
 * the model. getDetailsContent shows progress, fetches the word list through ioMain and hides
 * progress on either outcome; on success it records the AT Internet screen event before handing
 * the series to the view, and on failure it passes the error to handleThrowable. Favourite checks
 * and toggles are synchronous calls on the model.
 */
package com.sollevia.tv5.alf.vocabulary.details

import com.sollevia.alf.enums.Language
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class VocabularyDetailsPresenter @Inject constructor(
        private val atInternetTrackingService: AtInternetTrackingService,
        private val model: VocabularyDetailsModel,
        logger: Logger)
    : BasePresenter<VocabularyDetailsContract.View>(logger), VocabularyDetailsContract.Presenter {

    override fun getDetailsContent(id: String) {
        // Every view call uses view?, so if no view is attached when a result arrives, the UI
        // updates are skipped but tracking still runs.
        view?.showProgress()

        model.getWordsList(id)
                .ioMain()
                .subscribe(
                        { series ->
                            view?.hideProgress()
                            atInternetTrackingService.vocabularyDetailsScreen(series)
                            view?.displayContent(series)
                        },
                        {
                            view?.hideProgress()
                            handleThrowable(it)
                        }
                )
                .store(this)
    }

    override fun getFavouriteState(id: String) {
        if (model.getFavouriteState(id)) view?.showFavourite() else view?.hideFavourite()
    }

    override fun toggleFavouriteState(id: String) {
        // The boolean returned by toggleFavourite picks the marker, so the view shows whatever
        // state the model reports after the toggle rather than flipping its own.
        if (model.toggleFavourite(id)) view?.showFavourite() else view?.hideFavourite()
    }

    override fun getCurrentLanguage(): Language = model.getCurrentLanguage()

}
