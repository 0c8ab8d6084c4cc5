/*
 * Wraps repository reads and deletes of stored notifications in RxJava Singles. The repository is
 * called only when a Single is subscribed, on the subscriber's chosen scheduler. Any exception it
 * throws becomes the Single's error.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import com.sollevia.core.db.NotificationModelRepository
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import io.reactivex.Single
import javax.inject.Inject

class MyNotificationsModel @Inject constructor(private val notificationModelRepository: NotificationModelRepository,
                                               private val logger: Logger) : BaseModel(), MyNotificationsContract.Model {

    override fun getNotifications(): Single<List<NotificationModel>> = Single.create { emitter ->
        try {
            val savedNotifications = notificationModelRepository.getNotificationsOrdered()
            // A null or empty result is emitted as a new empty list, so subscribers never receive
            // null.
            emitter.onSuccess(if (savedNotifications.isNullOrEmpty()) mutableListOf() else savedNotifications)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun deleteNotifications(notifications: List<NotificationModel>) = Single.create<Unit> { emitter ->
        try{
            notificationModelRepository.removeMany(notifications)
            emitter.onSuccess(Unit)
        } catch (e: java.lang.Exception){
            // tryOnError drops the error if the subscriber has already disposed. The onError used
            // in getNotifications would instead route it to the global RxJava error handler.
            emitter.tryOnError(e)
        }
    }
}
