/*
 * Declares the MVP contract for this screen. The presenter loads items when the view is created
 * and resolves a clicked item, the view receives both lists, and the model supplies them as RxJava
 * Singles.
 */
package com.sollevia.tv5.alf.premiereClasses

import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single

interface PremiereClassesFragmentContract {
    interface Presenter : BaseContract.BasePresenter {
        fun onViewCreated()
        fun getDataForSelectedFilter(premiereClass: FilterItem)

    }

    interface View : BaseContract.BaseView {
        fun onAvailableFiltersReceived(filterItems: List<FilterItem>)
        fun onFilterDataReceived(
            filters: List<FilterItem>,
            premiereClass: FilterItem
        )
    }

    interface Model {
        fun getAvailableFilters(): Single<List<FilterItem>>
        /**
         * paramValue is compared with each item's parent field.
         */
        fun getDataForSelectedFilter(paramValue: String): Single<List<FilterItem>>
    }
}
