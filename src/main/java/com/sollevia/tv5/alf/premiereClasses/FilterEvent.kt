/*
 * Pairs one nullable filter item with a mutable list of filters.
 */
package com.sollevia.tv5.alf.premiereClasses

import com.sollevia.alf.preferences.model.FilterItem

class FilterEvent(filterItem: FilterItem, var filters: MutableList<FilterItem>) {
    var filterItem: FilterItem? = filterItem
}
