/*
 * Drives the home screen by pulling each section's data from the models and pushing it to the
 * view. Level, language and connectivity are read when the view is created. Each section loads
 * through its own Rx chain that runs on io and delivers on the main thread; a failed chain hides
 * only its own section. All chains are kept with store(this). onPause records connectivity and
 * unregisters the EventBus and network callbacks, and onResume re-registers them and replays any
 * connection change it missed. Visibility settings are read from paramsModel on each access.
 */
package com.sollevia.tv5.alf.home

import android.content.Context
import android.util.Log
import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.rail.HomeRail
import com.sollevia.alf.exercise.model.rail.TrackedRail
import com.sollevia.alf.first_class_step.FirstClassStep
import com.sollevia.alf.first_class_step.FirstClassSteps
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.getResIdByName
import com.sollevia.core.extension.getResourcesByLanguage
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.LevelChangedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsModel
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import com.sollevia.tv5.alf.profile.classes.ClassesClickedListener
import com.sollevia.tv5.alf.profile.classes.ClassesModel
import com.sollevia.tv5.alf.vocabulary.revision.RevisionData
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionModel
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.schedulers.Schedulers
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the ClassesClickedListener for the classes list, so a click on a class opens that
 * group's homework.
 */
class HomeFragmentPresenter @Inject constructor(
        private val eventBus: EventBus,
        internal val model: HomeFragmentModel,
        private val paramsModel: CustomizeSettingsModel,
        private val classModel: ClassesModel,
        private val vocabularyModel: VocabularyRevisionModel,
        private val context: Context,
        private val networkService: NetworkService,
        private val atInternetTrackingService: AtInternetTrackingService,
        private val leitnerService: LeitnerService,
        logger: Logger
) : BasePresenter<HomeFragmentContract.View>(logger), HomeFragmentContract.Presenter,
    ClassesClickedListener {

    /**
     * Cached connectivity, written by onCreateView, onConnected and onDisconnected; other classes
     * can only read it.
     */
    var isConnected: Boolean = false
        private set
    /**
     * Set by loadSeries and consumed by the next onResume, which skips refreshDownloadStatus once
     * and clears the flag.
     */
    private var onCreatedCalled: Boolean = false
    /**
     * Recorded in onPause because the network callbacks are unregistered while paused; onResume
     * uses it to run onConnected for a reconnection that happened in the meantime.
     */
    private var disconnectedWhenPaused: Boolean = false

    /**
     * Last successful result of getClasses; stays null until one succeeds.
     */
    var currentClasses: List<WorkGroup>? = null
    /**
     * Source for refreshStatistics; while null, every count there falls back to 0.
     */
    var vocabularyRevisionData: RevisionData? = null

    /**
     * Passed to every series load; overwritten from model.selectedLevel in onCreateView and on
     * LevelChangedEvent, but only when that value is non-null.
     */
    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French

    /**
     * Raw id lists copied from paramsModel by loadSkillsValue and loadThemesValue; the skills list
     * is kept as given and the themes list is sorted in natural string order.
     */
    private var skillsRailIds : List<String> = emptyList()
    private var themesRailIds : List<String> = emptyList()
    /**
     * Key to FilterItem maps that decide which rails are built; the skills map is ordered by
     * translated label through getSortedList, and the themes map keeps the order paramsModel
     * returns.
     */
    var skillsObject : Map<String,FilterItem> = emptyMap()
    var themesObject : Map<String,FilterItem> = emptyMap()

    /**
     * A null stored level or language leaves the current value in place. Classes are fetched only
     * when a non-empty token exists.
     */
    override fun onCreateView() {
        model.selectedLevel?.let { currentLevel = it }
        model.selectedLanguage?.let { currentLanguage = it }
        isConnected = networkService.isConnected
        updateFilterValue()

        if(isAuthenticated()) {
            getClasses()
        }
    }

    override fun onPause() {
        // Must be read before the receivers are unregistered, so that onResume can compare it with
        // the state at resume time.
        disconnectedWhenPaused = !networkService.isConnected
        eventBus.unregister(this)
        with(networkService.receiver) {
            unregisterConnected(this@HomeFragmentPresenter::onConnected)
            unregisterDisconnected(this@HomeFragmentPresenter::onDisconnected)
        }
    }

    override fun updateFilterValue(){
        updateSkillsValue()
        updateThemesValue()
    }
    private fun updateSkillsValue(){
        skillsObject = loadSkillsValue()
    }
    private fun updateThemesValue(){
        themesObject = loadThemesValue()
    }

    override fun onResume() {
        // Reconnected while paused: onConnected reloads every section, because no callback fired
        // during the pause.
        if (disconnectedWhenPaused && networkService.isConnected) {
            onConnected()
        }
        // Offline now: hides the sections that need the network, whether or not the pause began
        // offline.
        if (!networkService.isConnected) {
            onDisconnected()
        }
        // Once loadSeries has run since the last resume, the download refresh is skipped one time;
        // otherwise the ids of saved series are fetched again to update download markers.
        if (onCreatedCalled) {
            onCreatedCalled = false
        } else {
            refreshDownloadStatus()
        }
        checkAuthenticated()
        // Pairs with the unregister in onPause; listeners are active only between resume and
        // pause.
        eventBus.register(this)

        with(networkService.receiver) {
            registerConnected(this@HomeFragmentPresenter::onConnected)
            registerDisconnected(this@HomeFragmentPresenter::onDisconnected)
        }
        loadFilterValues()
        getVocabularyRevision()
    }

    /**
     * Only forwards the current username to the view; the token is not checked here.
     */
    private fun checkAuthenticated() {
        view?.updateAccountDetails(model.getCurrentUsername())
    }

    /**
     * Null or empty input gives a new empty list, and a list with no VocabLayerItem gives a copy.
     * Otherwise the words are flagged in place and items are matched by id. Example: a series item
     * plus a vocab item with words w1 and w2, where Leitner reports w2 as MASTERED, gives
     * w1.mastered=false and w2.mastered=true, with the series item unchanged.
     */
    override fun updateMastered(lastPubList: ArrayList<ListItem>?): List<ListItem> {
        if (lastPubList.isNullOrEmpty()) {
            return arrayListOf()
        }

        val wordList = extractVocabItems(lastPubList)
        if (wordList.isEmpty()) {
            return lastPubList.toMutableList()
        }

        val masteredWordIds = fetchMasteredWordIds(wordList)
        markMasteredWords(wordList, masteredWordIds)

        return replaceUpdatedItems(lastPubList, wordList)
    }

    private fun extractVocabItems(lastPubList: List<ListItem>): List<VocabLayerItem> {
        return lastPubList.filterIsInstance<VocabLayerItem>()
    }

    /**
     * Null word ids are dropped and duplicates removed before the single leitnerService.getWords
     * call. Only entries whose level equals MASTERED.value are kept, and their ids are turned into
     * strings so they can be compared with word ids.
     */
    private fun fetchMasteredWordIds(wordList: List<VocabLayerItem>): Set<String> {
        return wordList
            .flatMap { it.words }
            .mapNotNull { it.id }
            .distinct()
            .let { wordIds -> leitnerService.getWords(wordIds) }
            .filter { it.level == LeitnerLevel.MASTERED.value }
            .map { it.id.toString() }
            .toSet()
    }

    /**
     * Every word is assigned, so a word that was flagged before but is missing from the set is
     * reset to false.
     */
    private fun markMasteredWords(wordList: List<VocabLayerItem>, masteredWordIds: Set<String>) {
        wordList.flatMap { it.words }.forEach { word ->
            word.mastered = masteredWordIds.contains(word.id)
        }
    }

    /**
     * associateBy keeps the last vocab item for a repeated id. Any list item whose id matches a
     * vocab item's id is swapped for that vocab item; all other items pass through. The result is
     * a new mutable list.
     */
    private fun replaceUpdatedItems(lastPubList: ArrayList<ListItem>, wordList: List<VocabLayerItem>): List<ListItem> {
        val updatedMap = wordList.associateBy { it.id }

        return lastPubList.map { item ->
            updatedMap[item.id] ?: item
        }.toMutableList()
    }

    override fun loadSeries() {
        // Set before anything else so that the next onResume skips its download refresh.
        onCreatedCalled = true
        getFirstClassSteps()
        // Each section has its own subscription, so one failed load hides only that section and
        // the others still show.
        model.loadLastPublicationsSeries(currentLevel).ioMain()
            .subscribe({
                // Copied into an ArrayList because updateMastered takes that type; the mastered
                // flags are set before the view receives the items.
                view?.showLastPublicationsSeries(updateMastered(ArrayList(it)))
            } , {
                view?.hideLastPublicationsSeriesSection()
            })
            .store(this)

        model.loadFeaturedSeries(currentLevel).ioMain()
                .subscribe({ view?.showFeaturedSeries(it) }, { view?.hideFeaturedSeriesSection() })
                .store(this)

        loadFavouritesSeries()
        loadResumeExerciseSeries()
        model.loadNewsSeries(currentLevel).ioMain()
                .subscribe({ view?.showNewsSeries(it) }, { view?.hideNewsSeriesSection() })
                .store(this)

        model.loadPopularSeries(currentLevel).ioMain()
                .subscribe({ view?.showPopularSeries(it) }, { view?.hidePopularSeriesSection() })
                .store(this)

        loadSkillsRails()
        loadThemeRails()

    }

    /**
     * Works in two phases. Empty skeleton rails, sorted by label, are shown at once with the flag
     * true. Then every skill is filtered at the current level at the same time, and the filled
     * rails replace the skeletons with the flag false. One failed query fails the whole chain and
     * hides the rail.
     */
    override fun loadSkillsRails() {
        // Re-reads settings first, so a changed skills selection takes effect on every load.
        updateSkillsValue()

        val skillsTabFilter = skillsObject
        
        if (skillsTabFilter.isEmpty()) {
            view?.hideSkillsRail()
            return
        }
        
        // Sort the entries by their translated label
        val sortedEntries = skillsTabFilter.entries
            .map { it.key to (it.value.label.getTranslatedText(currentLanguage)?.toString() ?: it.key) }
            .sortedWith(compareBy(nullsLast<String>(getCurrentCollator())) { it.second })

        // A skeleton keeps the key and label but has no series.
        val skeletons = sortedEntries.map { HomeRail(it.first, it.second, emptyList()) }
        view?.showSkillsRail(skeletons, true)

        // flatMapSingle subscribes to all queries together, so toList collects the rails in
        // completion order; this is why they are sorted again by title below.
        skillsTabFilter.entries
            .toFlowable()
            .flatMapSingle { entry ->
                val key = entry.key
                val filterItem = entry.value
                model.filterSeries(
                    FilterQuery(FilterType.Competence, key, null, null, null),
                    currentLevel
                )
                .map { series ->
                    HomeRail(
                        key,
                        filterItem.label.getTranslatedText(currentLanguage)?.toString() ?: key,
                        filterSeriesAccordingToSetting(series)
                    )
                }
                .subscribeOn(Schedulers.io())
            }
            .toList()
            .map { rails ->
                // Sort again after filling with data
                rails.sortedWith(compareBy(nullsLast<String>(getCurrentCollator())) { it.title })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rails ->
                if (rails.isNotEmpty()) {
                    // False marks these rails as filled, replacing the skeletons shown earlier.
                    view?.showSkillsRail(rails, false)
                } else {
                    view?.hideSkillsRail()
                }
            }, {
                Log.e("RAILL", "Error loading skills", it)
                // Any error from a single skill query ends up here, so no skill rail is shown.
                view?.hideSkillsRail()
            })
            .store(this)
    }
    /**
     * Unknown language codes fall back to the device locale. PRIMARY strength compares base
     * letters only, so "école" and "Ecole" rank as equal and keep their input order.
     */
    private fun getCurrentCollator(): Collator {
        val locale = when (currentLanguage.code) {
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMAN
            "es" -> Locale("es")
            "ko" -> Locale.KOREAN
            else -> Locale.getDefault()
        }
        return java.text.Collator.getInstance(locale).apply {
            strength = java.text.Collator.PRIMARY
        }
    }

    /**
     * Returns the key of the first entry whose value equals targetValue, or null when none
     * matches.
     */
    private fun LinkedHashMap<String, String>.getKeyForValue(targetValue: String): String? {
        return entries.find { it.value == targetValue }?.key
    }

    /**
     * Same two-phase flow as loadSkillsRails, but with FilterType.Theme queries and the theme rail
     * view methods.
     */
    override fun loadThemeRails() {
        updateThemesValue()

        // The theme map is not sorted by getSortedList; the skeleton sort below gives the display
        // order.
        val themesTabFilter = themesObject

        if (themesTabFilter.isEmpty()) {
            view?.hideThemesRail()
            return
        }
        
        // Sort the entries by their translated label
        val sortedEntries = themesTabFilter.entries
            .map { it.key to (it.value.label.getTranslatedText(currentLanguage)?.toString() ?: it.key) }
            .sortedWith(compareBy(nullsLast<String>(getCurrentCollator())) { it.second })

        val skeletons = sortedEntries.map { HomeRail(it.first, it.second, emptyList()) }
        view?.showThemesRail(skeletons, true)

        themesObject.entries
            .toFlowable()
            .flatMapSingle { entry ->
                val key = entry.key
                val filterItem = entry.value
                model.filterSeries(
                    FilterQuery(FilterType.Theme, key, null, null, null),
                    currentLevel
                )
                .map { series ->
                    HomeRail(
                        key,
                        filterItem.label.getTranslatedText(currentLanguage)?.toString() ?: key,
                        filterSeriesAccordingToSetting(series)
                    )
                }
                .subscribeOn(Schedulers.io())
            }
            .toList()
            .map { rails ->
                // Sort again after filling with data
                rails.sortedWith(compareBy(nullsLast<String>(getCurrentCollator())) { it.title })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rails ->
                if (rails.isNotEmpty()) {
                    view?.showThemesRail(rails, false)
                } else {
                    view?.hideThemesRail()
                }
            }, {
                Log.e("RAILL", "Error loading themes", it)
                view?.hideThemesRail()
            })
            .store(this)
    }

    /**
     * Reads the setting on every call. When finished exercises are hidden, series with status
     * Finished are dropped from each rail.
     */
    internal fun filterSeriesAccordingToSetting(series: List<Series>): List<Series> {
        return if (finishedExercisesVisibility) {
            series
        } else {
            series.filter { it.status != SeriesStatus.Finished }
        }
    }
    
    /**
     * Sorts by numeric value. Non-numeric strings map to null, and compareBy puts null first, so
     * ["10","2","a"] becomes ["a","2","10"].
     */
    private fun List<String>.sortNaturally(): List<String> {
        return this.sortedWith(compareBy<String> { it.toIntOrNull() })
    }

    /**
     * Side effect: refreshes skillsRailIds. A null id list or null map is treated as empty.
     */
    override fun loadSkillsValue(): Map<String,FilterItem> {
        skillsRailIds = paramsModel.homePageFilterBySkills ?: emptyList()
        return getSortedList(paramsModel.homePageFilterBySkillsObject ?: emptyMap(),currentLanguage)
    }

    /**
     * Side effect: refreshes themesRailIds. The returned map is not reordered here.
     */
    override fun loadThemesValue(): Map<String,FilterItem> {
        themesRailIds = paramsModel.homePageFilterByInterests.sorted()
        return paramsModel.homePageFilterByInterestsObject ?: emptyMap()
    }

    /**
     * A series with a null id is ignored. When offline, only downloaded series open; others show
     * the offline message.
     */
    override fun onSerieClicked(serie: Series) {
        val serieId = serie.id ?: return

        if (networkService.isConnected || serie.isDownloaded) {
            view?.showSerie(serieId)
        } else {
            view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
        }
    }
    /**
     * Updates the username first, then reloads every section.
     */
    override fun resumed() {
        checkAuthenticated()
        loadSeries()
    }

    override fun updateStaticSections(vararg sections: List<Series>) {
        // Each list is handed to the model on its own.
        for (item in sections) model.updateSeriesStatus(item)
    }

    override fun updateDynamicSections(trackedRail: TrackedRail) {
        // Replaces the rail's items with a new mutable list carrying refreshed statuses.
        trackedRail.rail.items= model.getUpdateSeriesStatus(trackedRail.rail.items.toList()).toMutableList()
    }

    override fun updateStaticLastPub(lastPubSectionData: List<ListItem>) {
        model.updateLasPubSectionStatus(lastPubSectionData)
    }

    /**
     * Passes the stored display setting together with the data, and the view decides how to apply
     * it.
     */
    private fun loadFavouritesSeries() {
        model.loadFavouritesSeries(currentLevel).ioMain()
            .subscribe({ item ->
                view?.showFavouritesSeries(item, paramsModel.homePageDisplayFavoritesExercises)
            }, { view?.hideFavouritesSeriesSection() })
            .store(this)
    }

    /**
     * Same pattern as favourites, using the ongoing-exercises display setting.
     */
    private fun loadResumeExerciseSeries() {
        model.loadResumeExerciseSeries(currentLevel).ioMain()
            .subscribe({ item ->
                view?.showResumeExerciseSeries(item, paramsModel.homePageDisplayOngoingExercises)
            }, { view?.hideResumeExerciseSeriesSection() })
            .store(this)
    }

    /**
     * A reconnection triggers a full reload, since sections may have been hidden while offline.
     */
    private fun onConnected() {
        isConnected = true
        view?.enableMenuTags()
        loadSeries()
    }

    /**
     * Only hides the online sections and disables the menu tags; loaded data is not cleared.
     */
    private fun onDisconnected() {
        isConnected = false
        view?.disableMenuTags()
        view?.hidePremiereClassSection()
        view?.hideMyVocabSection()
    }

    /**
     * Series without an id are skipped. A failure is only logged, and the markers stay as they
     * are.
     */
    fun refreshDownloadStatus() {
        model.getSuccessfullyDownloadedSeries().ioMain()
            .subscribe({ savedSeries ->
                view?.updateSeriesDownloadStatus(savedSeries.mapNotNull { series -> series.id })
            }, {
                logger.error(it)
            })
            .store(this)
    }

    /**
     * A null or empty token counts as not authenticated.
     */
    override fun isAuthenticated(): Boolean {
        return !model.getCurrentToken().isNullOrEmpty()
    }

    /**
     * A null or empty class list and a failed request both end in the no-class view. The unlogged
     * homework view is hidden in every case.
     */
    override fun getClasses() {
        view?.showProgress()
        classModel.getClasses().ioMain()
                .subscribe({
                    view?.hideProgress()
                    currentClasses = it
                    view?.hideUnloggedHomework()
                    if (it.isNullOrEmpty()) {
                        view?.hideClassAvailableView()
                        view?.showNoClassAvailableView()
                    } else {
                        view?.hideNoClassAvailableView()
                        view?.showClassAvailableView(it)
                    }
                }, {
                    logger.error(it)
                    view?.apply {
                        hideProgress()
                        hideUnloggedHomework()
                        hideClassAvailableView()
                        showNoClassAvailableView()
                    }

                })
                .store(this)
    }

    /**
     * The response is turned into a localized result by handleClassRegistrationResponse. A network
     * error shows the general error message instead.
     */
    override fun registerToClass(code: String) {
        view?.showProgress()
        classModel.registerToClass(code).ioMain()
                .subscribe({ response ->
                    view?.hideProgress()
                    view?.displayClassRegistrationResult(handleClassRegistrationResponse(response))
                }, {
                    logger.error(it)
                    view?.hideProgress()
                    view?.showErrorMessage(R.string.general_error)
                })
                .store(this)
    }

    /**
     * When the vocab section is disabled in settings, it is hidden and no request is made. Errors
     * go to handleThrowable.
     */
    override fun getVocabularyRevision() {
        if (homePageDisplayVocabSection) {
            view?.showProgress()
            vocabularyModel.getRevision()
                .ioMain()
                .subscribe({
                    vocabularyRevisionData = it
                    view?.showStudiedWords()
                    refreshStatistics()
                    view?.hideProgress()
                }, ::handleThrowable)
                .store(this)
        } else {
            view?.hideMyVocabSection()
        }
    }

    /**
     * Total = in progress + mastered + fresh; the today count is shown apart and is not part of
     * the total. Example: 3 in progress, 5 mastered and 2 fresh show 10 in total.
     */
    private fun refreshStatistics() {
        val freshWordsCount = vocabularyRevisionData?.freshCount ?: 0
        val masteredWordsCount = vocabularyRevisionData?.masteredCount ?: 0
        val readyToRevisionWordsCount = vocabularyRevisionData?.inProgressCount ?: 0

        // Only when all three counts are zero does the empty state appear.
        if (readyToRevisionWordsCount == 0 && masteredWordsCount == 0 && freshWordsCount == 0) {
            view?.showNoStudiedWords()
        } else {
            view?.showWordsTotal(readyToRevisionWordsCount + masteredWordsCount + freshWordsCount)
            view?.showTodayWords(vocabularyRevisionData?.todayCount ?: 0)
            view?.showMasteredWords(masteredWordsCount)
            view?.showWordsToRevise(readyToRevisionWordsCount)
            view?.showNewWords(freshWordsCount)
        }
    }

    override fun onVocabularyItemClick(item: VocabLayerItem) {
        if (networkService.isConnected) {
            view?.displayDetails(item.id)
        } else {
            view?.displayOfflineMessage()
        }
    }

    /**
     * Runs only at level A1, with a token, and with the section enabled; in every other case the
     * section is hidden.
     */
    override fun getFirstClassSteps() {
        if (currentLevel == Level.A1 && isAuthenticated() && premiereClassVisibility) {
            // doOnSubscribe sits before subscribeOn(io), so it runs on the io thread; that is why
            // the progress bar is posted to the main thread.
            model.loadFirsClassSteps()
                .doOnSubscribe { AndroidSchedulers.mainThread().scheduleDirect { view?.showProgressBarPremiereClass() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        // Item statuses are refreshed before setup. A null result is passed to the
                        // view as it is.
                        it.items = model.getUpdateSeriesStatus(it.items ?: emptyList())
                    }
                    view?.setupPremiereClass(it)
                    view?.hideProgressBarPremiereClass()
                }, {
                    view?.hideProgressBarPremiereClass()
                    // A message containing TERMINATED_STEPS, a cause whose message is "null", or
                    // the null-callable message all count as a finished first class; any other
                    // error hides the section.
                    if (it.message.toString().contains("TERMINATED_STEPS") || it.cause?.message == "null" || it.message == "The callable returned a null value")
                        view?.handleTerminatedFirstClass()
                    else view?.hidePremiereClassSection()
                })
                .store(this)
        } else {
            view?.hidePremiereClassSection()
        }
    }

    override fun updatePremiereClassVisibility(status:Boolean) {
        // Only persists the setting; the section updates on the next getFirstClassSteps.
        paramsModel.saveHomePageDisplayPremiereClassSection(status)
    }

    /**
     * A missing step or current step becomes an empty id, which is still sent to the model.
     * Connectivity is checked only after the data arrives.
     */
    override fun getDataForSelectedFilter(data: FirstClassSteps) {
        val step: FirstClassStep? = data.steps
        val filterId = step?.currentStep?.id ?: ""

        model.getDataForSelectedFilter(filterId)
            .ioMain()
            .subscribe({ selectedFirstClassSteps ->
                if (networkService.isConnected) {
                    // This filter data needs to be opened as the selected parcour
                    view?.goToSpecificParcour(
                        selectedFirstClassSteps.items.toMutableList(),
                        selectedFirstClassSteps.label
                    )
                } else {
                    view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
                }
            }, {
                // A failure only hides the progress indicator; no error is shown.
                view?.hideProgress()
            })
            .store(this)
    }

    override fun revisionScreenTag() {
        atInternetTrackingService.revisionScreen()
    }

    /**
     * Uses resources for the current app language rather than the device locale. Defaults are
     * general_error and success. The first error code is looked up as a string resource name; id 0
     * (not found) keeps the default, and otherwise the string is formatted with response.code.
     */
    private fun handleClassRegistrationResponse(response: RegisterToClassResponse?): ClassRegistrationResult {
        val resources = context.getResourcesByLanguage(currentLanguage)

        var message = resources.getString(R.string.general_error)
        var isSuccess = true

        response?.error?.firstOrNull()?.let { error ->
            val resId = context.getResIdByName(error, "string")
            if (resId == 0) return@let
            message = resources.getString(resId, response.code)
        }

        // A present name means success and replaces any error message. A missing name, including a
        // null response, sets isSuccess to false. Example: error ["x"] with no name gives the
        // message from resource "x" and isSuccess false.
        response?.name?.let {
            message = resources.getString(R.string.add_class_toast_ok, it)
        } ?: run {
            isSuccess = false
        }

        return ClassRegistrationResult(isSuccess, message)
    }

    // EventBus Listeners
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelChangedEvent) {
        println("onMessageEvent event: HomeParamsChangedEvent lev************")
        // A null selected level keeps the current one. All sections are then reloaded and the view
        // is re-initialised.
        model.selectedLevel?.let {
            currentLevel = it
        }
        loadSeries()
        view?.initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only SUCCESS marks a series as downloaded; other statuses are ignored.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // Clears the downloaded marker for the removed series.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }

    override fun onClassesClicked(workGroup: WorkGroup) {
        view?.displayHomework(workGroup)
    }

    /**
     * These getters read paramsModel on every access, so a changed setting applies at the next
     * load without any cache.
     */
    override val homeworkVisibility: Boolean
        get() = paramsModel.homePageDisplayHomeworkSection

    override val premiereClassVisibility: Boolean
        get() = paramsModel.homePageDisplayPremiereClassSection


    override val finishedExercisesVisibility: Boolean
        get() = paramsModel.homePageDisplayFinishedExercises

    override val homePageDisplayVocabSection: Boolean
        get() = paramsModel.homePageDisplayVocabSection

    override fun loadFilterValues() {

    }

    /**
     * Items with no translated label sort last because of nullsLast. Labels are lowercased with
     * the locale, and equal labels keep their input order. LinkedHashMap keeps the sorted order
     * when the map is iterated. Korean has no case here and falls back to the device locale.
     */
    private fun getSortedList(items:Map<String, FilterItem>, selectedLanguage: Language): Map<String,FilterItem> {
        val locale = when (selectedLanguage.code) {
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMAN
            "es" -> Locale("es")
            else -> Locale.getDefault()
        }

        // Create a Collator instance that respects the language's ordering
        val currentCollator = java.text.Collator.getInstance(locale).apply {
            strength = java.text.Collator.PRIMARY
        }

        return items.toList()
                .sortedWith(compareBy<Pair<String, FilterItem>, String?>(nullsLast<String>(currentCollator)) {
                    it.second.label.getTranslatedText(selectedLanguage)?.toString()?.lowercase(locale)
                })
                .toMap(LinkedHashMap())
    }

}
