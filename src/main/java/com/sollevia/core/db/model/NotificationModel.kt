/*
 * ORMLite row of a received notification. id is generated on insert and null before it,
 * notificationId is indexed, and isRead starts false. date_2 formats date in the default time zone
 * as day/month/year hours:minutes.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import org.joda.time.DateTime

/**
 * A push notification the user received, kept for the notifications list; notificationId is the
 * push's send id, date the time it was received in milliseconds.
 */
@DatabaseTable(tableName = "NotificationModel")
class NotificationModel {
    @DatabaseField(generatedId = true) var id: Long? = null
    @DatabaseField(index = true) var notificationId: String? = null
    @DatabaseField var title: String? = null
    @DatabaseField var message: String? = null
    @DatabaseField var summary: String? = null
    @DatabaseField var imageUrl: String? = null
    @DatabaseField var deepLink: String? = null
    @DatabaseField var date: Long = 0
    @DatabaseField var isRead: Boolean = false

    /**
     * The date as the list shows it.
     */
    val date_2: String?
        get() = DateTime(date).toString("dd/MM/yyyy HH:mm")

    /**
     * Lists only the ids, the title and the deep link; the message, image and date are left out.
     */
    override fun toString() = "NotificationModel(id=$id, notificationId=$notificationId, title=$title, deepLink=$deepLink)"
}
