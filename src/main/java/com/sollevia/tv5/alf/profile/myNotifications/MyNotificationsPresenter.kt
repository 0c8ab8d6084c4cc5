/*
 * Drives the my-notifications screen: it records a screen view with AT Internet when the view is
 * created, loads notifications from the model into the view and deletes a chosen set. Each request
 * shows progress, subscribes to the model's stream and hides progress on both outcomes. The view
 * is reached through the nullable getView(), so view calls are skipped when none is attached.
 */
package com.sollevia.tv5.alf.profile.myNotifications

import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class MyNotificationsPresenter @Inject
constructor(
        val atInternetTrackingService: AtInternetTrackingService,
        val model: MyNotificationsModel,
        val networkService: NetworkService,
        val eventBus: EventBus,
        logger: Logger
) : BasePresenter<MyNotificationsContract.View>(logger), MyNotificationsContract.Presenter {

    override fun onCreateView() {
        atInternetTrackingService.myNotificationsScreen()
    }

    override fun loadMyNotifications() {
        getView()?.showProgress()
        model.getNotifications()
                .ioMain()
                .subscribe({
                    getView()?.hideProgress()
                    getView()?.showMyNotifications(it)
                },{
                    getView()?.hideProgress()
                    logger.error(it)
                    // A failed load still gives the view an empty list, so the screen leaves its
                    // loading state with no rows instead of waiting.
                    getView()?.showMyNotifications(mutableListOf())
                }).store(this)
    }

    override fun deleteCheckedMyNotifications(notifications: List<NotificationModel>) {
        getView()?.showProgress()
        model.deleteNotifications(notifications)
                .ioMain()
                .subscribe({
                    getView()?.hideProgress()
                    // Success and failure both reload, so the list shown matches whatever the
                    // model holds after the delete attempt.
                    loadMyNotifications()
                },{
                    getView()?.hideProgress()
                    logger.error(it)
                    loadMyNotifications()
                }).store(this)
    }

}
