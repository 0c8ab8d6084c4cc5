/*
 * Reacts to network broadcasts by asking the connectivity manager for the active network and
 * calling the sync service only when that network is connected. A null context is ignored, and a
 * missing active network does nothing. Any exception from the lookup or the sync call is logged
 * instead of leaving onReceive.
 */
package com.sollevia.tv5.alf.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.service.SyncService

class NetworkStateBroadcastReceiver(val syncService: SyncService, val logger: Logger) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        if(context != null){
            try {
                tryHandleNetworkStatusChange(context)
            } catch (e : Exception) {
                logger.error(e)
            }
        }
    }

    private fun tryHandleNetworkStatusChange(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        activeNetwork?.let {
            if (activeNetwork.isConnected) {
                syncService.onNetworkAvailable()
            }
        }
    }
}
