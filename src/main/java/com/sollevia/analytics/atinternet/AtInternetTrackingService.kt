/*
 * Builds tag maps for analytics screen views and audio/video playback, and hands them to
 * AtInternetWrapper. Most screen methods start from createCommonTagsMap, or from
 * createCommonVocabularyTagsMap for vocabulary and revision screens and createCollectionMap for
 * collection lists. They then add chapter, page and type tags plus content details taken from
 * Series, exercises or quiz data, and call atInternetWrapper.screen with the filled map. Two flows
 * keep state between calls: startExerciseResultsScreen builds a search map that is only sent once
 * completeExerciseResultsScreen adds the count, and createParcoursResultMap builds a course map
 * that lastParcoursSearchResultScreen sends later. avInsights instead builds its own map of AV_
 * keys and forwards it, with the player flags, to atInternetWrapper.avInsights.
 */
package com.sollevia.analytics.atinternet

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.memos.model.MemoStat
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.analytics.atinternet.AtInternetKey.*
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.parseMinuteSecond
import com.sollevia.core.extension.printUnderscore
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesDataObject
import com.urbanairship.UAirship
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AtInternetTrackingService @Inject constructor(
        val atInternetWrapper: AtInternetWrapper,
        val context: Context,
        val levelService: AdvancementLevelService,
        val languageService: LanguageService,
        val logger: Logger,
        val appPreferences: AppPreferences) {
    /**
     * The GAME_TYPE_ values begin with an underscore because they are appended directly to page
     * names and typologies, e.g. "reviser" + GAME_TYPE_QCM gives "reviser_qcm".
     */
    companion object {
        /**
         * Written under LEVEL_2_ID by both createCommonTagsMap and createCommonVocabularyTagsMap.
         */
        const val MEDIA_LEVEL2_VALUE = 36
        const val GAME_TYPE_FLASHCARD = "_flashcard"
        const val GAME_TYPE_QCM = "_qcm"
        const val GAME_TYPE_CORRECT = "_corriger"
        const val GAME_TYPE_LISTEN = "_ecoute"
    }

    /**
     * Search-results map built by startExerciseResultsScreen and kept until
     * completeExerciseResultsScreen or lastExerciseResultsScreen sends it; it stays null until the
     * first start call, and both senders do nothing while it is null.
     */
    private var exerciseResultsMap: HashMap<AtInternetKey, Any>? = null
    /**
     * Course map built by createParcoursResultMap and sent only by lastParcoursSearchResultScreen;
     * null until built, and each new build replaces the previous one.
     */
    private var lastParcourResultsMap: HashMap<AtInternetKey, Any>? = null

    /**
     * Sends the common tags plus page name and type only; no level is added on this screen.
     */
    fun splashScreen() {
        with(createCommonTagsMap()) {
            put(PAGE_NAME, "splashscreen")
            put(TYPE_PAGE, "splashscreen")
            atInternetWrapper.screen(this)
        }
    }

    fun languageSelectionScreen() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "tutoriel")
            put(PAGE_NAME, "tutoriel_langue")
            put(TYPE_PAGE, "page")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * page is zero-based here: page 0 is sent as "tutoriel_e1", page 2 as "tutoriel_e3".
     */
    fun tutorialPageScreen(page: Int) {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "tutoriel")
            put(PAGE_NAME, "tutoriel_e" + (page + 1))
            put(TYPE_PAGE, "page")
            atInternetWrapper.screen(this)
        }
    }

    fun levelSelectionScreen() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "tutoriel")
            put(PAGE_NAME, "tutoriel_niveau")
            put(TYPE_PAGE, "page")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * level adds LEVEL_NIVEAU only when a level is selected, so the home screen can go out without
     * it.
     */
    fun homeScreen() {
        with(createCommonTagsMap()) {
            put(PAGE_NAME, "accueil_apprendre")
            put(TYPE_PAGE, "accueil")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun tcfHomeScreen() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(PAGE_NAME, "accueil_test_de_connaissance_du_francais")
            put(TYPE_PAGE, "accueil")
            atInternetWrapper.screen(this)
        }
    }

    fun tcfAllTrainingScreen() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "serie_entrainement")
            put(PAGE_NAME, "accueil_test_de_connaissance_du_francais_serie_entrainement")
            put(TYPE_PAGE, "serie_d_entrainement")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * Each "°" in the series name becomes "_", so "Serie n°4" is sent as "Serie n_4" for both
     * CHAPTER_3 and PAGE_NAME.
     */
    fun tcfTraining(serieName: String) {
        val serie = serieName.replace("°", "_", false)
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "serie_entrainement")
            put(CHAPTER_3, serie.replace("°", "_", false))
            put(PAGE_NAME, serie.replace("°", "_", false))
            put(TYPE_PAGE, "serie_d_entrainement")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * The page name joins the cleaned series name and the question number, e.g. "Serie n°4" with
     * question "7" gives "Serie n_4_q7"; skill goes under COMPETENCE.
     */
    fun tcfTrainingQuestion(serieName: String,
                            questionNumber: String,
                            skill: String) {
        val serie = serieName.replace("°", "_", false)
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "serie_entrainement")
            put(CHAPTER_3, serie)
            put(PAGE_NAME, serie + "_q" + questionNumber)
            put(TYPE_PAGE, "serie_d_entrainement")
            put(COMPETENCE, skill)
            atInternetWrapper.screen(this)
        }
    }

    /**
     * PAGE_NAME is the fixed "resultat_du_test", so the results of every training series share one
     * page name and differ only by CHAPTER_3.
     */
    fun tcfTrainingResult(serieName: String) {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "serie_entrainement")
            put(CHAPTER_3, serieName.replace("°", "_", false))
            put(PAGE_NAME, "resultat_du_test")
            put(TYPE_PAGE, "serie_d_entrainement")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * questionId is appended as given, so "12" becomes "simulation_q12".
     */
    fun tcfSimulationQuestion(questionId: String,
                              skill: String) {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "simulateur")
            put(PAGE_NAME, "simulation_q$questionId")
            put(TYPE_PAGE, "simulateur")
            put(COMPETENCE, skill)
            atInternetWrapper.screen(this)
        }
    }

    fun tcfSimulationResult() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "simulateur")
            put(PAGE_NAME, "resultat_du_test")
            put(TYPE_PAGE, "simulateur")
            atInternetWrapper.screen(this)
        }
    }

    fun tcfDashboard() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "test_de_connaissance_du_francais")
            put(CHAPTER_2, "tableau_de_bord")
            put(PAGE_NAME, "tcf_tableau_de_bord")
            put(TYPE_PAGE, "compte")
            atInternetWrapper.screen(this)
        }
    }

    /**
     * The account screens that follow share this shape: common tags, LEVEL_NIVEAU when a level is
     * selected, CHAPTER_1 "mon_compte" and a fixed page name.
     */
    fun profileScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "mon_profil")
            put(TYPE_PAGE, "compte")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun myFavouritesScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "mes_series_d_exercices")
            put(TYPE_PAGE, "compte")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun myNotificationsScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "mes_notifications")
            put(TYPE_PAGE, "compte")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun myDownloadsScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "mes_telechargements")
            put(TYPE_PAGE, "compte")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun historyScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "historique")
            put(TYPE_PAGE, "compte")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun termsScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "mentions_legales")
            put(TYPE_PAGE, "page")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    fun faqScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "mon_compte")
            put(PAGE_NAME, "faq_contact")
            put(TYPE_PAGE, "page")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Same shape as the account screens, but under CHAPTER_1 "recherche".
     */
    fun searchFiltersScreen() {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "recherche")
            put(PAGE_NAME, "accueil_recherche")
            put(TYPE_PAGE, "recherche")

            level(this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Resets exerciseResultsMap to a search map with no collection, theme, skills or query, which
     * replaces any earlier pending search tags; nothing is sent until
     * completeExerciseResultsScreen runs.
     */
    fun exerciseResultsScreenInit() {
        startExerciseResultsScreen(null, null, null, null, null)
    }

    /**
     * Builds the pending search map but does not send it; completeExerciseResultsScreen must
     * follow to add SEARCH_RESULT_COUNT and send it. A null argument leaves its key out.
     */
    fun startExerciseResultsScreen(collectionName: String?,
                                   collectionId: String?,
                                   themeName: String?,
                                   skills: List<String>?,
                                   query: String?) {
        // A fresh map on each call, so tags from an earlier search do not carry over into the next
        // one.
        exerciseResultsMap = createCommonTagsMap()
        exerciseResultsMap?.let {
            level(it)

            it[CHAPTER_1] = "recherche"
            it[PAGE_NAME] = "resultats_de_recherche"
            it[TYPE_PAGE] = "resultat_recherche"
            // bilet passes the collection name and id to the block, which stores them as HUB
            // "name_id", e.g. "Grammaire" and "42" give "Grammaire_42".
            bilet(collectionName, collectionId) { name, id ->
                it[HUB] = "${name}_$id"
            }
            collectionName?.let { name -> it[SERIE] = name }
            themeName?.let { theme -> it[THEMATIQUE] = theme }
            // COMPETENCE here holds the whole skills list, not a single string.
            skills?.let { skillsElement -> it[COMPETENCE] = skillsElement }
            query?.let { queryValue -> it[SEARCH_QUERY_STRING] = queryValue }
            level(it)
        }
    }

    /**
     * Adds the count to the stored map and sends it. The count stays in the map, so a later
     * lastExerciseResultsScreen resends it; nothing happens if no search map was built.
     */
    fun completeExerciseResultsScreen(resultsCount: Int) {
        exerciseResultsMap?.let {
            it[SEARCH_RESULT_COUNT] = resultsCount

            atInternetWrapper.screen(it)
        }
    }

    /**
     * Resends the stored search map unchanged; does nothing if none is stored.
     */
    fun lastExerciseResultsScreen() {
        exerciseResultsMap?.let { atInternetWrapper.screen(it) }
    }

    /**
     * Builds and stores the course map without sending it; lastParcoursSearchResultScreen sends
     * it.
     */
    fun createParcoursResultMap(objectiveName: String, contentId: String) {
        lastParcourResultsMap = createCommonTagsMap()
        lastParcourResultsMap?.let {
            level(it)

            it[CHAPTER_1] = "exercices"
            it[CHAPTER_2] = "collection"
            val selectedLevel = levelService.selectedLevel
            // Only Level.A1 selects "premiere_classe"; every other level, and a null selection,
            // falls into the "mieux_se_comprendre" branch.
            if (selectedLevel == Level.A1) {
                it[CHAPTER_3] = "premiere_classe"
                it[SERIE] = "premiere_classe"
            } else {
                it[CHAPTER_3] = "mieux_se_comprendre"
                it[SERIE] = "mieux_se_comprendre"
            }
            // objectiveName is appended as is, e.g. "verbes" gives "accueil_exercices_verbes".
            it[PAGE_NAME] = "accueil_exercices_$objectiveName"
            it[TYPE_PAGE] = "liste"
            // HUB repeats the same A1 test, so CHAPTER_3, SERIE and HUB always name the same
            // collection.
            if (selectedLevel == Level.A1) {
                it[HUB] = "premiere_classe_187"
            } else {
                it[HUB] = "mieux_se_comprendre_433"
            }
            it[CONTENT_ID] = contentId
        }
    }

    /**
     * Sends the last built course map, and can send it several times; does nothing before
     * createParcoursResultMap.
     */
    fun lastParcoursSearchResultScreen() {
        lastParcourResultsMap?.let { atInternetWrapper.screen(it) }
    }

    /**
     * Series result page; the page name ends in "_resultat_succes" or "_resultat_echec" depending
     * on isSuccess.
     */
    fun seriesResultScreen(series: Series, exercises: List<BaseExercise>, isSuccess: Boolean) {
        with(createCommonTagsMap()) {
            // level must run first because CHAPTER_2 below copies LEVEL_NIVEAU from this map; with
            // no selected level, CHAPTER_2 becomes "".
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            // The string template turns a missing title or translation into the text "null", so
            // page names then start with "null".
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            if (isSuccess) {
                put(PAGE_NAME, "${title}_resultat_succes")
            } else {
                put(PAGE_NAME, "${title}_resultat_echec")
            }
            put(TYPE_PAGE, "exercice")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            // AUTHOR is a list here: each exercise's author value, with nulls dropped and
            // duplicates removed, e.g. authors A, null, A, B give [A, B].
            put(AUTHOR, exercises.map { it.author?.value }.filterNotNull().distinct())
            // Writes HUB as the collection name and param value joined by "_".
            hubCollectionNameId(series, this)
            put(CONTENT_ID, series.id ?: "")
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            // Writes SOUS_TITRAGE as "st" or "".
            stForSubtitles(series, exercises, this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Same tags as seriesResultScreen, except the page name is "<title>_accueil" with no success
     * or failure suffix.
     */
    fun seriesDetailsScreen(series: Series, exercises: List<BaseExercise>) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, "${title}_accueil")
            put(TYPE_PAGE, "exercice")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            put(AUTHOR, exercises.map { it.author?.value }.filterNotNull().distinct())
            hubCollectionNameId(series, this)
            put(CONTENT_ID, series.id ?: "")
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            stForSubtitles(series, exercises, this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Help page: PAGE_NAME is the exercise's help title, or "" when there is none, with TYPE_PAGE
     * "aide"; it sends no HUB, AUTHOR or CONTENT_ID.
     */
    fun exerciseHelpScreen(series: Series, exercise: BaseExercise) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, exercise.helpTitle?.value ?: "")
            put(TYPE_PAGE, "aide")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            exercise.skills?.let {
                // Keeps the value of the first entry of each skill list, dropping skills with no
                // entries or a null value.
                put(COMPETENCE, it.map { it?.firstOrNull()?.value }.filterNotNull())
            }

            atInternetWrapper.screen(this)
        }
    }

    /**
     * CONTENT_ID here is the given media id rather than the series id; AUTHOR is a single string
     * and is left out when the exercise has none.
     */
    fun exerciseTranscription(series: Series, exercise: BaseExercise, mediaId: String) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, "${title}_transcription")
            put(TYPE_PAGE, "transcription")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            exercise.author?.value?.let {
                put(AUTHOR, it)
            }
            hubCollectionNameId(series, this)
            put(CONTENT_ID, mediaId)
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            stForSubtitles(series, listOf(exercise), this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Unlike the other exercise pages, the tools page sends neither DATE_PUBLICATION nor
     * CONTENT_ID.
     */
    fun exerciseToolsScreen(series: Series, exercise: BaseExercise) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, "${title}_outils")
            put(TYPE_PAGE, "outils")
            exercise.author?.value?.let {
                put(AUTHOR, it)
            }
            hubCollectionNameId(series, this)
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            stForSubtitles(series, listOf(exercise), this)

            atInternetWrapper.screen(this)
        }
    }

    fun exerciseInstructionScreen(series: Series, exercise: BaseExercise) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, "${title}_consigne")
            put(TYPE_PAGE, "consigne")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            exercise.author?.value?.let {
                put(AUTHOR, it)
            }
            hubCollectionNameId(series, this)
            put(CONTENT_ID, series.id ?: "")
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            stForSubtitles(series, listOf(exercise), this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * index goes into the page name as given, so index 0 gives "<title>_e0".
     */
    fun exerciseScreen(series: Series, exercise: BaseExercise, index: Int) {
        with(createCommonTagsMap()) {
            level(this)

            put(CHAPTER_1, "exercices")
            put(CHAPTER_2, this[LEVEL_NIVEAU] ?: "")
            val title = "${series.title?.getTranslatedText(Language.French)}"
            put(CHAPTER_3, title)
            put(PAGE_NAME, "${title}_e$index")
            put(TYPE_PAGE, "exercice")
            put(DATE_PUBLICATION, series.publicationDate()?.printUnderscore() ?: "")
            exercise.author?.value?.let {
                put(AUTHOR, it)
            }
            hubCollectionNameId(series, this)
            put(CONTENT_ID, series.id ?: "")
            series.themes?.let {
                put(THEMATIQUE, it.map { it.value }.filterNotNull())
            }
            put(SERIE, series.collection?.value ?: "")
            exercise.skills?.let {
                put(COMPETENCE, it.map { it?.firstOrNull()?.value }.filterNotNull())
            }
            // A null typeStats is sent as "".
            put(EXERCISE_TYPOLOGY, exercise.typeStats ?: "")
            // The first matching branch wins. Index 0 is always "premiere", even in a one-exercise
            // series; index size - 1 is "finale", e.g. 4 in a series of 5; anything else is
            // "intermediaire". When series.exercises is null, the finale value is -1, so no index
            // reaches it.
            put(PAGINATION, when (index) {
                0 -> "premiere"
                (series.exercises?.size ?: 0) - 1 -> "finale"
                else -> "intermediaire"
            })
            stForSubtitles(series, listOf(exercise), this)

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Returns a new map on each call, so callers can add and overwrite keys without touching the
     * maps of other screens.
     */
    private fun createCommonTagsMap(): HashMap<AtInternetKey, Any> {
        val commonTagsMap: HashMap<AtInternetKey, Any> = hashMapOf()

        commonTagsMap[LEVEL_2_ID] = MEDIA_LEVEL2_VALUE
        commonTagsMap[VERTICALE] = "langue_francaise"
        commonTagsMap[SUPPORT] = "app"
        commonTagsMap[DIFFUSION] = "environnement_tv5monde"
        commonTagsMap[ZONE_GEO] = "monde"
        commonTagsMap[VISITOR_CATEGORY] = 1
        commonTagsMap[VERSION] = 1
        commonTagsMap[ACCESS_MODE] = "gratuit"
        commonTagsMap[CONNECTION_STATUS] = "non_connecte"
        // AIRSHIP_ID is added only when the preference is accepted and the SDK is flying; the &&
        // short-circuit means UAirship.shared() is reached only when isFlying() returns true.
        if (appPreferences.isAirshipAccepted.get() && UAirship.isFlying()) {
            val airshipId = UAirship.shared().channel.id
            // A null or empty channel id leaves AIRSHIP_ID out rather than sending an empty value.
            if (!airshipId.isNullOrEmpty()) {
                commonTagsMap[AIRSHIP_ID] = airshipId
            }
        }
        commonTagsMap[LANGUAGE] = languageService.currentLanguage.code
        return commonTagsMap
    }

    /**
     * Writes LEVEL_NIVEAU from the selected level's atInternetValue; with no selection the key is
     * left untouched, so any value already in the map stays.
     */
    private fun level(commonTagsMap: HashMap<AtInternetKey, Any>) {
        val selectedLevel = levelService.selectedLevel
        selectedLevel?.let {
            commonTagsMap[LEVEL_NIVEAU] = it.atInternetValue
        }
    }

    // Subtitled when the series offers several subtitle languages or any exercise media has subtitles
    private fun stForSubtitles(series: Series, exercises: List<BaseExercise>, commonTagsMap: HashMap<AtInternetKey, Any>) {
        // Null medias count as false, and a null media entry counts as zero subtitles.
        val seriesCheck = series.medias?.any { (it?.localizedSubtitles?.size ?: 0) > 1 } == true
        val exercisesCheck = exercises.any { exercise -> exercise.media?.any { !it?.subtitleKeys.isNullOrEmpty() } == true }
        // The key is always written, as "" when neither check holds, so SOUS_TITRAGE is present on
        // every map passed here.
        commonTagsMap[SOUS_TITRAGE] = if (exercisesCheck || seriesCheck) "st" else ""
    }

    /**
     * With no collection both parts are empty, giving "_"; e.g. name "Culture" and param value "7"
     * give "Culture_7".
     */
    private fun hubCollectionNameId(series: Series, commonTagsMap: HashMap<AtInternetKey, Any>) {
        val collectionName = series.collection?.value.orEmpty()
        val collectionId = series.collection?.paramValue.orEmpty()
        commonTagsMap[HUB] = "$collectionName" + "_" + collectionId
    }

    /**
     * Builds a fresh map without the common tags and fills the AV_ keys from the series and media.
     * It then hands that map to atInternetWrapper.avInsights, passing the playback flags,
     * positions and subtitle state through unchanged.
     */
    fun avInsights(isPauseHit: Boolean, series: Series, exercise: BaseExercise?, media: ExerciseMedia,
                   isResuming: Boolean, mediaEnded: Boolean, subtitleChanged: Boolean = false,
                   subtitle: String? = null, cursorPosition: Int, seekPosition: Int? = null, subtitleIsON: Boolean) {
        val commonTagsMap = hashMapOf<AtInternetKey, Any>()
        with(commonTagsMap) {
            put(AV_AUTHOR, getCredit(media))
            put(AV_BROADCASTING_TYPE, "langue_française")
            // String templates turn missing values into the text "null" in AV_CONTENT,
            // AV_CONTENT_ID, AV_CONTENT_THEME1 and the other templated keys.
            put(AV_CONTENT, "${series.collection?.value}")
            put(AV_CONTENT_ID, "${series.collection?.paramValue}")
            put(AV_CONTENT_THEME1, "${series.level?.value}")
            // Theme values are joined with "|", e.g. values a and b give "a|b".
            put(AV_CONTENT_THEME2, "${series.themes?.map { it.value.toString() }?.joinToString("|")}")
            put(AV_CONTENT_THEME3, if ("${series.themes?.joinToString("|")}" == "environnement") "vert" else "")
            // Position of the exercise in the series, 1 when it isn't found
            var episodeIndex = 1
            // exercises is turned into key/value pairs and scanned in order. A match sets the
            // 1-based position, e.g. the third entry gives 3, and a later match overrides an
            // earlier one.
            series.exercises?.toList()?.forEachIndexed { index, pair ->
                if (pair.second.id == exercise?.id) {
                    episodeIndex = index + 1
                }
            }
            // With a null exercise, the episode ends in "_vocabulaire_qcm" instead of "_e" and the
            // position.
            put(AV_EPISODE, "${series.title?.getTranslatedText(Language.French)}"
                    + if (exercise == null) "_vocabulaire_qcm" else "_e$episodeIndex")
            put(AV_EPISODE_ID, "${series.id}")
            put(AV_LOCATION, "tv5monde")
            put(AV_PLAYER, "6.6")
            put(AV_SUBTITLES, subtitle ?: "")
            put(AV_URL, "${series.url?.fr}")
            put(AV_CONTENT_DURATION, getDurationInMillis(media))
            // subtitleKeys is sent when either subtitles or localizedSubtitles is non-empty. An
            // empty list is sent when both are empty, and also when subtitleKeys itself is null.
            put(AV_SUBTITLES_ALL, (if (media.subtitles.isNullOrEmpty()) {
                if (media.localizedSubtitles.isNullOrEmpty()) {
                    emptyList<String>()
                } else {
                    media.subtitleKeys
                }
            } else {
                media.subtitleKeys
            }) ?: emptyList<String>())
            // Both dates are sent as millis divided by 1000 with integer division, e.g. 1500999 ms
            // becomes 1500; a missing publication date sends 0.
            put(AV_PUBLICATION_DATE, (series.publicationDate()?.millis ?: 0L).div(1000))
            put(DATE_FIN_DE_DROIT, (series.expirationDate().millis).div(1000))
            put(AV_DOWNLOADABLE, series.isDownloadable)
        }
        atInternetWrapper.avInsights(isPauseHit, commonTagsMap, isResuming, subtitleChanged, subtitle, mediaEnded, cursorPosition,
                seekPosition, subtitleIsON)
    }

    private fun getCredit(media: ExerciseMedia): String {
        return if (!media.copyright.isNullOrEmpty()) {
            media.copyright!!.map { it.value }.joinToString("|")
        } else {
            "tv5monde"
        }
    }

    /**
     * Multiplies the parsed duration by 1000, e.g. a parsed 90 gives 90000. A null duration gives
     * 0, and any exception from parsing is logged and also gives 0, so a bad duration does not
     * stop avInsights.
     */
    private fun getDurationInMillis(media: ExerciseMedia): Int = try {
        (media.duration?.parseMinuteSecond() ?: 0) * 1000
    } catch (e: Exception) {
        logger.error(e)
        0
    }

    /**
     * Vocabulary screens use createCommonVocabularyTagsMap, so they carry CLIENT_ID when a user id
     * is set, but they get no LEVEL_NIVEAU from the selected level.
     */
    fun vocabularyHomeScreen() {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(PAGE_NAME, "accueil_vocabulaire")
            put(TYPE_PAGE, "accueil")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * CHAPTER_2 and PAGE_NAME both use the French title. HUB takes the first layer's title, and
     * LEVEL_NIVEAU takes the series difficulty text rather than the selected level; each becomes
     * "null" when missing.
     */
    fun vocabularyDetailsScreen(vocabSeries: VocabSeries) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(PAGE_NAME, "${vocabSeries.title?.getTranslatedText(Language.French)}")
            put(CHAPTER_2, "${vocabSeries.title?.getTranslatedText(Language.French)}")
            put(TYPE_PAGE, "accueil")
            put(HUB, "${vocabSeries.layers.firstOrNull()?.title?.getTranslatedText(Language.French)}")
            put(CONTENT_ID, "${vocabSeries.id}")
            put(LEVEL_NIVEAU, "${vocabSeries.difficulty?.getTranslatedText(Language.French)}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * gamesData may be null; every templated field then becomes "null", while the fixed page name
     * "liste_des_mots" is kept.
     */
    fun allWordsScreen(gamesData: VocabularyGamesDataObject?) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "${gamesData?.title?.getTranslatedText(Language.French)}")
            put(PAGE_NAME, "liste_des_mots")
            put(TYPE_PAGE, "liste")
            put(HUB, "${gamesData?.hubName?.getTranslatedText(Language.French)}")
            put(CONTENT_ID, "${gamesData?.vocabSeriesId}")
            put(LEVEL_NIVEAU, "${gamesData?.difficulty?.getTranslatedText(Language.French)}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * type is appended to the title and to "voc", e.g. type "_qcm" gives page "<title>_qcm" and
     * typology "voc_qcm".
     */
    fun vocabularyGameScreen(gamesData: VocabularyGamesDataObject?, type: String) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "${gamesData?.title?.getTranslatedText(Language.French)}")
            put(PAGE_NAME, "${gamesData?.title?.getTranslatedText(Language.French)}" + type)
            put(TYPE_PAGE, "exercice")
            put(HUB, "${gamesData?.hubName?.getTranslatedText(Language.French)}")
            put(EXERCISE_TYPOLOGY, "voc${type}")
            put(CONTENT_ID, "${gamesData?.vocabSeriesId}")
            put(LEVEL_NIVEAU, "${gamesData?.difficulty?.getTranslatedText(Language.French)}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * The page name is title + game suffix + "_resultat", e.g. a QCM quiz gives
     * "<title>_qcm_resultat"; a null quizData or quizType gives the flashcard suffix.
     */
    fun vocabularyQuizResultScreen(quizData: QuizDataObject?) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "${quizData?.title?.getTranslatedText(Language.French)}")
            put(PAGE_NAME, "${quizData?.title?.getTranslatedText(Language.French)}" + getGameType(quizData?.quizType) + "_resultat")
            put(TYPE_PAGE, "exercice")
            put(HUB, "${quizData?.hubName?.getTranslatedText(Language.French)}")
            put(CONTENT_ID, "${quizData?.vocabSeriesId}")
            put(LEVEL_NIVEAU, "${quizData?.difficulty?.getTranslatedText(Language.French)}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Flashcard results pass their fields one by one instead of as a data object, and the page
     * name always ends in "_flashcard_resultat".
     */
    fun vocabularyFlashcardResultScreen(title: TranslatedText?, id: String?, difficulty: TranslatedText?, hubName: TranslatedText?) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "${title?.getTranslatedText(Language.French)}")
            put(PAGE_NAME, "${title?.getTranslatedText(Language.French)}_flashcard_resultat")
            put(TYPE_PAGE, "exercice")
            put(HUB, "${hubName?.getTranslatedText(Language.French)}")
            put(CONTENT_ID, "$id")
            put(LEVEL_NIVEAU, "${difficulty?.getTranslatedText(Language.French)}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * The revision screens share CHAPTER_1 "vocabulaire", CHAPTER_2 "reviser" and HUB
     * "vos_connaissances", and differ in page name, CHAPTER_3 and typology.
     */
    fun revisionScreen() {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(PAGE_NAME, "reviser")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Uses the vocabulary map, so this page carries CLIENT_ID but not VISITOR_CATEGORY,
     * ACCESS_MODE or CONNECTION_STATUS.
     */
    fun paramScreen() {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "accueil")
            put(PAGE_NAME, "accueil_parametres")
            put(TYPE_PAGE, "compte")

            atInternetWrapper.screen(this)
        }
    }

    fun revisionLevelsListScreen() {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(CHAPTER_3, "palier")
            put(PAGE_NAME, "accueil_palier")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * PAGE_NAME is the French title, or "null" when it is missing.
     */
    fun revisionLevelScreen(title: TranslatedText?) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(CHAPTER_3, "palier")
            put(PAGE_NAME, "${title?.getTranslatedText(Language.French)}")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")

            atInternetWrapper.screen(this)
        }
    }

    fun revisionFlashcardScreen() {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(PAGE_NAME, "reviser_flashcard")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")
            put(EXERCISE_TYPOLOGY, "voc_flashcard")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * The game suffix names both the page and the typology, e.g. LISTEN gives "reviser_ecoute" and
     * "voc_ecoute".
     */
    fun revisionQuizScreen(quizData: QuizDataObject) {
        with(createCommonVocabularyTagsMap()) {
            val gameType = getGameType(quizData.quizType)
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(CHAPTER_3, "palier")
            put(PAGE_NAME, "reviser${gameType}")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")
            put(EXERCISE_TYPOLOGY, "voc${gameType}")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Maps CORRECT, QCM and LISTEN to their suffixes; null and any other type fall back to
     * "_flashcard".
     */
    private fun getGameType(quizType: QuizType?) = when (quizType) {
        QuizType.CORRECT -> GAME_TYPE_CORRECT
        QuizType.QCM -> GAME_TYPE_QCM
        QuizType.LISTEN -> GAME_TYPE_LISTEN
        else -> GAME_TYPE_FLASHCARD
    }

    /**
     * With the default null quizType, the page is "reviser_flashcard_resultat".
     */
    fun revisionGameResultScreen(quizType: QuizType? = null) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "vocabulaire")
            put(CHAPTER_2, "reviser")
            put(CHAPTER_3, "palier")
            put(TYPE_PAGE, "revision")
            put(HUB, "vos_connaissances")
            put(PAGE_NAME, "reviser${getGameType(quizType)}_resultat")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Unlike the other vocabulary screens, the level comes from levelService and fills both
     * CHAPTER_2 and LEVEL_NIVEAU, with "" when nothing is selected.
     */
    fun exerciseGameScreen(series: Series?, quizType: QuizType? = null) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "exercices")
            val levelValue = levelService.selectedLevel?.atInternetValue ?: ""
            put(CHAPTER_2, levelValue)
            put(CHAPTER_3, "${series?.title?.getTranslatedText(Language.French)}")
            put(TYPE_PAGE, "exercice")
            put(HUB, "${series?.collection?.getTranslatedText(Language.French)}" + "_" + "${series?.collection?.paramValue}")
            // CONTENT_ID carries the "series id: " prefix, e.g. "series id: 12", or "series id:
            // null" without a series.
            put(CONTENT_ID, "series id: ${series?.id}")
            put(LEVEL_NIVEAU, levelValue)
            // THEMATIQUE is the list of non-null theme values, or "" when the series or its themes
            // are null.
            put(THEMATIQUE, series?.themes?.mapNotNull { it.value } ?: "")
            put(SERIE, "${series?.collection?.getTranslatedText(Language.French)}")
            // Subtitled when any series media has subtitle keys; unlike stForSubtitles, this does
            // not look at localizedSubtitles.
            put(SOUS_TITRAGE, if (series?.medias?.any { !it?.subtitleKeys.isNullOrEmpty() } == true) {
                "st"
            } else {
                ""
            })
            put(PAGE_NAME, "${series?.title?.getTranslatedText(Language.French)}" + "_vocabulaire${getGameType(quizType)}")
            put(EXERCISE_TYPOLOGY, "voc" + getGameType(quizType))

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Same tags as exerciseGameScreen, except the page name ends in "_resultat" and no
     * EXERCISE_TYPOLOGY is sent.
     */
    fun exerciseGameResultScreen(series: Series?, quizType: QuizType? = null) {
        with(createCommonVocabularyTagsMap()) {
            put(CHAPTER_1, "exercices")
            val levelValue = levelService.selectedLevel?.atInternetValue ?: ""
            put(CHAPTER_2, levelValue)
            put(CHAPTER_3, "${series?.title?.getTranslatedText(Language.French)}")
            put(TYPE_PAGE, "exercice")
            put(HUB, "${series?.collection?.getTranslatedText(Language.French)}" + "_" + "${series?.collection?.paramValue}")
            put(CONTENT_ID, "series id: ${series?.id}")
            put(LEVEL_NIVEAU, levelValue)
            put(THEMATIQUE, series?.themes?.mapNotNull { it.value } ?: "")
            put(SERIE, "${series?.collection?.getTranslatedText(Language.French)}")
            put(SOUS_TITRAGE, if (series?.medias?.any { !it?.subtitleKeys.isNullOrEmpty() } == true) {
                "st"
            } else {
                ""
            })
            put(PAGE_NAME, "${series?.title?.getTranslatedText(Language.French)}" +
                    "_vocabulaire${getGameType(quizType)}_resultat")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * A fresh map with LEVEL_2_ID, the publication tags and LANGUAGE, but without
     * VISITOR_CATEGORY, ACCESS_MODE, CONNECTION_STATUS or AIRSHIP_ID.
     */
    private fun createCommonVocabularyTagsMap(): HashMap<AtInternetKey, Any> {
        val commonTagsMap: HashMap<AtInternetKey, Any> = hashMapOf()

        commonTagsMap[LEVEL_2_ID] = MEDIA_LEVEL2_VALUE
        commonTagsMap[VERTICALE] = "langue_francaise"
        commonTagsMap[SUPPORT] = "app"
        commonTagsMap[DIFFUSION] = "environnement_tv5monde"
        commonTagsMap[ZONE_GEO] = "monde"
        commonTagsMap[VERSION] = 1
        commonTagsMap[LANGUAGE] = languageService.currentLanguage.code
        val userId = appPreferences.userId.get()
        // A user id of 0 is treated as no user and leaves CLIENT_ID out.
        if (userId != 0) {
            commonTagsMap[CLIENT_ID] = userId
        }
        return commonTagsMap
    }

    /**
     * categoryName fills CHAPTER_2, COMPETENCE and the page name, e.g. "verbes" gives
     * "accueil_aides_verbes".
     */
    fun helpCategoryScreen(categoryName: String) {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "aides")
            put(CHAPTER_2, categoryName)
            put(PAGE_NAME, "accueil_aides_${categoryName}")
            put(TYPE_PAGE, "liste")
            put(COMPETENCE, categoryName)

            atInternetWrapper.screen(this)
        }
    }

    fun helpHomeScreen() {
        with(createCommonTagsMap()) {
            put(CHAPTER_1, "aides")
            put(PAGE_NAME, "accueil_aides")
            put(TYPE_PAGE, "accueil")

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Copies only the non-null MemoStat fields: param4 goes to TYPE_PAGE, param9 to
     * DATE_PUBLICATION, param13 to LEVEL_NIVEAU and param16 to COMPETENCE. Any null field leaves
     * its key out.
     */
    fun helpDetailsScreen(stats: MemoStat) {
        with(createCommonTagsMap()) {
            stats.chapter1?.let { put(CHAPTER_1, it) }
            stats.chapter2?.let { put(CHAPTER_2, it) }
            stats.chapter3?.let { put(CHAPTER_3, it) }
            stats.page?.let { put(PAGE_NAME, it) }
            stats.param4?.let { put(TYPE_PAGE, it) }
            stats.param9?.let { put(DATE_PUBLICATION, it) }
            stats.param13?.let { put(LEVEL_NIVEAU, it) }
            stats.param16?.let { put(COMPETENCE, it) }

            atInternetWrapper.screen(this)
        }
    }

    /**
     * Starts a collection map with fixed values. collectionScreen overwrites CHAPTER_2, CHAPTER_3,
     * PAGE_NAME, CONTENT_ID, HUB and SERIE, so only CHAPTER_1, DIFFUSION, TYPE_PAGE and LANGUAGE
     * are sent as set here.
     */
    private fun createCollectionMap(): HashMap<AtInternetKey, Any> {
        val commonTagsMap: HashMap<AtInternetKey, Any> = hashMapOf()

        commonTagsMap[CHAPTER_1] = "exercices"
        commonTagsMap[CHAPTER_2] = "collection"
        commonTagsMap[CHAPTER_3] = "collectionName"
        commonTagsMap[DIFFUSION] = "environnement_tv5monde"
        commonTagsMap[PAGE_NAME] = "accueil_exercices_collectionName"
        commonTagsMap[TYPE_PAGE] = "liste"
        commonTagsMap[CONTENT_ID] = "collectionID"
        commonTagsMap[HUB] = "collectionName-collectionID"
        commonTagsMap[SERIE] = "collectionName"
        commonTagsMap[LANGUAGE] = languageService.currentLanguage.code
        return commonTagsMap
    }

    /**
     * isCollection picks "collection" or "theme" for CHAPTER_2. HUB joins the title and collection
     * id with "-" rather than the "_" used elsewhere, e.g. "Culture-7".
     */
    fun collectionScreen(collection: FilterCollectionSeries?, isCollection: Boolean) {
        with(createCollectionMap()) {
            put(CHAPTER_2, if (isCollection) "collection" else "theme")
            put(CHAPTER_3, "${collection?.title?.getTranslatedText(Language.French)}")
            put(PAGE_NAME, "accueil_exercices_${collection?.title?.getTranslatedText(Language.French)}")
            put(CONTENT_ID, "${collection?.idCollection}")
            put(HUB, "${collection?.title?.getTranslatedText(Language.French)}-${collection?.idCollection}")
            put(SERIE, "${collection?.title?.getTranslatedText(Language.French)}")
            val userId = appPreferences.userId.get()
            if (userId != 0) {
                put(CLIENT_ID, userId)
            }
            // level runs last, so LEVEL_NIVEAU is added only when a level is selected.
            level(this)

            atInternetWrapper.screen(this)
        }
    }
}
