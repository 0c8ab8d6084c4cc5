/*
 * Defines three roles for the notifications screen. The view receives a list to show, the model
 * reads and deletes stored notifications as RxJava Singles, and the presenter links them.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface MyNotificationsContract {

    interface View : BaseContract.BaseView {
        fun showMyNotifications(notifications: List<NotificationModel>)
    }

    interface Model {
        fun getNotifications(): Single<List<NotificationModel>>
        /**
         * Emits Unit on success, so callers only learn that the deletion finished.
         */
        fun deleteNotifications(notifications: List<NotificationModel>): Single<Unit>
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onCreateView()
        fun loadMyNotifications()
        fun deleteCheckedMyNotifications(notifications: List<NotificationModel>)
    }
}
