/*
 * Presenter for the home-screen customization settings: it reads stored selections and switch
 * states from the model, asynchronously loads the theme and competence filters, and sends their
 * translated labels to the view. Switch toggles are buffered and written to the model only in
 * saveSettingsValues, together with the selected interests and skills. onViewCreated fixes the
 * call order: level and language first, then stored values, then the filter request, tracking and
 * chip counts. Because filters arrive later, the callback prunes stale selections and recomputes
 * the chip counts.
 */
package com.sollevia.tv5.alf.home.settings

import android.content.Context
import android.util.Log
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.level.Level
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class CustomizeSettingsPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService, private val model: CustomizeSettingsModel, logger: Logger) : BasePresenter<CustomizeSettingsContract.View>(logger), CustomizeSettingsContract.Presenter {

    /**
     * Count of selected chips, derived from the selection set sizes by initSelectedChips.
     */
    var selectedInterestsChips = 0
    var selectedSkillsChips = 0
    /**
     * Maps paramValue to translated label; insertion order follows the collator sort, and its
     * values become the view's spinner entries.
     */
    var subjectFilters = linkedMapOf<String, String>()

    var skillFilters = linkedMapOf<String, String>()
    /**
     * Sorted by plain string comparison of labels and used only to resolve selected ids into
     * FilterItem objects when saving.
     */
    var subjectFiltersObject = emptyList<FilterItem>()

    var skillFiltersObject = emptyList<FilterItem>()
    var currentLevel = Level.A1
    var currentLanguage = Language.French
    var subjectChips = mutableListOf<String>()
    var skillChips = mutableListOf<String>()
    var selectedInterestsList = mutableSetOf<String>()
    var selectedSkillsList = mutableSetOf<String>()
    /**
     * Pending switch changes keyed by view id; a later toggle of the same switch overwrites the
     * earlier one.
     */
    private val tempStates = mutableMapOf<Int, Boolean>()

    override fun onCreateView() {

    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onViewCreated(baseContext: Context) {
        model.selectedLevel?.let {
            currentLevel = it
            // The Premiere class section is shown only for level A1.
            view?.displayPremiereClassSection(it == Level.A1)
        }
        model.selectedLanguage?.let {
            currentLanguage = it
        }
        loadSettingsParamsValues()
        loadFilterValues()
        paramScreenTag()
        // These counts still reflect the stored, unpruned selections; onAvailableFiltersRecived
        // recomputes them after pruning.
        initSelectedChips()
    }

    override fun initSelectedChips() {
        selectedSkillsChips = selectedSkillsList.size
        selectedInterestsChips = selectedInterestsList.size
    }

    override fun isAuthenticated(): Boolean {
        // A null or empty token both count as not authenticated.
        return model.currentToken?.isNotEmpty() ?: false

    }

    private fun loadFilterValues() {

        val disposable = model.filters.ioMain().subscribe(
                { onAvailableFiltersRecived(it) }, {
                    logger.error(it)
                    view?.hideProgress()
                })
        disposable.store(this)
    }

    override fun paramScreenTag() {
        atInternetTrackingService.paramScreen()
    }

    override fun loadSettingsParamsValues() {

        // Converting to a set drops duplicate stored ids.
        selectedInterestsList = model.homePageFilterByInterests.toMutableSet()

        selectedSkillsList = model.homePageFilterBySkills.toMutableSet()


        view?.updateSwitchState(R.id.settingsFinishedExercisesSwitches, model.homePageDisplayFinishedExercises)

        view?.updateSwitchState(R.id.settingsOngoingExercisesSwitches, model.homePageDisplayOngoingExercises)

        view?.updateSwitchState(R.id.settingsFavoritesExercisesSwitches, model.homePageDisplayFavoritesExercises)

        view?.updateSwitchState(R.id.settingsHomeworkSwitches, model.homePageDisplayHomeworkSection)

        // Shown as on only when the stored flag is true and the user is authenticated; the stored
        // flag itself changes only if the switch is toggled.
        view?.updateSwitchState(R.id.settingsPremiereClasseSwitches, model.homePageDisplayPremiereClassSection && isAuthenticated())

        view?.updateSwitchState(R.id.settingsVocabSwitches, model.homePageDisplayVocabSection)

    }

    override fun onSwitchStateChanged(switchId: Int, isChecked: Boolean) {
        // Nothing reaches the model until saveSettingsValues.
        tempStates[switchId] = isChecked
    }

    override fun saveSettingsValues() {

        saveSkills()

        saveInterests()

        saveSwitchValue()

        // Called last so the home screen is refreshed after every value has been written.
        view?.updateHomeWithNewParams()
    }

    private fun saveSwitchValue(){
        // Ids outside the when branches are silently ignored.
        tempStates.forEach { (switchId, isChecked) ->
            when (switchId) {
                R.id.settingsFinishedExercisesSwitches -> model.saveHomePageDisplayFinishedExercises(isChecked)
                R.id.settingsOngoingExercisesSwitches -> model.saveHomePageDisplayOngoingExercises(isChecked)
                R.id.settingsFavoritesExercisesSwitches -> model.saveHomePageDisplayFavoritesExercises(isChecked)
                R.id.settingsHomeworkSwitches -> model.saveHomePageDisplayHomeworkSection(isChecked)
                R.id.settingsVocabSwitches -> model.saveHomePageDisplayVocabSection(isChecked)
                R.id.settingsPremiereClasseSwitches -> model.saveHomePageDisplayPremiereClassSection(isChecked)
            }
        }
        // Clearing prevents the same changes being saved again on the next save.
        tempStates.clear()

    }

    private fun saveInterests(){
        model.saveHomePageFilterByInterest(selectedInterestsList.toList())
        // If the filters never loaded, only the id list is saved and the stored object map is left
        // unchanged.
        if (subjectFiltersObject.isNotEmpty()) {
            model.saveHomePageFilterByInterestObject(createFilterMapOptimized(selectedInterestsList.toList(), subjectFiltersObject))
        }
    }

    private fun saveSkills(){
        model.saveHomePageFilterBySkills(selectedSkillsList.toList())
        if (skillFiltersObject.isNotEmpty()) {
            model.saveHomePageFilterBySkillsObject(createFilterMapOptimized(selectedSkillsList.toList(), skillFiltersObject))
        }
    }

    /**
     * Example: ids ["a", "x"] with items whose paramValues are "a" and "b" give {"a" to itemA};
     * "x" is logged and dropped. With duplicate paramValues, associateBy keeps the last item.
     */
    private fun createFilterMapOptimized(ids: List<String>, filterItems: List<FilterItem>): Map<String, FilterItem> {

        val filterItemMap = filterItems.associateBy { it.paramValue }

        return ids.mapNotNull { id ->
            val item = filterItemMap[id]
            if (item == null) {
                Log.d("FilterItem", "❌ Aucun FilterItem trouvé pour l'id: $id")
                null
            } else {
                id to item
            }
        }.toMap()
    }

    private fun onAvailableFiltersRecived(filters: List<Filter>) {
        // compareValues on strings is case- and accent-sensitive, so this order can differ from
        // the collator order used in fillMap.
        val compareItems = Comparator<FilterItem> { o1, o2 ->
            compareValues(o1.label.getTranslatedText(currentLanguage).toString(), o2.label.getTranslatedText(currentLanguage).toString())
        }
        // If a filter type is absent, its previous maps and selections are left untouched and
        // unpruned.
        filters.find { it.paramName == FilterType.Theme.value }?.let {
            subjectFiltersObject = it.items.sortedWith(compareItems)
            fillMap(subjectFilters, it.items.sortedWith(compareItems), currentLanguage, subjectChips)
            // 1 selects the interests set; any other value selects skills.
            updateSelectedByLevel(it.items, 1)
        }

        filters.find { it.paramName == FilterType.Competence.value }?.let {
            skillFiltersObject = it.items.sortedWith(compareItems)
            fillMap(skillFilters, it.items.sortedWith(compareItems), currentLanguage, skillChips)
            updateSelectedByLevel(it.items, 2)
        }
        Log.e("SETTINGS_TRACE", "subjectFilters \n" + subjectFilters.size + "   " + subjectFilters.values + "  \n" + subjectFilters.values.toMutableList().size + " "+ subjectFilters.values.toMutableList()+" ***************")
        Log.e("SETTINGS_TRACE", "skillFilters \n"   + skillFilters.size + "  " + skillFilters.values + " \n" + skillFilters.values.toMutableList().size + "  "+ skillFilters.values.toMutableList() + " ***************")
        // Labels are passed in collator-sorted order, matching the key order of the maps.
        view?.fetchSpinners(subjectFilters.values.toMutableList(), skillFilters.values.toMutableList())


    }

    // Keeps only the selections still present in the available items (1 = interests, otherwise skills)
    private fun updateSelectedByLevel(filters: List<FilterItem>, isTheme: Int) {
        // An empty item list skips pruning and keeps the stored selections as they are.
        if (filters.isNotEmpty()) {
            val validParamValues = filters.map { it.paramValue }.toSet()

            if(isTheme == 1){
                selectedInterestsList = selectedInterestsList.filter { it in validParamValues }.toMutableSet()

            }else{
                selectedSkillsList = selectedSkillsList.filter { it in validParamValues }.toMutableSet()
            }
        }
        initSelectedChips()

    }

    /**
     * Both outputs are cleared first so repeated calls do not append duplicates. If two items
     * share a paramValue, the map keeps one entry but the list gets both labels, so their sizes
     * can differ.
     */
    private fun fillMap(map: LinkedHashMap<String, String>, items: List<FilterItem>, language: Language, list: MutableList<String>) {
        map.clear()
        list.clear()

        getSortedList(items, language).forEach { item ->
            val translatedText = item.label.getTranslatedText(language)
            val paramValue = item.paramValue
            // The French label is read only for the log line.
            val translatedtext = item.label.getTranslatedText(Language.French)

            Log.e("SETTINGS_TRACE", " " + paramValue + " : " + translatedText + " :  " + translatedtext +"***************")
            map[paramValue] = translatedText.toString()

            list.add(translatedText.toString())
        }
    }


    private fun getSortedList(items: List<FilterItem>, language: Language): List<FilterItem> {
        // Languages other than fr, de and es fall back to the device locale.
        val locale = when (language.code) {
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMAN
            "es" -> Locale("es")
            else -> Locale.getDefault()
        }

        val collator = Collator.getInstance(locale).apply {
            // PRIMARY strength ignores case and accents, so "Économie" and "economie" compare
            // equal. Null labels sort last, and since sortedWith is stable, ties keep their
            // incoming order.
            strength = Collator.PRIMARY
        }

        return items.sortedWith(compareBy(nullsLast(collator)) {
            it.label.getTranslatedText(language)?.toString()?.lowercase(locale)
        })
    }


}
