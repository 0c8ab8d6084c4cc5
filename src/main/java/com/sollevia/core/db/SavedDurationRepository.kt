/*
 * Stores one duration per level, using the level as the key, and rethrows failures wrapped in
 * RuntimeException.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedDuration
import com.sollevia.core.extension.Logger

import javax.inject.Inject

class SavedDurationRepository @Inject constructor(databaseHelper: DatabaseHelper, logger: Logger) : AbstractRepository<SavedDuration, Int>(databaseHelper, SavedDuration::class.java, logger) {

    override fun getId(item: SavedDuration): Int {
        // Throws NullPointerException if level is null.
        return item.level!!
    }

    /**
     * Writes each item through createOrUpdate by its level key; the first failure ends the loop
     * and is rethrown.
     */
    fun saveDurations(durations: List<SavedDuration>) {
        try {
            durations.forEach { createOrUpdate(it) }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    fun getDurations(): List<SavedDuration> {
        return try {
            dao.queryBuilder().query().toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
