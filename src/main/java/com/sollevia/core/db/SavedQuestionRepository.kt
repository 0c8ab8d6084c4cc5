/*
 * Exposes SavedQuestion rows keyed by the string form of their id. getQuestions returns every
 * stored row in no set order and rethrows query failures as RuntimeException without logging them.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedQuestion
import com.sollevia.core.extension.Logger
import javax.inject.Inject

class SavedQuestionRepository @Inject constructor(
    databaseHelper: DatabaseHelper,
    logger: Logger
) : AbstractRepository<SavedQuestion, String>(databaseHelper, SavedQuestion::class.java, logger) {

    override fun getId(item: SavedQuestion): String  = item.id.toString()

    fun getQuestions(): List<SavedQuestion> {
        try {
            return dao.queryBuilder()
                .query()
                .toList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
