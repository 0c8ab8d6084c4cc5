/*
 * Presenter behind BaseActivity: it runs synchronization in the background, answers the storage
 * preference query, and, while the activity is resumed, turns download failure events into an
 * error toast.
 */
package com.sollevia.core.view

import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

class BaseActivityPresenter @Inject constructor(
    private val model: BaseActivityModel,
    private val eventBus: EventBus,
    logger: Logger
) : BasePresenter<BaseActivityContract.View>(logger), BaseActivityContract.Presenter {


    /**
     * Registering only between onResume and onPause means failure events are shown only while the
     * activity is in front.
     */
    override fun onResume() {
        eventBus.register(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * Success is ignored and errors are only logged; the subscription is kept on the presenter
     * through store.
     */
    override fun synchronize() {
        model
            .synchronize()
            .ioMain()
            .subscribe(
                {},
                { logger.error(it) }
            ).store(this)
    }

    override fun isExternalStorageDownloadSelected() = model.isExternalStorageDownloadSelected()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only FAIL events show a message, and nothing happens when no view is attached.
        if (event.status == SavedSerieStatus.FAIL)
            view?.showErrorMessage(R.string.download_error)
    }
}
