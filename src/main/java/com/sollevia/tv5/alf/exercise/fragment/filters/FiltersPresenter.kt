/*
 * Runs the exercise filter screen. On view creation it loads the available filters from
 * FiltersModel, builds label-to-value maps for the level-dependent parcours, themes, collections
 * and skills, and gives the map keys to the view as spinner entries. Dropdown, search and show-all
 * actions record tracking, turn the chosen label back into a parameter value and ask the view to
 * go back and filter. Every later selection reads the maps filled in onViewCreated, so a selection
 * made before that finds no entries. The presenter receives EventBus events only between onResume
 * and onPause.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters

import android.content.Context
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.LevelChangedEvent
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesModel
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FiltersPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: FiltersModel,
    private val eventBus: EventBus,
    private val exercisesModel: ExercisesModel,
    logger: Logger
) : BasePresenter<FiltersContract.View>(logger), FiltersContract.Presenter {

    /**
     * onDropdownItemSelected and restoreFilterParameters set this together with lastFilterValue.
     */
    var lastFilterType: FilterType? = null
    /**
     * Keys are translated labels of depth-0 parcours items. Each value lists the items whose
     * parent equals that top item's paramValue, so a top item with paramValue "u1" maps to every
     * item with parent "u1". LinkedHashMap keeps the received order for the spinner.
     */
    var parcourFilters: LinkedHashMap<String, List<FilterItem>> = LinkedHashMap()
    /**
     * Maps a translated label to its paramValue. If a label repeats, the key keeps its first
     * position but takes the later item's value.
     */
    var subjectFilters: LinkedHashMap<String, String> = LinkedHashMap()
    var collectionFilters: LinkedHashMap<String, String> = LinkedHashMap()
    var skillFilters: LinkedHashMap<String, String> = LinkedHashMap()
    var lastFilterValue: String = ""

    /**
     * Compared with a sort option's label value to choose the sort for text search.
     */
    private val pertinence : String = "Pertinence"

    override fun onViewCreated(baseContext: Context) {
        model.getFilters().let { onAvailableFiltersRecived(it) }
    }

    override fun onPause() {
        // Keep this paired with register in onResume so the subscription stays balanced across
        // pause and resume cycles.
        eventBus.unregister(this)
    }

    override fun onResume(trackScreen: Boolean) {
        eventBus.register(this)
        if (trackScreen) {
            atInternetTrackingService.searchFiltersScreen()
        }
    }

    /**
     * Uses French when no language is saved. Parcours are handled only for levels A1 and B1.
     * Otherwise parcourFilterName stays "" and parcourFilters is not cleared.
     */
    private fun onAvailableFiltersRecived(filters: List<Filter>) {
        val currentLanguage: Language = model.getSelectedLanguage() ?: Language.French
        var parcourFilterName: String = ""
        getParcourFilterType()?.let {
            // Filters are matched by paramName equal to the FilterType's value string.
            val parcourFiltersName: Filter? = filters.firstOrNull { filter -> filter.paramName == it.value }
            if (parcourFiltersName != null) {
                parcourFilterName = parcourFiltersName.label.getTranslatedText(currentLanguage).toString()
                model.saveParcourFilterName(parcourFilterName)
                fillParcourMap(parcourFilters, parcourFiltersName.items, currentLanguage)
            }
        }

        // If a category is absent from the list, its map keeps its previous contents.
        filters.firstOrNull { it.paramName == FilterType.Theme.value }
            ?.let { fillMap(subjectFilters, it.items, currentLanguage) }
        filters.firstOrNull { it.paramName == FilterType.Collection.value }
            ?.let { fillMap(collectionFilters, it.items, currentLanguage) }
        filters.firstOrNull { it.paramName == FilterType.Competence.value }
            ?.let { fillMap(skillFilters, it.items, currentLanguage) }
        view?.fetchSpinners(
            parcourFilterName,
            parcourFilters.keys.toMutableList(),
            subjectFilters.keys.toMutableList(),
            collectionFilters.keys.toMutableList(),
            skillFilters.keys.toMutableList()
        )
    }

    /**
     * sortVal is null when sortOptions is null or has no publish-date-desc item.
     */
    override fun onDropdownItemSelected(filterType: FilterType, text: String) {
        // Filtered results are sorted by publish date, newest first
        val sortVal: String? = exercisesModel.sortOptions?.items
            ?.firstOrNull { it.paramValue == DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value }?.paramValue
        when (filterType) {
            FilterType.ParcourA1, FilterType.ParcourB1 -> {
                // Takes the parent of the first child item. It is "" for an unknown label or a
                // parcours with no children. Tracking runs before the key check.
                val parcourName: String = parcourFilters[text]?.firstOrNull()?.parent ?: ""
                atInternetTrackingService.createParcoursResultMap(text, parcourName)
                if (parcourFilters.containsKey(text)) {
                    onParcourFilterSelected(text, parcourFilters[text]!!)
                }
            }
            // Theme and Competence copy downloadable and isFlash from the previous query, so those
            // toggles carry over into the new filter.
            FilterType.Theme -> {
                atInternetTrackingService.startExerciseResultsScreen(null, null,  text, null, null)
                if (subjectFilters.containsKey(text)) {
                    val filterVal: String = subjectFilters[text]!!
                    onFilterSelected(
                        FilterQuery(
                            filterType,
                            filterVal,
                            sortVal,
                            model.lastQuery?.downloadable,
                            model.lastQuery?.isFlash
                        )
                    )
                }
            }
            FilterType.Collection -> {
                // The tracking call reads collectionFilters[text] before the containsKey check, so
                // a label missing from the map is tracked with a null value and skipped below.
                atInternetTrackingService.startExerciseResultsScreen(text, collectionFilters[text], null, null, null)
                if (collectionFilters.containsKey(text)) {
                    onCollectionFilterSelected(text)
                }
            }
            FilterType.Competence -> {
                atInternetTrackingService.startExerciseResultsScreen(null, null, null, listOf(text), null)
                if (skillFilters.containsKey(text)) {
                    val filterVal: String = skillFilters[text]!!
                    onFilterSelected(
                        FilterQuery(
                            filterType,
                            filterVal,
                            sortVal,
                            model.lastQuery?.downloadable,
                            model.lastQuery?.isFlash
                        )
                    )
                }
            }
            else -> {}
        }
        // These are recorded even when the label was unknown or the type was unhandled.
        lastFilterType = filterType
        lastFilterValue = text
    }

    override fun onShowAllButtonClicked() {
        atInternetTrackingService.startExerciseResultsScreen(null, null, null, null, null)
        // Downloadable takes precedence over Flash. With downloadable == 1 and isFlash == 1 the
        // result is Downloadable. A null lastQuery gives All.
        val filterType: FilterType =
            if (model.lastQuery?.downloadable == 1) {
                FilterType.Downloadable
            }
            else {
                if (model.lastQuery?.isFlash == 1)
                    FilterType.Flash
                else
                    FilterType.All
            }
        val sortVal: String? = exercisesModel.sortOptions?.items
            ?.firstOrNull { it.paramValue == DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value }?.paramValue
        // The value is empty because no specific filter value applies. The trailing true is passed
        // only on this path.
        onFilterSelected(
            FilterQuery(
                filterType,
                "",
                sortVal,
                model.lastQuery?.downloadable,
                model.lastQuery?.isFlash,
                true
            )
        )
    }

    override fun onSearchButtonClicked(text: String) {
        // An empty search does nothing, not even tracking. Whitespace-only text still goes
        // through.
        if (text.isEmpty()) {
            return
        }
        // Only text search resets the page counter before filtering.
        model.resetPageCounter()
        atInternetTrackingService.startExerciseResultsScreen(null, null, null, null, text)
        val filterType: FilterType = FilterType.Text
        // sortVal is null unless a sort option's label is exactly "Pertinence".
        val sortVal: String? = exercisesModel.sortOptions?.items?.firstOrNull { it.label.value == pertinence }?.paramValue
        onFilterSelected(
            FilterQuery(
                filterType,
                text,
                sortVal,
                model.lastQuery?.downloadable,
                model.lastQuery?.isFlash
            )
        )
    }

    override fun getParcourFilterType(): FilterType? {
        // Any level other than A1 or B1 gives null, and then onAvailableFiltersRecived skips
        // parcours.
        return when (model.getSelectedLevel()) {
            Level.A1 -> FilterType.ParcourA1
            Level.B1 -> FilterType.ParcourB1
            else -> null
        }
    }

    /**
     * Reverses the maps from parameter value to label using the first matching entry. It gives ""
     * if nothing matches, for example before the maps are filled. An unknown type string returns
     * without changing state. Other types keep the raw value.
     */
    override fun restoreFilterParameters(type: String, value: String) {
        val filterType = FilterType.values().firstOrNull { type == it.value } ?: return
        lastFilterType = filterType
        lastFilterValue = when (filterType) {
            FilterType.Theme -> subjectFilters.entries.firstOrNull { it.value == value }?.key ?: ""
            FilterType.Collection -> collectionFilters.entries.firstOrNull { it.value == value }?.key
                ?: ""
            FilterType.Competence -> skillFilters.entries.firstOrNull { it.value == value }?.key
                ?: ""
            else -> value
        }
    }

    private fun onParcourFilterSelected(selectedText: String, filters: List<FilterItem>) {
        // The view goes back first and then filters with the selected parcours' child items.
        view?.goBack()
        view?.filterParcourSeries(selectedText, filters)
    }

    private fun onCollectionFilterSelected(selectedText: String) {
        view?.goBack()
        view?.filterCollectionSeries(collectionFilters[selectedText] ?: "")
    }

    private fun onThemeFilterSelected(selectedText: String) {
        view?.goBack()
        view?.filterThemeSeries(subjectFilters[selectedText] ?: "")
    }

    private fun onFilterSelected(filterQuery: FilterQuery) {
        // Here goBack also receives the query, unlike the other selection paths.
        view?.goBack(filterQuery)
        view?.filterSeries(filterQuery)
    }

    private fun fillParcourMap(
        map: LinkedHashMap<String, List<FilterItem>>,
        items: List<FilterItem>,
        language: Language
    ) {
        // Clearing first stops repeated loads from piling up stale labels. Only depth-0 items
        // become keys. Deeper items appear only inside their parent's list, and each key scans the
        // whole item list once.
        map.clear()
        items.forEach {
            if (it.depth == 0) {
                map[it.label.getTranslatedText(language).toString()] =
                    items.filter { it2 -> it2.parent == it.paramValue }
            }
        }
    }

    private fun fillMap(map: LinkedHashMap<String, String>, items: List<FilterItem>, language: Language) {
        // Every item becomes an entry regardless of depth.
        map.clear()
        items.forEach {
            map[it.label.getTranslatedText(language).toString()] = it.paramValue
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelChangedEvent) {
        view?.goBack()
    }

    override fun filtersPageBackInFocus() {
        // Records the filter screen again when the user returns to it.
        atInternetTrackingService.searchFiltersScreen()
    }
}
