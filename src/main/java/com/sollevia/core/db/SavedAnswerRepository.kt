/*
 * Reads saved answers through the inherited dao, keyed by the id as text; any query failure is
 * rethrown wrapped in RuntimeException.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedAnswer
import com.sollevia.core.extension.Logger

import javax.inject.Inject

class SavedAnswerRepository @Inject constructor(databaseHelper: DatabaseHelper, logger: Logger) : AbstractRepository<SavedAnswer, String>(databaseHelper, SavedAnswer::class.java, logger) {

    override fun getId(item: SavedAnswer): String {
        return item.id.toString()
    }

    fun getAnswer(): List<SavedAnswer> {
        return try {
            dao.queryBuilder().query().toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Matches on the test_id column; an id with no saved answers yields an empty list.
     */
    fun getAnswerByTestId(id: Int): List<SavedAnswer> {
        return try {
            dao.queryBuilder().where().eq("test_id", id).query()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


}
