/*
 * Keeps favourites, exercise results and Leitner word levels in step between the device and the
 * account API. Work done with no connection goes into preference-backed queues (liked series,
 * unliked series, history items) or clears the initial-words flag. synchronize drains those
 * queues, then replaces the local favourites and fills in missing exercise states from the
 * account; the default-network callback runs it on an IO thread. Word results go from
 * uploadWordsResult through uploadWords, and downloadWords merges the server's words changed since
 * a stored timestamp. Every API call is a blocking execute(), so the calling thread waits on the
 * network.
 */
package com.sollevia.tv5.alf.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import com.sollevia.alf.account.AccountService
import com.sollevia.alf.api.requests.ApiHistoryItem
import com.sollevia.alf.api.requests.ApiLeitnerWordItem
import com.sollevia.alf.api.requests.FavoriteUpdateItem
import com.sollevia.alf.api.requests.GetLeitnerWordsRequest
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.SyncSeries
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.LietnerRepository
import com.sollevia.core.db.VocabSetRepository
import com.sollevia.core.db.model.ExerciseStatusDb
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.getBody
import com.sollevia.core.messages.WordsResultSyncEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.api.ApiClient
import com.sollevia.tv5.alf.vocabulary.model.WordToSync
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Keeps the signed-in user's favourites, exercise history and Leitner words in step with the
 * account API. Changes made while offline are queued in the preferences and sent by the next
 * synchronisation; without an account nothing is sent (registration uploads the local data).
 */
