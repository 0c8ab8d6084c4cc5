/*
 * Backs the TCF home screen with three sources: the remote TcfService, preference-stored training
 * lists, results and bookmarks, and database repositories of downloaded simulations, questions,
 * media, tests and answers. Remote calls and several repository lookups are wrapped in RxJava
 * Single.create blocks, so the work runs each time a subscriber subscribes and failures are
 * forwarded with tryOnError. localSimulation rebuilds a downloaded simulation offline only once
 * its saved progress reaches 100. It parses each stored question's JSON with Gson and resolves
 * stored media paths to local files. Bookmarks are kept as a list of question ids in
 * AppPreferences.
 */
package com.sollevia.tv5.alf.tcf

import com.google.gson.Gson
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.tcf.TcfService
import com.sollevia.alf.tcf.model.File
import com.sollevia.alf.tcf.model.Question
import com.sollevia.alf.tcf.model.TcfQuestionsResponse
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfResultsWrapper
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponse
import com.sollevia.alf.tcf.model.TcfTrainingResponseWrapper
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.db.SavedAnswerRepository
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedQuestionRepository
import com.sollevia.core.db.SavedSimulationRepository
import com.sollevia.core.db.SavedTestRepository
import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.preferences.BaseSharedPreferences
import com.sollevia.core.storage.StorageService
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.TcfPreferences

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class TcfHomeModel @Inject constructor(
        private val service: TcfService,
        private val languageService: LanguageService,
        private val storageService: StorageService,
        private val downloadManagementService: DownloadManagementService,
        private val savedSimulationRepository: SavedSimulationRepository,
        private val savedMediaRepository: SavedMediaRepository,
        private val savedQuestionRepository: SavedQuestionRepository,
        private val savedTestRepository: SavedTestRepository,
        private val savedAnswerRepository: SavedAnswerRepository,
        private val appPreferences: AppPreferences,
        private val tcfPreferences: TcfPreferences,
        val gson: Gson
) : BaseModel(), TcfHomeContract.Model {

    companion object {
        /**
         * Value that recentProgress must equal for a saved simulation to count as fully
         * downloaded.
         */
        private const val percentage = 100
    }


    //region local
    override fun saveTraining(training: TcfTrainingResponses) {
        tcfPreferences.trainingList.save(training)
    }

    override val training: TcfTrainingResponses
        get() = tcfPreferences.trainingList.get() as TcfTrainingResponses
    override fun getTrainingById(id: String?): TcfTrainingResponse? =
        tcfPreferences.trainingList.get()?.items?.firstOrNull { it.id == id }

    fun saveResult(results: TcfResults) {
        tcfPreferences.testResults.save(results)
    }

    override val language: Language
        get() = languageService.currentLanguage

    fun availableMemoryBytes(): Long =
        if (appPreferences.isExternalStorageDownloadEnabled.get()) {
            // When external downloads are enabled but external space cannot be read, -1 is
            // returned so the result is never null.
            storageService.getAvailableExternalMemoryBytes() ?: -1
        } else {
            storageService.getAvailableInternalMemoryBytes()
        }

    /**
     * Hands the simulation to the download queue and returns the service's observable, which is
     * nullable as declared.
     */
    fun startDownloading(simulation: TcfSimulationResults): Observable<SavedSimulation>? =
        downloadManagementService.queueQuestionDownload(simulation)

    /**
     * Emits (true, simulation) when a saved simulation exists and (false, null) otherwise. The
     * getter builds a new Single on each access, so every subscription does a fresh lookup.
     */
    val simulationDownloadStatus: Single<Pair<Boolean, SavedSimulation?>> get() {
        return Single.create {
            try {
                val savedSimulation: SavedSimulation? = savedSimulationRepository.getSimulation()
                it.onSuccess(Pair(savedSimulation != null, savedSimulation))
            } catch (e: Exception) {
                BaseSharedPreferences.logger?.error(e)
                it.tryOnError(e)
            }
        }

    }

    /**
     * Succeeds with true once cancellation returns. Any exception is logged and passed to the
     * subscriber.
     */
    fun cancelDownloadingAndDelete(): Single<Boolean> {
        return Single.create<Boolean> {
            try {
                downloadManagementService.cancelSimulationDownload()
                it.onSuccess(true)
            } catch (e: Exception) {
                BaseSharedPreferences.logger?.error(e)
                it.tryOnError(e)
            }
        }
    }

    fun removeAndDownloadAgain(simulation: TcfSimulationResults): Single<SavedSimulation> {
        return Single.create {
            try {
                // Cancels the current download before queueing the simulation again.
                downloadManagementService.cancelSimulationDownload()
                downloadManagementService.queueQuestionDownload(simulation)
                // Emits whichever SavedSimulation is last in the repository. If the repository is
                // empty, last() throws and the Single ends in error.
                it.onSuccess(savedSimulationRepository.get().last())

            } catch (e: Exception) {
                BaseSharedPreferences.logger?.error(e)
                it.tryOnError(e)
            }
        }
    }

    val localSimulation: TcfSimulationResults? get() {
        val localSimulation = mutableListOf<Question>()
        val simulationData = savedSimulationRepository.getSimulation()
        // An absent simulation, or one still downloading (for example recentProgress 60), yields
        // null.
        if (simulationData != null && simulationData.recentProgress == percentage) {
            val questions = savedQuestionRepository.getQuestions()
            questions.forEach {
                // Entries whose JSON is null or parses to null are skipped, so the list can hold
                // fewer questions than were saved.
                val question = gson.fromJson(it?.questionData, Question::class.java)
                question?.let { it1 -> localSimulation.add(it1) }
            }

            // The second list is left empty, and a null totalSize becomes 0.
            val simulation = TcfSimulationResults(
                localSimulation,
                listOf(),
                simulationData.totalSize ?: 0
            )
            simulation.isDownloaded = true

            // Each playlist entry's path is resolved to a local file, and that file's path is
            // wrapped in a model File. A null at any step drops the entry through the safe calls
            // and the final filterNotNull.
            val audioPlayList =
                savedMediaRepository.getPlaylist()
                    .map { it?.path }
                    .map {
                        it?.let {
                            storageService.getLocalFile(it)
                        }
                    }
                    .map {
                        it?.path
                    }.map {
                        it?.let {
                            File(
                                it
                            )
                        }
                    }.filterNotNull()

            simulation.audioPlaylist = audioPlayList

            return simulation
        }
        return null
    }
    //endregion

    //region remote request

    override fun loadTcfTraining(): Single<TcfTrainingResponseWrapper> = Single.create {
        try {
            // Wraps the service's training list. Any Throwable from the call becomes an error on
            // the Single.
            it.onSuccess(TcfTrainingResponseWrapper(service.getTcfTrainingList()))
        } catch (e: Throwable) {
            it.tryOnError(e)
        }
    }


    fun loadTcfSimulation(): Single<TcfSimulationResults> = Single.create {
        try {
            // A null response becomes an empty simulation with size 0 rather than an error.
            it.onSuccess(service.getTcfSimulation() ?: TcfSimulationResults(emptyList(), emptyList(), 0))
        } catch (e: Exception) {
            it.tryOnError(e)
        }
    }

    fun loadResults(): Single<TcfResultsWrapper> = Single.create {
        try {
            // Wraps the fetched results so the presenter receives a single object.
            it.onSuccess(TcfResultsWrapper(service.getTcfResults()))
        } catch (e: Throwable) {
            it.tryOnError(e)
        }
    }

    fun getTrainingQuestion(id: String, type: String?): Single<TcfQuestionsResponse> {
        return Single.create { emitter ->
            try {
                // type is passed to the service as given, including null.
                emitter.onSuccess(service.getTrainingQuestion(id, type))
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
    }

    fun saveTest(savedTest: SavedTest) {
        savedTestRepository.save(savedTest)
    }

    /**
     * Returns the repository's most recently saved test, typed as non-null.
     */
    fun gatLastSavedTest(): SavedTest {
        return savedTestRepository.getLastSavedTest()
    }

    fun saveQuestions(savedAnswer: SavedAnswer) {
        savedAnswerRepository.save(savedAnswer)
    }

    val lastTestAnswers: Single<List<SavedAnswer>> get() {
        return Single.create<List<SavedAnswer>> {
            try {
                // Looks up the answers stored for the most recent saved test by that test's id.
                gatLastSavedTest().id?.let { testId ->
                    it.onSuccess(savedAnswerRepository.getAnswerByTestId(testId))
                }

            } catch (e: Exception) {
                BaseSharedPreferences.logger?.error(e)
                it.tryOnError(e)
            }
        }
    }

    /**
     * Synchronous lookup for a known test id; it runs on the caller's thread.
     */
    fun getTestAnswers(testId: Int): List<SavedAnswer> {
        return savedAnswerRepository.getAnswerByTestId(testId)
    }
    //endregion

    override fun isQuestionBookmarked(questionId: String): Boolean =
        appPreferences.bookmarkedTrainingQuestionsList.get()?.contains(questionId) ?: false

    /**
     * Returns the new state. For example, toggling an id missing from [a, b] saves [a, b, id] and
     * returns true; toggling it again saves [a, b] and returns false.
     */
    override fun toggleQuestionBookmark(questionId: String): Boolean {
        val questions = mutableListOf<String>()

        // Copies the stored list into a mutable one. The !! throws when nothing is stored, whereas
        // isQuestionBookmarked treats that case as not bookmarked.
        questions.addAll(appPreferences.bookmarkedTrainingQuestionsList.get()!!)

        val containsQuestion = questions.contains(questionId)

        if (containsQuestion) {
            questions.remove(questionId)
        } else {
            questions.add(questionId)
        }

        // The whole updated list replaces the stored one.
        appPreferences.bookmarkedTrainingQuestionsList.save(questions)

        return !containsQuestion
    }
}
