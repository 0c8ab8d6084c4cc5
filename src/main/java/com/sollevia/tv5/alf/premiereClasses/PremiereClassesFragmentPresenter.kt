/*
 * Loads the premiere-class filters when the view is created, and later the data for a chosen
 * filter, showing progress until each model stream ends. Both requests pass through ioMain and are
 * stored against the presenter. On success the result goes to the view before progress is hidden.
 * On error progress is only hidden, and nothing reaches the view. Every view call is skipped while
 * getView() returns null.
 */
package com.sollevia.tv5.alf.premiereClasses

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter

import javax.inject.Inject

class PremiereClassesFragmentPresenter @Inject constructor(val model: PremiereClassesFragmentModel, logger: Logger) : BasePresenter<PremiereClassesFragmentContract.View>(logger),
        PremiereClassesFragmentContract.Presenter {

    var currentLanguage: Language = Language.French

    override fun onViewCreated() {
        getView()?.showProgress()

        model.getAvailableFilters()
                .ioMain()
                .subscribe({ list -> onAvailableFiltersRecived(list) },
                        { getView()?.hideProgress() })
                .store(this)

    }

    private fun onAvailableFiltersRecived(list: List<FilterItem>) {

        getView()?.onAvailableFiltersReceived(list)
        getView()?.hideProgress()
    }

    override fun getDataForSelectedFilter(premiereClass: FilterItem) {

        getView()?.showProgress()

        // Only the item's paramValue goes to the model, while the whole item is passed on to the
        // view with the results.
        model.getDataForSelectedFilter(premiereClass.paramValue)
                .ioMain()
                .subscribe({ onFilterDataReceived(it, premiereClass) },
                        { getView()?.hideProgress() })
                .store(this)
    }

    private fun onFilterDataReceived(it: List<FilterItem>, premiereClass: FilterItem) {
        getView()?.onFilterDataReceived(it, premiereClass)
        getView()?.hideProgress()
    }
}
