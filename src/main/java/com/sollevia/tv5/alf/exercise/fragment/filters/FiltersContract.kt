/*
 * Declares the model, view and presenter interfaces of a filters screen. The model exposes stored
 * filter state: the last query, the available filters, the selected level and language, a page
 * counter and a saved parcour filter name. The presenter takes lifecycle and UI events (creation,
 * pause, resume, dropdown and button actions, restoring parameters). The view offers the outcomes:
 * going back, filtering series by query, collection, theme or parcour, and filling the spinners.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters

import android.content.Context
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

interface FiltersContract {

    interface Model {

        /**
         * The default body returns 0, not null, so an implementation that does not override it
         * reports a zero counter.
         */
        fun gettPageCounter(): Int? {
            return 0
        }

        fun saveParcourFilterName(name: String)

        fun getSelectedLevel(): Level?

        val lastQuery: FilterQuery?

        fun getSelectedLanguage(): Language?

        fun getFilters(): List<Filter>

        fun resetPageCounter()

    }

    interface View : BaseContract.BaseView {

        /**
         * Defaults to null, so callers may go back without passing any query.
         */
        fun goBack(positiveFilterQuery: FilterQuery? = null)
        fun filterSeries(positiveFilterQuery: FilterQuery)

        fun fetchSpinners(parcourFilterName: String,
                          courseNames: MutableList<String>,
                          subjectNamesSortedBasedOnCourses: MutableList<String>,
                          collectionNamesSortedBasedOnSubjects: MutableList<String>,
                          skillNamesSortedBasedOnCollections: MutableList<String>)

        fun filterCollectionSeries(collectionNameSelected: String)
        fun filterThemeSeries(skillNameSelected: String)
        fun filterParcourSeries(collectionNameSelected: String, courses: List<FilterItem>)

    }

    interface Presenter : BaseContract.BasePresenter {

        fun onViewCreated(context: Context)
        fun onShowAllButtonClicked()

        fun getParcourFilterType(): FilterType?
        fun onDropdownItemSelected(spinnerId: FilterType, selectedText: String)

        fun onSearchButtonClicked(skillNameSelected: String)

        fun filtersPageBackInFocus()

        fun onPause()

        fun onResume(pushAnalyticEvent: Boolean)

        fun restoreFilterParameters(filterType: String, filterQuery: String)
    }
}
