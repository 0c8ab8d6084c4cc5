/*
 * Reads the persisted filter set and derives lists of items from it. Each lookup is wrapped in a
 * Single, so it runs on subscription and any exception reaches the subscriber as an error.
 */
package com.sollevia.tv5.alf.premiereClasses

import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.model.BaseModel

import io.reactivex.Single

import javax.inject.Inject

class PremiereClassesFragmentModel @Inject constructor(private val filtersService: PersistentFiltersService) :
    BaseModel(), PremiereClassesFragmentContract.Model {

    override fun getAvailableFilters(): Single<List<FilterItem>> =
        Single.create {
            try {
                val filtersToReturn = mutableListOf<FilterItem>()
                // A null result or null filters list gives an empty list. An item is kept only if
                // it is a root (parent "0", depth 0) with a non-empty label that exactly matches a
                // PremiereClass description.
                filtersService.getAvailableFiltersWithReturn()?.filters?.forEach { filter ->
                    filtersToReturn.addAll(
                        filter.items.filter { it.parent == "0" && it.depth == 0 && (!it.label.value.isNullOrEmpty()) && PremiereClass.contains(it.label.value) }
                    )
                }
                it.onSuccess(filtersToReturn)
            } catch (e: Exception) {
                // tryOnError drops the error instead of escalating it when the subscriber has
                // already disposed.
                it.tryOnError(e)
            }
        }

    override fun getDataForSelectedFilter(paramValue: String): Single<List<FilterItem>> =
        Single.create {
            try {
                val filtersToReturn = mutableListOf<FilterItem>()
                // Collects every item from every group whose parent equals paramValue, at any
                // depth, in group order.
                filtersService.getAvailableFiltersWithReturn()?.filters?.forEach { filter ->
                    filtersToReturn.addAll(
                        filter.items.filter { it.parent == paramValue }
                    )
                }
                it.onSuccess(filtersToReturn)
            } catch (e: Exception) {
                it.tryOnError(e)
            }
        }
}
