/*
 * Links the favourite-vocabulary view to its model. Loading shows progress and subscribes to the
 * model's Single. The result or an empty list is passed to the view, and progress is hidden in
 * both branches. Deleting updates preferences right away, notifies the view and then reloads.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary

import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class FavouriteVocabularyPresenter @Inject constructor(private val model: FavouriteVocabularyModel, logger: Logger) :
    BasePresenter<FavouriteVocabularyContract.View>(logger), FavouriteVocabularyContract.Presenter {

    override fun getSelectedLanguage(): Language = model.getSelectedLanguage()

    override fun loadFavouriteSeries() {
        view?.showProgress()
        model.getSeries()
            .ioMain()
            .subscribe({
                view?.apply {
                    hideProgress()
                    showFavouriteSeries(it)
                }
            }, {
                // A failure is logged and shown as an empty list, so the screen shows its empty
                // state and not stale data.
                view?.hideProgress()
                logger.error(it)
                view?.showFavouriteSeries(emptyList())
            })
            .store(this)
    }

    override fun deleteFavouritSeries(series: Collection<String>) {
        // The delete finishes before the reload starts, so the reload reads the updated ids.
        model.deleteSeries(series)
        view?.onCheckedItemsDeleted()
        loadFavouriteSeries()
    }
}
