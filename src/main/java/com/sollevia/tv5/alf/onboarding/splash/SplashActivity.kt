/*
 * Splash screen that attaches its presenter, records the start time, reads any push bundle from
 * the launch intent and then starts the presenter. The presenter later calls goForward, which
 * opens the next onboarding or main screen and closes the splash.
 */
package com.sollevia.tv5.alf.onboarding.splash

import android.content.Intent
import android.os.Bundle
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import javax.inject.Inject

class SplashActivity : BaseActivity(),
    SplashContract.View {

    @Inject
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        Tv5AlfApplication.appInstance.updateAcceptedVendors()
        setInAppAutomation(true)

        // preStart must run before start, because the presenter's delay computation reads the
        // start time that preStart sets and would throw if it were unset.
        presenter.attachView(this)
        presenter.preStart()

        // This is null when the intent has no such extra, and it is passed on unchanged.
        val bundle = intent?.extras?.getBundle("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE")
        saveNotification(bundle)

        presenter.start()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun goForward() {
        val activityToGoForward = presenter.getActivityToGoForward()
        // Screens with their own start helper get a true flag, and any other class is launched
        // with a plain intent.
        when (activityToGoForward) {
            TutorialActivity::class.java -> TutorialActivity.start(this)
            ConsentActivity::class.java -> ConsentActivity.start(this, true)
            ConsentNotificationActivity::class.java -> ConsentNotificationActivity.start(this, true)
            CustomizeHomeActivity::class.java -> CustomizeHomeActivity.start(this, true)
            else -> startActivity(Intent(this, activityToGoForward))
        }
        // Finishing here means back navigation from the next screen does not return to the splash.
        finish()
    }
}