class SyncService @Inject constructor(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val accountService: AccountService,
    private val seriesStateService: SeriesStateService,
    private val apiClient: ApiClient,
    private val networkService: NetworkService,
    private val leitnerRepository: LietnerRepository,
    private val vocabSetRepository: VocabSetRepository,
    private val eventBus: EventBus,
    private val logger: Logger
) {

    /**
     * The registered callback, kept so registration happens at most once and unregistration can
     * pass back the same instance; null while none is registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Needs both a token and a connection; the entry points that pull from the account return
     * early without them.
     */
    private val canSync: Boolean
        get() = accountService.hasToken() && networkService.isConnected()

    /**
     * Sends the queued favourite and history changes, then takes the account's favourites and
     * history; exercise states already stored on the device are kept.
     */
    fun synchronize() {
        if (!canSync) return
        val token = accountService.currentToken
        val liked = appPreferences.myOfflineLikedFavouriteSeriesList.get()
        val unliked = appPreferences.myOfflineUnlikedFavouriteSeriesList.get()
        // Queued likes become FavoriteUpdateItem(id, 1) and unlikes (id, 0); ids that don't parse
        // as Int are dropped, e.g. liked ["12", "x"] gives one item. changeFavorite takes an id
        // out of the opposite list when it adds it, so a series is not queued both ways.
        val favouriteChanges = liked.mapNotNull { it.toIntOrNull()?.let { id -> FavoriteUpdateItem(id, 1) } } +
                unliked.mapNotNull { it.toIntOrNull()?.let { id -> FavoriteUpdateItem(id, 0) } }
        // The queues are emptied only after a successful response, so a failed call leaves them
        // for the next run; an exception from execute() propagates to the caller, which
        // onNetworkAvailable logs.
        if (favouriteChanges.isNotEmpty() && apiClient.updateFavorites(API_KEY, token, favouriteChanges).execute().isSuccessful) {
            appPreferences.myOfflineLikedFavouriteSeriesList.save(emptyList())
            appPreferences.myOfflineUnlikedFavouriteSeriesList.save(emptyList())
        }
        val history = appPreferences.myOfflineExerciseStatusList.get()
        // Same rule for history: the queued items stay until the server accepts them.
        if (history.isNotEmpty() && apiClient.updateHistory(API_KEY, token, history).execute().isSuccessful) {
            appPreferences.myOfflineExerciseStatusList.save(emptyList())
        }
        // Runs after the queued changes were sent, so the list pulled back already contains them;
        // it replaces the local favourites entirely, and series with a null id are skipped.
        appPreferences.myFavouriteSeriesList.save(accountService.getFavoriteSeries().mapNotNull(SyncSeries::id))
        saveHistory(accountService.getHistorySeries())
    }

    /**
     * Adds a validated, unfinished status only for server exercises the device has no state for,
     * so results already stored locally are never overwritten. A series with a null id, or an
     * exercise with a null id, contributes nothing.
     */
    private fun saveHistory(series: List<SyncSeries>) {
        val statuses = series.flatMap { item ->
            val seriesId = item.id ?: return@flatMap emptyList<ExerciseStatusDb>()
            item.exercises?.values.orEmpty()
                .filter { it.id != null && seriesStateService.getExerciseStateInSeries(seriesId, it.id!!) == null }
                .map {
                    ExerciseStatusDb().apply {
                        this.seriesId = seriesId
                        exerciseId = it.id
                        isPassed = it.passed == 1
                        isValidated = true
                        isShowingCorrectAnswers = false
                        isFinished = false
                        // The server sends seconds and the local store keeps milliseconds, e.g.
                        // 1_600 becomes 1_600_000; a missing timestamp becomes 0.
                        lastUpdate = (it.timestamp ?: 0L) * 1000
                        expirationDate = item.expirationDate
                    }
                }
        }
        if (statuses.isNotEmpty()) seriesStateService.saveMany(statuses)
    }

    fun registerDefaultNetworkCallback() {
        // Default-network callbacks exist from API 24 (N); below that, or when a callback is
        // already held, the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onNetworkAvailable()
        }
        networkService.getConnectivityManager()?.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    fun unregisterDefaultNetworkCallback() {
        // Unregisters the same instance that was registered; clearing the field lets a later
        // register call run again.
        networkCallback?.let { networkService.getConnectivityManager()?.unregisterNetworkCallback(it) }
        networkCallback = null
    }

    /**
     * The network came back: the queued changes are sent, away from the caller's thread.
     */
    fun onNetworkAvailable() {
        // synchronize blocks on network calls, so it runs on the RxJava IO scheduler; any
        // exception is caught and logged instead of reaching the scheduler.
        Schedulers.io().scheduleDirect {
            try {
                synchronize()
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    fun likeFavorite(seriesId: String) = changeFavorite(seriesId, true)

    fun unlikeFavorite(seriesId: String) = changeFavorite(seriesId, false)

    /**
     * Without a token nothing is sent or queued. Online, the like or unlike is sent at once and
     * nothing is queued. Offline, the id moves between the two queues: with liked ["3"] and
     * unliked [], an offline unlike of "3" leaves liked [] and unliked ["3"].
     */
    private fun changeFavorite(seriesId: String, like: Boolean) {
        if (!accountService.hasToken()) return
        if (networkService.isConnected()) {
            val token = accountService.currentToken
            val call = if (like) apiClient.likeFavorite(seriesId, API_KEY, token) else apiClient.unlikeFavorite(seriesId, API_KEY, token)
            call.execute().getBody()
        } else {
            val add = if (like) appPreferences.myOfflineLikedFavouriteSeriesList else appPreferences.myOfflineUnlikedFavouriteSeriesList
            val remove = if (like) appPreferences.myOfflineUnlikedFavouriteSeriesList else appPreferences.myOfflineLikedFavouriteSeriesList
            remove.save(remove.get() - seriesId)
            // Removing the id before appending it means repeated offline likes of one series do
            // not add a second copy; the id ends up last in the list.
            add.save(add.get() - seriesId + seriesId)
        }
    }

    fun unlikeFavorites(seriesIds: List<String>) {
        if (!accountService.hasToken()) return
        if (networkService.isConnected()) {
            // Online, all ids go in one batch with state 0 and non-numeric ids are skipped.
            // Offline, each id goes through changeFavorite, which queues it in the unliked list.
            val changes = seriesIds.mapNotNull { it.toIntOrNull()?.let { id -> FavoriteUpdateItem(id, 0) } }
            apiClient.updateFavorites(API_KEY, accountService.currentToken, changes).execute().getBody()
        } else {
            seriesIds.forEach { changeFavorite(it, false) }
        }
    }

    /**
     * Sends the results of exercises just played; offline they wait for the next synchronisation.
     */
    fun updateHistory(exerciseStatuses: List<ExerciseStatus>) {
        if (!accountService.hasToken()) return
        // One timestamp in seconds is used for the whole batch. Statuses whose isPassed is null
        // are left out, true becomes 1 and false 0, and exercise ids that don't parse as Int are
        // skipped.
        val now = DateTime.now().millis / 1000
        val items = exerciseStatuses.filter { it.isPassed != null }.mapNotNull { status ->
            status.exerciseId.toIntOrNull()?.let { ApiHistoryItem(it, if (status.isPassed == true) 1 else 0, now) }
        }
        if (items.isEmpty()) return
        val sent = networkService.isConnected() &&
                apiClient.updateHistory(API_KEY, accountService.currentToken, items).execute().isSuccessful
        // Whether the device is offline or the server refuses the call, the items are appended to
        // the queue that synchronize drains.
        if (!sent) {
            appPreferences.myOfflineExerciseStatusList.save(appPreferences.myOfflineExerciseStatusList.get() + items)
        }
    }

    /**
     * Sends changed words; offline, all local words are sent again at the next vocabulary sync.
     */
    fun uploadWords(words: List<SavedLeitnerWord>) {
        if (!accountService.hasToken() || words.isEmpty()) return
        val sent = networkService.isConnected() &&
                apiClient.updateLeitnerWords(API_KEY, accountService.currentToken, words.map { it.toApiItem() }).execute().isSuccessful
        // Words are not queued one by one: a failed or offline send clears initialWordsSyncDone
        // instead, and downloadWords sets it back to true.
        if (!sent) appPreferences.initialWordsSyncDone.save(false)
    }

    /**
     * Moves the words of a finished game up or down the Leitner boxes as the local rules do, sends
     * them, and returns them to be stored.
     */
    fun uploadWordsResult(correctWords: List<VocabWordItem>, incorrectWords: List<VocabWordItem>): List<WordToSync> {
        // All the played words are read in one lookup; ids that don't parse as Int are skipped
        // here and in the mapping below.
        val stored = leitnerRepository.getByIds((correctWords + incorrectWords).mapNotNull { it.id?.toIntOrNull() })
        val now = DateTime.now().millis
        val results = (correctWords.map { it to true } + incorrectWords.map { it to false }).mapNotNull { (word, correct) ->
            val id = word.id?.toIntOrNull() ?: return@mapNotNull null
            val old = stored.find { it.id == id }
            val oldLevel = old?.level ?: LeitnerLevel.FRESH.value
            // A word marked stopLearning keeps its level; a right answer moves it with next and a
            // wrong one with previous. A word not stored yet starts from FRESH.
            val level = when {
                old?.stopLearning == true -> oldLevel
                correct -> LeitnerLevel.next(oldLevel, true).value
                else -> LeitnerLevel.previous(oldLevel).value
            }
            // The review and stopLearning flags of the stored word are carried over, and lastSeen
            // is set to now in milliseconds.
            val saved = SavedLeitnerWord(id, level, now, old?.review ?: false, old?.stopLearning ?: false)
            // The flags compare level values numerically against MASTERED's value: moving from
            // below it to it sets justMastered, and leaving it downwards sets justUnmastered.
            WordToSync(
                saved.toApiItem(),
                justMastered = oldLevel < LeitnerLevel.MASTERED.value && level == LeitnerLevel.MASTERED.value,
                justUnmastered = oldLevel == LeitnerLevel.MASTERED.value && level < LeitnerLevel.MASTERED.value
            )
        }
        // The API items are turned back into SavedLeitnerWord. The id was written from an Int by
        // toApiItem, so toInt() parses it back, and `now` is passed again because the API item
        // holds seconds.
        uploadWords(results.map { SavedLeitnerWord(it.word.id!!.toInt(), it.word.level, now, it.word.review, it.word.stop_learning) })
        // The event is posted whether or not the upload went through, including when there is no
        // token.
        eventBus.post(WordsResultSyncEvent())
        return results
    }

    /**
     * Takes the account's words changed since the last download (all of them when asked) into the
     * local boxes.
     */
    fun downloadWords(all: Boolean) {
        if (!canSync) return
        // Asking for all words uses 0 as the since value. startedAt is taken before the request,
        // so a word changed while the download runs is fetched again next time.
        val since = if (all) 0L else appPreferences.lastWordsSyncTimestamp.get()
        val startedAt = DateTime.now().millis / 1000
        // A null body or a null word list is read as no words.
        val words = apiClient.getLeitnerWords(API_KEY, accountService.currentToken, GetLeitnerWordsRequest(since)).execute().getBody()?.word.orEmpty()
        words.filter { it.id?.toIntOrNull() != null }.forEach {
            // Server last_seen is in seconds and is stored ×1000 as milliseconds; words whose id
            // is not numeric are skipped.
            leitnerRepository.createOrUpdate(SavedLeitnerWord(it.id!!.toInt(), it.level, it.last_seen * 1000, it.review, it.stop_learning))
        }
        appPreferences.lastWordsSyncTimestamp.save(startedAt)
        appPreferences.initialWordsSyncDone.save(true)
    }

    /**
     * Sends every word of the device, then takes the account's words.
     */
    fun uploadAllLocalWords() {
        if (!canSync) return
        val words = leitnerRepository.get()
        // The full download runs only after the local words were accepted, or when there were
        // none. Server words are then written over the local ones through createOrUpdate.
        if (words.isEmpty() || apiClient.updateLeitnerWords(API_KEY, accountService.currentToken, words.map { it.toApiItem() }).execute().isSuccessful) {
            downloadWords(true)
        }
    }

    /**
     * Milliseconds become seconds by integer division, e.g. 1_600_999 gives 1_600; a null lastSeen
     * is sent as 0.
     */
    private fun SavedLeitnerWord.toApiItem() =
        ApiLeitnerWordItem(id.toString(), level, (lastSeen ?: 0L) / 1000, review, stopLearning)

    companion object {
        private const val API_KEY = "YOUR_API_KEY"
    }
}
