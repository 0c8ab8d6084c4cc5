/*
 * Reads and writes per-exercise progress for series through one shared repository, using a single
 * injected instance. Some read methods return raw database rows, and others map them through the
 * private converter into ExerciseStatus values. setSeriesState upserts: for each status it looks
 * up the row by series and exercise id, updates that row if it exists, and otherwise saves a new
 * one. The converter throws if a row has a null exerciseId.
 */
package com.sollevia.tv5.alf.service

import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.core.db.ExerciseStatusRepository
import com.sollevia.core.db.model.ExerciseStatusDb
import com.sollevia.core.db.model.updateObjectData
import com.sollevia.tv5.alf.profile.history.VisitedSerie

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesStateService @Inject constructor(val exerciseStatusRepository: ExerciseStatusRepository) {

    /**
     * Uses the same repository query as getSerieState, but maps the rows instead of returning them
     * raw.
     */
    fun getSeriesState(seriesId: String): List<ExerciseStatus> =
            exerciseStatusRepository.getBySeriesId(seriesId).map { exerciseStatus(it) }

    fun getExerciseStateInSeries(seriesId: String, exerciseId: String): ExerciseStatus? =
            exerciseStatusRepository.getBySeriesIdAndExerciseId(seriesId, exerciseId)?.let { exerciseStatus(it) }

    /**
     * Null elements from the repository are passed through here, unlike in getSavedSeriesIds.
     */
    fun getSeriesStates(): List<ExerciseStatusDb?> =
            exerciseStatusRepository.getStatuses()

    fun getSeriesStates(seriesIds: List<String>): List<ExerciseStatusDb?> =
            exerciseStatusRepository.getBySeriesIds(seriesIds)

    fun getSerieState(serieId: String): List<ExerciseStatusDb> =
            exerciseStatusRepository.getBySeriesId(serieId)

    /**
     * Drops any null entries the repository returns.
     */
    fun getSavedSeriesIds(): List<VisitedSerie> =
            exerciseStatusRepository.selectSeriesIdsWithTimestamp().filterNotNull()

    fun setSeriesState(seriesId: String, exerciseStatuses: List<ExerciseStatus>, isFinished: Boolean, expirationDate: String) {

        // Locks on this instance so two concurrent calls cannot both miss the lookup and each
        // insert a row for the same exercise. update and saveMany are not covered by this lock.
        synchronized(this) {
            exerciseStatuses.forEach { exerciseStatus ->
                val exerciseStatusDb = exerciseStatusRepository.getBySeriesIdAndExerciseId(seriesId, exerciseStatus.exerciseId)

                if (exerciseStatusDb != null) {
                    // isFinished and expirationDate are written to every given exercise's row
                    // alike.
                    exerciseStatusDb.updateObjectData(seriesId, exerciseStatus, isFinished, expirationDate)
                    exerciseStatusRepository.update(exerciseStatusDb)
                } else {
                    exerciseStatusRepository.save(ExerciseStatusDb().apply { updateObjectData(seriesId, exerciseStatus, isFinished, expirationDate) })
                }
            }
        }
    }

    fun clearStatuses() = exerciseStatusRepository.clearStatuses()

    fun update(entry: ExerciseStatusDb) = exerciseStatusRepository.update(entry)

    fun saveMany(statuses: List<ExerciseStatusDb>) = exerciseStatusRepository.saveMany(statuses)

    // Missing flags default to false, a missing state to an empty string
    private fun exerciseStatus(db: ExerciseStatusDb): ExerciseStatus =
            ExerciseStatus(
                    db.exerciseId!!,
                    db.isPassed ?: false,
                    db.isValidated ?: false,
                    db.isShowingCorrectAnswers ?: false,
                    db.serializedState ?: ""
            )
}
