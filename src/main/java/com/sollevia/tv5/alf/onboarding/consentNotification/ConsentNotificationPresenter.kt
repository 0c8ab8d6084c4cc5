/*
 * Decides what Activate does on the consent screen. An already granted POST_NOTIFICATIONS
 * permission continues as accepted at once. Otherwise, on Android 13 and later, a runtime request
 * goes out and the activity finishes the flow. Older versions open the app's notification
 * settings.
 */
package com.sollevia.tv5.alf.onboarding.consentNotification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class ConsentNotificationPresenter @Inject constructor(logger: Logger) : BasePresenter<ConsentNotificationContract.View>(logger), ConsentNotificationContract.Presenter {

    override fun onActiveNotificationClicked(baseContext: Context, activity: Activity) {
        val context = activity as Context
        val permission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)

        if (permission == PackageManager.PERMISSION_GRANTED) {
            view?.goToMain(context, true)
        } else {
            askPermission(activity)
        }
    }

    private fun askPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 1 must match the activity's REQUEST_CODE, because its
            // onRequestPermissionsResult continues the flow.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        } else {
            view?.goToSettings(activity)
        }
    }
}
