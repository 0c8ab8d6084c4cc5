/*
 * Wraps the blocking sync service in an Rx Single and reads the external-storage download
 * preference.
 */
package com.sollevia.core.view

import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.service.SyncService

import io.reactivex.Single

import javax.inject.Inject

class BaseActivityModel @Inject constructor(private val syncService: SyncService, private val preferences: AppPreferences) : BaseActivityContract.Model {

    override fun synchronize(): Single<Unit> = Single.create<Unit> {
        try {
            syncService.synchronize()
            it.onSuccess(Unit)
        } catch (ex: Exception) {
            // tryOnError skips delivery if the subscriber has already disposed, instead of sending
            // the error to the global RxJava handler.
            it.tryOnError(ex)
        }
    }

    override fun isExternalStorageDownloadSelected() = preferences.isExternalStorageDownloadEnabled.get()
}
