/*
 * Keeps the splash on screen for at least two seconds while the model's sync and cleanup run. It
 * then asks the view to move on, whether that work succeeded or failed.
 */
package com.sollevia.tv5.alf.onboarding.splash

import android.os.Handler
import android.os.Looper
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.core.rx.DisposableStore
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration

class SplashPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    val model: SplashModel,
    logger: Logger
) : BasePresenter<SplashContract.View>(logger),
    SplashContract.Presenter {

    private lateinit var startTime: DateTime

    // Minimum time the splash screen stays visible, in milliseconds
    private val MIN_SPLASH_DURATION: Long = 2000

    override fun preStart() {
        startTime = DateTime.now()
    }

    /**
     * Errors are only logged, so a failed sync never blocks leaving the splash.
     */
    override fun start() {
        atInternetTrackingService.splashScreen()
        model.doSyncAndCleaning().ioMain()
            .subscribe({
                waitIfNeededAndGoForward()
            }, {
                logger.error(it)
                waitIfNeededAndGoForward()
            }).store(this as DisposableStore)
    }

    override fun getActivityToGoForward(): Class<*> = model.getActivityToGoForward()

    private fun waitIfNeededAndGoForward() {
        val duration = Duration(startTime, DateTime.now())
        // The wait is whatever remains of 2000ms. After 500ms elapsed the delay is 1500ms, and at
        // exactly 2000ms or beyond it is 0.
        val delay = if (duration.isLongerThan(Duration.millis(MIN_SPLASH_DURATION))) {
            0L
        } else {
            MIN_SPLASH_DURATION - duration.millis
        }
        logger.debug("#SPLASH: going forward with ${delay}ms delay")
        // This is posted to the main looper so goForward runs on the UI thread, and the safe call
        // skips it if view is null by then.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.goForward()
        }, delay)
    }

}
