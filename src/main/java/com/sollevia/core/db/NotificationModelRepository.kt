/*
 * Reads and marks stored notifications through the inherited dao; unlike the repositories that log
 * and return defaults, each method wraps any exception in RuntimeException, so failures reach the
 * caller.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.Logger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationModelRepository @Inject constructor(databaseHelper: DatabaseHelper, logger: Logger) : AbstractRepository<NotificationModel, String>(databaseHelper, NotificationModel::class.java, logger) {


    /**
     * Loads all rows, then sorts them in memory newest date first and returns a new mutable list.
     */
    fun getNotificationsOrdered(): MutableList<NotificationModel> {
        return try {
            dao.queryBuilder().query().toList().sortedByDescending(NotificationModel::date).toMutableList()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun getNotificationById(id: String): NotificationModel? {
        return try {
            // Looks up by the notificationId column rather than the dao key; null when no row
            // matches.
            dao.queryBuilder().where().eq("notificationId", id).queryForFirst()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun setAllRead() {
        try {
            // Marks every row read in one raw statement, with no id filter.
            dao.executeRaw("update NotificationModel set isRead = true")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun getId(item: NotificationModel): String {
        return item.id!!.toString()
    }
}
