/*
 * Manages SavedSeries rows through a status column that drives downloading. Raw updates move FAIL
 * rows back to PENDING and DETACHED rows back to SUCCESS, and seriesToDownload reads PAUSED and
 * PENDING rows as the work queue. Status is written as the string form of dbMapping but compared
 * with dbMapping itself in queries. Failures are rethrown as RuntimeException without logging.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.extension.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedSeriesRepository @Inject constructor(
    databaseHelper: DatabaseHelper,
    logger: Logger
) : AbstractRepository<SavedSeries, String>(databaseHelper, SavedSeries::class.java, logger) {

    /**
     * Throws NullPointerException when id is null.
     */
    override fun getId(item: SavedSeries): String = item.id!!

    fun putErrorSeriesIntoPendingStatus() {
        try {
            // Every FAIL row becomes PENDING in one statement, so the next read of
            // seriesToDownload picks those rows up again.
            dao.executeRaw("update SavedSeries set status = ? where status = ?",
                SavedSerieStatus.PENDING.dbMapping.toString(),
                SavedSerieStatus.FAIL.dbMapping.toString()
            )
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun putDetachedSeriesIntoSuccessStatus() {
        try {
            dao.executeRaw("update SavedSeries set status = ? where status = ?",
                SavedSerieStatus.SUCCESS.dbMapping.toString(),
                SavedSerieStatus.DETACHED.dbMapping.toString()
            )
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun putSeriesIntoDetachedStatus(ids: List<String>) {
        try {
            // Builds one UPDATE limited to the given ids that sets them to DETACHED, whatever
            // status they had before.
            val updateBuilder = dao.updateBuilder()
            updateBuilder.where().`in`("id", ids)
            updateBuilder.updateColumnValue("Status", SavedSerieStatus.DETACHED.dbMapping.toString())
            updateBuilder.update()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    val seriesToDownload: List<SavedSeries> get() {
        return try {
            val paused = dao.queryBuilder()
                .orderBy("modificationDate", true)
                .where()
                .eq("status", SavedSerieStatus.PAUSED.dbMapping)
                .query()
                .toList()

            val pending = dao.queryBuilder()
                .orderBy("modificationDate", true)
                .where()
                .eq("status", SavedSerieStatus.PENDING.dbMapping)
                .query()
                .toList()

            // Paused rows come before pending ones, and each group is oldest first: paused P
            // (modified at 9) and pending Q (modified at 1) give [P, Q].
            mutableListOf<SavedSeries>().apply {
                addAll(paused)
                addAll(pending)
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun getDownloadedSeries(ids: List<String>): List<SavedSeries> {
        return try {
            // Returns only those listed ids that are in SUCCESS, oldest modification first. Ids
            // that are missing or not finished are dropped without error.
            dao.queryBuilder()
                .orderBy("modificationDate", true)
                .where()
                .`in`("id", ids)
                .and()
                .eq("status", SavedSerieStatus.SUCCESS.dbMapping)
                .query()
                .toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Defaults to newest first; pass true for oldest first.
     */
    fun getSuccessfullyDownloadedSeries(ascendingOrder: Boolean = false): List<SavedSeries> {
        return try {
            dao.queryBuilder()
                .orderBy("modificationDate", ascendingOrder)
                .where()
                .eq("status", SavedSerieStatus.SUCCESS.dbMapping)
                .query()
                .toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun getSeries(seriesId: String): SavedSeries? {
        return try {
            // Gives null both for an unknown id and for a series that exists but is not in
            // SUCCESS.
            dao.queryBuilder()
                .where()
                .eq("id", seriesId)
                .and()
                .eq("status", SavedSerieStatus.SUCCESS.dbMapping)
                .query()
                .firstOrNull()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun getSeries(): List<SavedSeries> {
        return try {
            // Unlike the other reads, this returns rows in every status and in no set order.
            dao.queryBuilder()
                .query()
                .toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
