/*
 * Holds the app's persisted settings as one injected object whose fields each pair a fixed storage
 * key with a default value inside a typed preference wrapper. Context, Gson and Logger go straight
 * to BaseSharedPreferences, and the collection and object entries also receive the shared Gson
 * instance with their element classes. Callers share state by reading and writing these fields
 * rather than raw keys, so the key strings, not the property names, decide what is found in
 * storage.
 */
package com.sollevia.core.preferences

import android.content.Context
import com.google.gson.Gson
import com.sollevia.alf.api.requests.ApiHistoryItem
import com.sollevia.alf.exercise.model.data.LevelTestScore
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.extension.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(
    context: Context,
    gson: Gson,
    logger: Logger
) : BaseSharedPreferences(context, gson, logger) {


    /**
     * Every entry is built once when the instance is created. Its key string identifies the stored
     * value, so renaming a property is harmless, but editing a key string leaves values saved
     * under the old key unread.
     */
    val isFirstOpen = BooleanPreference(key = "isFirstOpen", defaultValue = true)
    val selectedLanguage = LanguagePreference(key = "selectedLanguage", defaultValue = null)
    val tutorialDisplayed = BooleanPreference(key = "tutorialDisplayed", defaultValue = false)
    val exercisesDisplayed = BooleanPreference(key = "exercisesDisplayed", defaultValue = false)
    val justRecreated = BooleanPreference(key = "justRecreated", defaultValue = false)
    val selectedLevel = LevelPreference(key = "selectedLevel", defaultValue = null)
    /**
     * Kotlin generic arguments are erased at runtime, so list, set and map entries take the
     * element class explicitly next to Gson instead of relying on the declared type argument.
     */
    val bookmarkedTrainingQuestionsList = ListPreference<String>(
        key = "bookmarkedTrainingQuestionsList",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    val myFavouriteSeriesList = ListPreference<String>(
        key = "myFavouriteSeriesList",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    /**
     * Unlike the neighbouring list entries this one is a set, and its default is an empty
     * insertion-ordered LinkedHashSet rather than an empty list.
     */
    val favouriteVocabularySeries = SetPreference<String>(
        key = "favouriteVocabularySeries",
        defaultValue = LinkedHashSet(),
        gson,
        String::class.java
    )
    val myOfflineLikedFavouriteSeriesList = ListPreference<String>(
        key = "myOfflineLikedFavouriteSeriesList",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    val myOfflineUnlikedFavouriteSeriesList = ListPreference<String>(
        key = "myOfflineUnlikedFavouriteSeriesList",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    /**
     * Elements here are whole ApiHistoryItem objects rather than strings, which is why
     * ApiHistoryItem::class.java is passed as the element class.
     */
    val myOfflineExerciseStatusList = ListPreference<ApiHistoryItem>(
        key = "myOfflineExerciseStatusList",
        defaultValue = emptyList(),
        gson,
        ApiHistoryItem::class.java
    )
    val parcourSeriesList = ListPreference<String>(
        key = "parcourSeriesList",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    val downloadVideoQuality = IntPreference(key = "downloadVideoQuality", defaultValue = 1)
    val summaryDisplayCounter = IntPreference(key = "summaryDisplayCounter", defaultValue = 0)
    val userToken = StringPreference(key = "userToken", defaultValue = "")
    val username = StringPreference(key = "username", defaultValue = "")
    val userId = IntPreference(key = "userId", defaultValue = 0)
    val isWifiOnlyDownloadEnabled = BooleanPreference(
        key = "isWifiOnlyDownloadEnabled",
        defaultValue = true
    )
    val isExternalStorageDownloadEnabled = BooleanPreference(
        key = "isExternalStorageDownloadEnabled",
        defaultValue = false
    )
    val isDidomiSeen = BooleanPreference(key = "isDidomiSeen", defaultValue = false)
    /**
     * The key is spelled isGAaccepted, which differs in case from the property name. The key must
     * stay exactly as written to keep reading values already saved under it.
     */
    val isGAAccepted = BooleanPreference(key = "isGAaccepted", defaultValue = false)
    val isATIAccepted = BooleanPreference(key = "isATIAccepted", defaultValue = false)
    val isFacebookAccepted = BooleanPreference(key = "isFacebookAccepted", defaultValue = false)
    val isAirshipAccepted = BooleanPreference(key = "isAirshipAccepted", defaultValue = false)
    val isNotificationAccepted = BooleanPreference(
        key = "isNotificationAccepted",
        defaultValue = false
    )
    val isNotificationConsentSeen = BooleanPreference(
        key = "isNotificationConsentSeen",
        defaultValue = false
    )
    val isCustomizerHomeAccepted = BooleanPreference(
        key = "isCustomizerHomeAccepted",
        defaultValue = false
    )
    val isCustomizerHomeConsentSeen = BooleanPreference(
        key = "isCustomizerHomeConsentSeen",
        defaultValue = false
    )
    /**
     * The default is null rather than an empty LevelTestScore, so no placeholder score exists
     * until one is stored.
     */
    val levelTestScore = GsonPreference<LevelTestScore>(
        key = "levelTestScore",
        defaultValue = null,
        gson,
        LevelTestScore::class.java
    )
    /**
     * A LongPreference is used so a timestamp beyond the Int range still fits. The flag on the
     * next line is kept under its own key, and nothing in this class updates the two together.
     */
    val lastWordsSyncTimestamp = LongPreference(key = "lastWordsSyncTimestamp", defaultValue = 0L)
    val initialWordsSyncDone = BooleanPreference(key = "initialWordsSyncDone", defaultValue = false)
    val homePageCustomized = BooleanPreference(key = "homePageCustomized", defaultValue = false)
    val homePageDisplayFinishedExercises = BooleanPreference(
        key = "homePageDisplayFinishedExercises",
        defaultValue = false
    )
    val homePageDisplayOngoingExercises = BooleanPreference(
        key = "homePageDisplayOngoingExercises",
        defaultValue = true
    )
    val homePageDisplayFavoritesExercises = BooleanPreference(
        key = "homePageDisplayFavoritesExercises",
        defaultValue = true
    )
    val homePageDisplayHomeworkSection = BooleanPreference(
        key = "homePageDisplayHomeworkSection",
        defaultValue = false
    )
    val homePageDisplayPremiereClassSection = BooleanPreference(
        key = "homePageDisplayPremiereClassSection",
        defaultValue = false
    )
    val homePageDisplayVocabSection = BooleanPreference(
        key = "homePageDisplayVocabSection",
        defaultValue = true
    )
    val homePageFilterByInterests = ListPreference<String>(
        key = "homePageFilterByInterests",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    /**
     * MapPreference takes its arguments in a different order from ListPreference: key, then gson,
     * then the default map, then the key class and the value class. This map and
     * homePageFilterByInterests are kept under separate keys, and nothing here keeps them in step.
     */
    val homePageFilterByInterestsObject = MapPreference<String, FilterItem>(
        key = "homePageFilterByInterestsObject",
        gson,
        HashMap(),
        String::class.java,
        FilterItem::class.java
    )
    val homePageFilterBySkills = ListPreference<String>(
        key = "homePageFilterBySkills",
        defaultValue = emptyList(),
        gson,
        String::class.java
    )
    /**
     * This uses the same argument order as the interests map. The map is likewise kept apart from
     * homePageFilterBySkills under its own key.
     */
    val homePageFilterBySkillsObject = MapPreference<String, FilterItem>(
        key = "homePageFilterBySkillsObject",
        gson,
        HashMap(),
        String::class.java,
        FilterItem::class.java
    )
}
