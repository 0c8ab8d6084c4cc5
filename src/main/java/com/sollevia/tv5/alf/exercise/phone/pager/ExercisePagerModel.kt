/*
 * Loads a series together with its exercises and saves the user's exercise statuses, each as a
 * Single. Loading reads the series, fetches every exercise that has an id as a separate task on a
 * ParallelExecutor, collects them into a synchronized list, and sorts them back into the series
 * order. Saving first hands the statuses to a history sync on a single background thread without
 * waiting, then writes the series state on the calling thread. Any exception in either Single
 * becomes that Single's error.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.Logger
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.service.SeriesStateService
import com.sollevia.tv5.alf.service.SyncService

import io.reactivex.Single

import java.util.Collections
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlin.Pair

class ExercisePagerModel @Inject constructor(
        val persistentSeriesService: PersistentSeriesService,
        val seriesStateService: SeriesStateService,
        val exerciseService: ExerciseService,
        val syncService: SyncService,
        val logger: Logger
) : ExercisePagerContract.Model {

    /**
     * One thread, so history updates run one after another in the order they were handed over, and
     * never on the caller's thread.
     */
    private val backgroundExecutor = Executors.newSingleThreadExecutor()

    override fun getSeries(id: String): Single<Pair<Series, List<BaseExercise>>> {
        return Single.create { emitter ->
            try {
                // If no series comes back for the id, indexing [0] throws, and the catch turns
                // that into the Single's error.
                val series = persistentSeriesService.getSeriesByIds(listOf(id))[0]
                val executor = ParallelExecutor(logger)
                val exercises = Collections.synchronizedList(mutableListOf<BaseExercise>())
                series.exercises?.values?.forEach { exercise ->
                    exercise.id?.let {
                        // Exercises with a null id are skipped. Tasks may add to the list at the
                        // same time, which is why the list is synchronized.
                        executor.append { exercises.add(exerciseService.getExerciseById(it)) }
                    }
                }
                // Runs the appended loads and waits for them, so the list is complete before
                // sorting. The series map key is parsed with toInt, so a non-numeric key throws
                // into the catch.
                executor.executeAndWait()
                // Exercises load in parallel, so restore the series order afterwards
                val mappedExercises = exercises.sortedBy { exercise -> exercisePosition(series, exercise) }
                emitter.onSuccess(Pair(series, mappedExercises))
            } catch (e: Exception) {
                // tryOnError delivers the error only if the subscriber has not disposed.
                emitter.tryOnError(e)
            }
        }
    }

    // The map key of an exercise in the series is its position
    private fun exercisePosition(series: Series, exercise: BaseExercise) =
            series.exercises?.entries?.find { it.value.id == exercise.id }?.key?.toInt() ?: 0

    /**
     * Success reflects only the state write. The history sync runs in the background, and its
     * failures are logged, never emitted.
     */
    fun saveExerciseState(seriesId: String, statuses: List<ExerciseStatus>, isFinished: Boolean, expirationDate: String) =
            Single.create<Unit> { emitter ->
                try {
                    syncHistoryAsync(statuses)
                    seriesStateService.setSeriesState(seriesId, statuses, isFinished, expirationDate)
                    emitter.onSuccess(Unit)

                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }

    private fun syncHistoryAsync(exerciseStatuses: List<ExerciseStatus>) {
        try {
            // If the executor refuses the task, the outer catch logs that, so the state write
            // still goes ahead.
            backgroundExecutor.execute {
                try {
                    syncService.updateHistory(exerciseStatuses)
                } catch (e: Exception) {
                    logger.error(e)
                }
            }
        } catch (throwable: Exception) {
            logger.error(throwable)
        }
    }

}
