/*
 * A started service that cannot be bound and only logs its creation and destruction.
 * START_NOT_STICKY means the system does not recreate it after killing the process.
 */
package com.sollevia.tv5.alf.offline.android

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import javax.inject.Inject

/**
 * Started while the download services work, so that Android keeps the process running until the
 * downloads stop it.
 */
class AndroidDownloadService : Service() {

    @Inject lateinit var logger: Logger

    override fun onCreate() {
        super.onCreate()
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
        logger.debug("DOWNLOAD service started")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY

    /**
     * Returning null refuses every bind request.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        logger.debug("DOWNLOAD service stopped")
        super.onDestroy()
    }
}
