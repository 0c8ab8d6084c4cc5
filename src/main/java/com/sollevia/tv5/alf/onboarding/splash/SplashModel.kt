/*
 * Runs the startup work as a Single and decides where the app goes after the splash. The work is a
 * synchronization followed by deletion of saved series whose expiration has passed. The
 * destination is read fresh from preferences each time it is requested.
 */
package com.sollevia.tv5.alf.onboarding.splash

import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import com.sollevia.tv5.alf.service.SyncService
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class SplashModel @Inject constructor(
    private val appPreferences: AppPreferences,
    val downloadManagementService: DownloadManagementService,
    val savedSeriesRepository: SavedSeriesRepository,
    val syncService: SyncService
) : SplashContract.Model {

    /**
     * Both steps run synchronously on the subscribing thread, and cleanup is skipped if
     * synchronize throws. Any Exception reaches the subscriber as an error.
     */
    override fun doSyncAndCleaning(): Single<Unit> =
        Single.create { emitter ->
            try {
                syncService.synchronize()
                removeOutdatedSeries()
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }

    /**
     * The first unmet condition wins, in onboarding order. For example, if a language is chosen,
     * both the Didomi and Airship flags are true and the tutorial was shown but no level is set,
     * this returns LevelSelectionActivity.
     */
    override fun getActivityToGoForward(): Class<*> {
        return when {
            appPreferences.selectedLanguage.get() == null -> LanguageSelectionActivity::class.java
            !appPreferences.isDidomiSeen.get() || !appPreferences.isAirshipAccepted.get() -> ConsentActivity::class.java
            !appPreferences.tutorialDisplayed.get() -> TutorialActivity::class.java
            appPreferences.selectedLevel.get() == null -> LevelSelectionActivity::class.java
            !appPreferences.isNotificationConsentSeen.get() -> ConsentNotificationActivity::class.java
            !appPreferences.isCustomizerHomeConsentSeen.get() -> CustomizeHomeActivity::class.java
            else -> MainActivity::class.java
        }
    }

    private fun removeOutdatedSeries() {
        for (series in savedSeriesRepository.getSeries()) {
            // The check is strictly later than the expiration value, so a series expiring at this
            // exact millisecond is kept. Series without an id are skipped.
            if (DateTime.now().millis > series.expirationDate) {
                series.id?.let { seriesId ->
                    downloadManagementService.deleteSeries(seriesId)
                }
            }
        }
    }
}
