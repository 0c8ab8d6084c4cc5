/*
 * Reads SavedMedia rows through the dao inherited from AbstractRepository, filtering by series id,
 * url or question link. Every query logs its failure through the injected logger and rethrows it
 * wrapped in a RuntimeException, so callers see one unchecked exception type.
 */
package com.sollevia.core.db

import com.sollevia.alf.exercise.model.media.MediaVideoUrlItem
import com.sollevia.core.db.model.SavedMedia
import com.sollevia.core.extension.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedMediaRepository @Inject constructor(
    databaseHelper: DatabaseHelper,
    logger: Logger
) : AbstractRepository<SavedMedia, Long>(databaseHelper, SavedMedia::class.java, logger) {

    /**
     * Throws NullPointerException for an item whose id is still null, so only stored rows should
     * reach it.
     */
    override fun getId(item: SavedMedia): Long = item.id!!

    fun getSavedMediaForSeries(seriesId: String): List<SavedMedia> {
        return try {
            dao.queryBuilder().where().eq("seriesId", seriesId).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            throw RuntimeException(e)
        }
    }

    // Media that is not attached to a question
    fun getPlaylist(): List<SavedMedia> {
        return try {
            // Loads the whole table and filters in memory, so the cost grows with every saved row.
            dao.queryBuilder().query().toList().filter { it.questionId == null }
        } catch (exception: Exception) {
            logger.error(exception)
            throw RuntimeException(exception)
        }
    }

    fun getSavedMediaForSeries(seriesIds: List<String>): List<SavedMedia> {
        return try {
            // One query covers every listed id and returns the matching rows of all of them in a
            // single list.
            dao.queryBuilder().where().`in`("seriesId", seriesIds).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            throw RuntimeException(e)
        }
    }

    fun getSavedMediaForQuestion(): List<SavedMedia> {
        return try {
            dao.queryBuilder().where().eq("seriesId", "simulation").query().toList()
        } catch (e: Exception) {
            logger.error(e)
            throw RuntimeException(e)
        }
    }

    fun getSavedMediaByUrl(url: String): List<SavedMedia> {
        return try {
            dao.queryBuilder().where().eq("url", url).query().toList()
        } catch (e: Exception) {
            logger.error(e)
            throw RuntimeException(e)
        }
    }

    // Only the last non-null file is looked up
    fun getHighestAvailableQualityMedia(files: List<MediaVideoUrlItem>): SavedMedia? {
        // Example: for files [low, mid, high] only high.url is queried. An empty list returns null
        // without touching the database, and a url with no saved row also gives null.
        val item = files.filterNotNull().asReversed().firstOrNull() ?: return null
        return try {
            dao.queryBuilder().where().eq("url", item.url).query().firstOrNull()
        } catch (e: Exception) {
            logger.error(e)
            throw RuntimeException(e)
        }
    }

}
