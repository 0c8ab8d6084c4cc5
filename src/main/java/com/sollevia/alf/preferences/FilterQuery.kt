/*
 * Holds one series search request and can be passed as a Parcelable; FiltersService compares
 * instances by data-class equality over all six fields, resetPage included.
 */
package com.sollevia.alf.preferences

import android.os.Parcelable
import com.sollevia.alf.enums.FilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterQuery(var filterType: FilterType,
                       var parameter: String,
                       val sort: String?,
                       var downloadable: Int?,
                       var isFlash: Int?,
                       var resetPage: Boolean = false) : Parcelable
