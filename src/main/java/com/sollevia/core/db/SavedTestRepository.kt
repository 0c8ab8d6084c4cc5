/*
 * Reads SavedTest rows keyed by their id as text, wrapping any failure in a RuntimeException.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.Logger
import javax.inject.Inject

class SavedTestRepository @Inject constructor(
    databaseHelper: DatabaseHelper,
    logger: Logger
) : AbstractRepository<SavedTest, String>(databaseHelper, SavedTest::class.java, logger) {

    override fun getId(item: SavedTest): String = item.id.toString()

    fun getLastSavedTest(): SavedTest {
        try {
            // last() throws on an empty table, and that exception is caught and rethrown wrapped,
            // so callers never get null here.
            return dao.queryBuilder()
                .query().last()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    fun getSavedTestById(id: Int): SavedTest {
        try {
            // An id with no row likewise ends in a RuntimeException, raised by first().
            return dao.queryBuilder()
                .where()
                .eq("id", id)
                .query()
                .first()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    fun getSavedTest(): List<SavedTest> {
        try {
            // Highest id first.
            return dao.queryBuilder()
                .orderBy("id", false)
                .query()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
