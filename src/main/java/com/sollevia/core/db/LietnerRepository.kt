/*
 * Stores Leitner vocabulary words under String keys built from the numeric id, with lookups by id
 * list, level or archived flag and bulk flag updates. Query failures are logged and yield an empty
 * list; update failures are logged and dropped, so callers get no signal that nothing changed.
 */
package com.sollevia.core.db

import com.j256.ormlite.stmt.UpdateBuilder
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.model.SavedLeitnerWord
import com.sollevia.core.extension.Logger

import javax.inject.Inject

class LietnerRepository @Inject constructor(databaseHelper: DatabaseHelper, logger: Logger) : AbstractRepository<SavedLeitnerWord, String>(databaseHelper, SavedLeitnerWord::class.java, logger) {

    override fun getId(item: SavedLeitnerWord): String {
        // The dao key is the id rendered as text, so an id of 7 becomes "7".
        return item.id.toString()
    }

    fun getByIds(ids: List<Int>): List<SavedLeitnerWord> {
        return try {
            dao.queryBuilder().where().`in`("id", ids).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }
    }

    fun getByLevel(level: LeitnerLevel): List<SavedLeitnerWord> {
        return try {
            // Compares the stored level column against level.value.
            dao.queryBuilder().where().eq("level", level.value).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }
    }

    /**
     * A word counts as archived when its stopLearning column is true.
     */
    fun getArchived(): List<SavedLeitnerWord> {
        return try {
            dao.queryBuilder().where().eq("stopLearning", true).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            listOf()
        }
    }

    /**
     * Sets review to value on every row whose id is in ids, in one UPDATE statement.
     */
    fun updateReview(ids: List<Int>, value: Boolean) {
        try {
            val updateBuilder: UpdateBuilder<SavedLeitnerWord, String> = dao.updateBuilder()
            updateBuilder.updateColumnValue("review", value).where().`in`("id", ids)
            updateBuilder.update()
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Clears stopLearning for the given ids, which removes them from getArchived results.
     */
    fun learnAgain(ids: List<Int>) {
        try {
            val updateBuilder: UpdateBuilder<SavedLeitnerWord, String> = dao.updateBuilder()
            updateBuilder.updateColumnValue("stopLearning", false).where().`in`("id", ids)
            updateBuilder.update()
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
