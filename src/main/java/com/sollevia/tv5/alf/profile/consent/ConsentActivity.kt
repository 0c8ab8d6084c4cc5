/*
 * Shows the Didomi consent notice, then finishes and, if SHOULD_PROCEED was set, starts the next
 * onboarding screen. onCreate arms a fallback timeout and initializes the SDK if needed. It also
 * registers ready and error callbacks. Once ready, the SDK language and UI are set, an event
 * listener is installed and the notice is forced on screen. Dismissing the notice, an SDK error or
 * the timeout all end in continueActivity, which clears pending handler callbacks so that no later
 * timeout fires. The presenter serves only as the disposable store and is destroyed with the
 * activity.
 */
package com.sollevia.tv5.alf.profile.consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityConsentBinding
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import javax.inject.Inject
import timber.log.Timber

class ConsentActivity : BaseActivity(), ConsentContract.View {

    private lateinit var binding: ActivityConsentBinding

    @Inject lateinit var presenter: ConsentPresenter
    /**
     * When false, continueActivity only finishes, returning to whatever screen launched this one.
     */
    private var shouldProceed = false
    /**
     * Holds at most the fallback timeout. Every cancellation uses
     * removeCallbacksAndMessages(null), which drops all pending callbacks on this handler.
     */
    private val didomiHandler = Handler(Looper.getMainLooper())
    // The SDK keeps its listeners beyond this activity: removed in onDestroy
    private var didomiListener: EventListener? = null

    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() = Tv5AlfApplication.getApplicationComponent(this).inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.extras?.let {
            shouldProceed = it.getBoolean(SHOULD_PROCEED)
        }

        showProgress()
        // The fallback continues after 3 s when proceeding onboarding, or 10 s otherwise, if the
        // SDK never shows a notice or reports a result.
        didomiHandler.postDelayed({
            didomiHandler.removeCallbacksAndMessages(null)
             continueActivity()
        }, if (shouldProceed) 3000 else 10000)
        // The SDK is initialized once per process with the application instance. Later launches
        // only register the callbacks.
        if (!Didomi.getInstance().isInitialized) {
            try {
                val parameters = DidomiInitializeParameters("YOUR_DIDOMI_API_KEY", null, null, null, false)
                Didomi.getInstance().initialize(Tv5AlfApplication.getAppInstance(),parameters)
                addDidomiMainListeners()
            } catch (e: Exception) {
                hideProgress()
                Toast.makeText(this@ConsentActivity,
                    R.string.didomi_loading_error,
                    Toast.LENGTH_SHORT).show()
                Timber.tag("App").e(e, "Error while initializing the Didomi SDK")
                // Proceed no matter what
                didomiHandler.removeCallbacksAndMessages(null)
                continueActivity()
            }
        } else {
            addDidomiMainListeners()
        }
        presenter.attachView(this)
    }

    private fun addDidomiMainListeners() {
        Didomi.getInstance().onReady {
            // The SDK language follows the app's selected language and falls back to French when
            // none is saved.
            Didomi.getInstance().updateSelectedLanguage(appPreferences.selectedLanguage.get()?.code ?: Language.French.code)
            Didomi.getInstance().setupUI(this@ConsentActivity)
            // The timeout is cancelled once the SDK is ready, because the notice is shown next and
            // the user decides when to leave.
            didomiHandler.removeCallbacksAndMessages(null)
            addDidomiListeners()
            Didomi.getInstance().forceShowNotice(this@ConsentActivity)
        }
        Didomi.getInstance().onError {
            hideProgress()
            didomiHandler.removeCallbacksAndMessages(null)
            Toast.makeText(this, R.string.didomi_loading_error, Toast.LENGTH_SHORT).show()
            continueActivity()
        }
    }

    private fun addDidomiListeners() {
        // The previous listener is removed first, so repeated ready callbacks do not stack several
        // listeners, each calling continueActivity.
        didomiListener?.let { Didomi.getInstance().removeEventListener(it) }
        didomiListener = object : EventListener() {
            // Closing the notice marks it as seen and refreshes the app's accepted vendors before
            // leaving.
            override fun hideNotice(event: HideNoticeEvent) {
                super.hideNotice(event)
                appPreferences.isDidomiSeen.save(true);
                Timber.tag("ConsentActivity - UALib")
                    .i("Start  : ConsentActivity>>>updateAcceptedVendors()...")
                Tv5AlfApplication.getAppInstance().updateAcceptedVendors();
                continueActivity()
            }

            override fun ready(event: ReadyEvent) {
                super.ready(event)
                didomiHandler.removeCallbacksAndMessages(null)
                Didomi.getInstance().setupUI(this@ConsentActivity)
            }

            // Once the notice is visible, the spinner hides and the timeout is dropped, so the
            // user has no time limit.
            override fun showNotice(event: ShowNoticeEvent) {
                super.showNotice(event)
                didomiHandler.removeCallbacksAndMessages(null)
                hideProgress()
            }

            override fun error(event: ErrorEvent) {
                super.error(event)
                didomiHandler.removeCallbacksAndMessages(null)
                continueActivity()
            }
        }
        Didomi.getInstance().addEventListener(didomiListener!!)
    }

    /**
     * This is the single exit of the screen. Without SHOULD_PROCEED, it only finishes.
     */
    private fun continueActivity() {
        didomiHandler.removeCallbacksAndMessages(null)
        if (shouldProceed) {
            val activity = getActivityToGoForward()
            // The tutorial is started through its own start helper. The other targets get a plain
            // explicit Intent.
            if (activity == TutorialActivity::class.java)
                TutorialActivity.start(this)
            else
                startActivity(Intent(this, activity))
        }
        finish()
    }

    /**
     * Picks the first unfinished onboarding step in this order: language, tutorial, level,
     * notification consent, then the main screen. For example, with a language chosen and the
     * tutorial seen but no level, it returns LevelSelectionActivity.
     */
    private fun getActivityToGoForward() =
         if (appPreferences.selectedLanguage.get() == null)
             LanguageSelectionActivity::class.java
         else
             if (appPreferences.tutorialDisplayed.get().not())
                TutorialActivity::class.java
             else
                 if (appPreferences.selectedLevel.get() == null)
                     LevelSelectionActivity::class.java
                 else
                     if (appPreferences.isNotificationConsentSeen.get().not())
                         ConsentNotificationActivity::class.java
                    else
                         MainActivity::class.java

    override fun onDestroy() {
        // Cancels a pending timeout so it cannot call continueActivity after destruction. It also
        // detaches the listener that the SDK would otherwise keep.
        didomiHandler.removeCallbacksAndMessages(null)
        didomiListener?.let { Didomi.getInstance().removeEventListener(it) }
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        const val SHOULD_PROCEED = "SHOULD_PROCEED"

        /**
         * Launches this screen with the SHOULD_PROCEED flag stored as an Intent extra.
         */
        fun start(context: Context, shouldProceed: Boolean) =
                Intent(context, ConsentActivity::class.java)
                        .apply {
                            putExtra(SHOULD_PROCEED, shouldProceed)
                        }
                        .let {
                            ContextCompat.startActivity(context, it, null)
                        }
    }
}
