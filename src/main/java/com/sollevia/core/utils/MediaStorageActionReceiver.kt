package com.sollevia.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Calls onRemoved when the external storage (SD card) goes away.
 */
class MediaStorageActionReceiver(private val onRemoved: () -> Unit) : BroadcastReceiver() {

    val mediaRemovalActionsList = listOf(
        Intent.ACTION_MEDIA_REMOVED,
        Intent.ACTION_MEDIA_UNMOUNTED,
        Intent.ACTION_MEDIA_BAD_REMOVAL,
        Intent.ACTION_MEDIA_EJECT
    )

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action in mediaRemovalActionsList) {
            onRemoved()
        }
    }
}
