/*
 * Shows the notification consent screen and turns the user's answer into stored preferences before
 * moving on. Activate hands off to the presenter, which either reports the permission as already
 * granted, requests POST_NOTIFICATIONS so the answer arrives in onRequestPermissionsResult, or
 * opens the system notification settings. Later continues as declined. goToMain opens the
 * customize screen until that consent has been seen, otherwise the main activity; both paths save
 * the choice, mark this consent as seen, refresh the UAirship config and finish this activity.
 */
package com.sollevia.tv5.alf.onboarding.consentNotification

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityConcentNotificationBinding
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import javax.inject.Inject

class ConsentNotificationActivity : BaseActivity(), ConsentNotificationContract.View {

    @Inject
    lateinit var presenter: ConsentNotificationPresenter
    private lateinit var binding: ActivityConcentNotificationBinding
    /**
     * Must equal the request code the presenter passes to requestPermissions, or the result is
     * ignored here.
     */
    val REQUEST_CODE = 1
    private val targetVersionCode = "6.5"

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    companion object {
        /**
         * Extra key under which start stores shouldProceed.
         */
        const val SHOULD_PROCEED = "SHOULD_PROCEED"
        fun start(context: Context, shouldProceed: Boolean) {
            val starter = Intent(context, ConsentNotificationActivity::class.java)
            starter.putExtra(SHOULD_PROCEED, shouldProceed)
            ContextCompat.startActivity(context, starter, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConcentNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        setInAppAutomation(true)
        binding.notificationConsentActivateButton.isEnabled = true
        binding.notificationConsentActivateButton.isEnabled = true
        binding.notificationConsentActivateButton.setOnClickListener {
            presenter.onActiveNotificationClicked(baseContext, this)
        }

        binding.notificationConsentLaterButton.setOnClickListener {
            goToMain(this, false)
        }
    }

    /**
     * The presenter also serves as this activity's disposable store.
     */
    override fun disposableManager(): DisposableStore {
        return presenter
    }

    /**
     * Empty grantResults, as when the request is cancelled, leave the user on this screen; a
     * denial still moves on, with notifications saved as declined.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if(grantResults.isNotEmpty()){
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    goToMain(this, true)
                } else {
                    goToMain(this, false)
                }
            }
        }
    }

    override fun goToMain(context: Context, isActive: Boolean) {
        // The customize onboarding comes first until it has been seen; both targets save the same
        // consent values.
        if (!appPreferences.isCustomizerHomeConsentSeen.get()) {
            goCustomizeInterface(context, isActive)
        } else {
            goHomeInterface(context, isActive)
        }
    }

    private fun goHomeInterface(context: Context, isActive: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        appPreferences.isNotificationAccepted.save(isActive)
        appPreferences.isNotificationConsentSeen.save(true)
        Tv5AlfApplication.getAppInstance().tv5AutoPilot.updateUAirshipConfig()
        finish()
        startActivity(intent)
    }

    private fun goCustomizeInterface(context: Context, isActive: Boolean) {
        val intent = Intent(context, CustomizeHomeActivity::class.java)
        appPreferences.isNotificationAccepted.save(isActive)
        appPreferences.isNotificationConsentSeen.save(true)
        Tv5AlfApplication.getAppInstance().tv5AutoPilot.updateUAirshipConfig()
        finish()
        startActivity(intent)
    }

    /**
     * Reached only below Android 13, where the user has to enable notifications in system
     * settings; this screen stays open and nothing is saved.
     */
    override fun goToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    /**
     * Destroys the presenter before the base class runs its own teardown.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }
}
