/*
 * Reads and clears stored exercise statuses through the inherited dao, keyed by a Long id. Lookups
 * filter on the seriesId and exerciseId columns, and one raw SQL query groups rows per series into
 * VisitedSerie history entries. Every method catches exceptions, logs them and returns an empty
 * list, null or 0, so callers cannot tell a failure from an empty table.
 */
package com.sollevia.core.db

import com.j256.ormlite.dao.RawRowMapper
import com.sollevia.core.db.model.ExerciseStatusDb
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.profile.history.VisitedSerie

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExerciseStatusRepository @Inject constructor(databaseHelper: DatabaseHelper, logger: Logger) : AbstractRepository<ExerciseStatusDb, Long>(databaseHelper, ExerciseStatusDb::class.java, logger) {

    override fun getId(item: ExerciseStatusDb): Long {
        // Throws NullPointerException for an item whose id is still null.
        return item.id!!
    }

    fun getStatuses(): List<ExerciseStatusDb> {
        return try {
            dao.queryBuilder().query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }

    }

    fun getBySeriesId(seriesId: String): List<ExerciseStatusDb> {
        return try {
            dao.queryBuilder().where().eq("seriesId", seriesId).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }

    }

    /**
     * Matches rows whose seriesId equals any value in seriesIds, in a single query.
     */
    fun getBySeriesIds(seriesIds: List<String>): List<ExerciseStatusDb> {
        return try {
            dao.queryBuilder().where().`in`("seriesId", seriesIds).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }

    }

    /**
     * Returns the first matching row, or null when none match or the query fails.
     */
    fun getBySeriesIdAndExerciseId(seriesId: String, exerciseId: String): ExerciseStatusDb? {
        return try {
            dao.queryBuilder().where().eq("seriesId", seriesId).and().eq("exerciseId", exerciseId).query().toList().firstOrNull()
        } catch (e: Exception) {
            logger.error(e)
            null
        }

    }

    /**
     * Yields one entry per seriesId, ordered ascending by each group's latest lastUpdate, so the
     * most recently updated series comes last.
     */
    fun selectSeriesIdsWithTimestamp(): List<VisitedSerie> {
        return try {
            val results = dao
                    .queryRaw("SELECT seriesId, lastUpdate, isFinished, expirationDate FROM ExerciseStatusDb GROUP BY seriesId ORDER BY MAX(lastUpdate)",
                            RawRowMapper<VisitedSerie> { _, resultColumns ->
                                // Rows without a parsable lastUpdate are mapped to null
                                val lastUpdate: Long? = resultColumns?.getOrNull(1)?.toLongOrNull()
                                // isFinished is true only when its column parses to 1; a
                                // non-numeric value throws inside the mapper, and the catch below
                                // then returns an empty list for the whole call.
                                VisitedSerie(resultColumns[0], lastUpdate
                                        ?: return@RawRowMapper null, resultColumns[2].toInt() == 1, resultColumns[3]) })
            results.results
        } catch (e: Exception) {
            logger.error(e)
            emptyList()
        }
    }

    /**
     * Deletes every row and returns the number removed, or 0 when the delete fails.
     */
    fun clearStatuses(): Int {
        return try {
            dao.deleteBuilder().delete()
        } catch (e: Exception) {
            logger.error(e)
            return 0
        }

    }
}
