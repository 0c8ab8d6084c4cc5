/*
 * Drives the onboarding screens with AppDriver: it launches an activity, taps buttons by their
 * label and checks which activity is current afterwards and which prefs flags were saved. The
 * splash test builds up prefs one step at a time, showing how each saved choice moves the first
 * screen further along: language, Didomi consent, level, then notification and home-customisation
 * consent. Each of the other tests opens one screen directly, after saving the prefs that the
 * earlier screens would have left.
 */
package com.sollevia.tv5.alf.onboarding

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.onboarding.consentNotification.ConsentNotificationActivity
import com.sollevia.tv5.alf.onboarding.customize.CustomizeHomeActivity
import com.sollevia.tv5.alf.onboarding.languageSelection.LanguageSelectionActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import io.didomi.sdk.Didomi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding screens, each opened as the one before opens it, and the choices they save. */
class OnboardingTest : AppTest() {

    /**
     * A getter, so every use reads the current Tv5AlfApplication.appInstance instead of one
     * captured when the test object was built.
     */
    private val app get() = Tv5AlfApplication.appInstance

    @Test
    fun splashSendsAFirstStartToTheLanguageChoiceAndAReturningUserHome() {
        // With nothing saved, the splash leads to language selection.
        assertTrue(AppDriver().launch(SplashActivity::class.java).current is LanguageSelectionActivity)
        prefs.selectedLanguage.save(Language.English)
        prefs.isDidomiSeen.save(true)
        prefs.tutorialDisplayed.save(true)
        // Consent refused: asked again at each start
        Didomi.getInstance().setUserStatusForAllVendors(false)
        assertTrue(AppDriver().launch(SplashActivity::class.java).current is ConsentActivity)
        // Once all vendors are accepted, the next start goes past consent to level selection,
        // because no level is saved yet.
        Didomi.getInstance().setUserStatusForAllVendors(true)
        assertTrue(AppDriver().launch(SplashActivity::class.java).current is LevelSelectionActivity)
        // With a level and both later consents saved, the splash goes straight to the main screen.
        prefs.selectedLevel.save(Level.A1)
        prefs.isNotificationConsentSeen.save(true)
        prefs.isCustomizerHomeConsentSeen.save(true)
        assertTrue(AppDriver().launch(SplashActivity::class.java).current is MainActivity)
    }

    @Test
    fun theChosenLanguageIsSaved() {
        // Didomi is marked as seen, so leaving the language screen is expected to lead to the
        // tutorial rather than to consent.
        prefs.isDidomiSeen.save(true)
        val driver = AppDriver().launch(LanguageSelectionActivity::class.java)
        val spinner = driver.current.findViewById<Spinner>(R.id.langSelectionSpinner)
        // Scans every spinner position for the item "Français"; first() throws if no such item
        // exists.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "Français" })
        // settle lets the new selection take effect before the tap; the saved language is French
        // even though the button label is English, so the spinner decides.
        driver.settle().tap("Continue in English")
        assertEquals(Language.French, prefs.selectedLanguage.get())
        assertTrue(driver.current is TutorialActivity)
    }

    @Test
    fun theConsentChoiceIsSavedAndTheOnboardingGoesOn() {
        prefs.selectedLanguage.save(Language.English)
        // SHOULD_PROCEED set to true lets the consent screen continue the onboarding after a
        // choice; the same intent is reused for both launches.
        val intent = Intent(app, ConsentActivity::class.java).putExtra(ConsentActivity.SHOULD_PROCEED, true)
        val refused = AppDriver().launch(ConsentActivity::class.java, intent).tap("Refuse")
        // Refusing still marks the Didomi screen as seen, but leaves Airship unaccepted.
        assertTrue(prefs.isDidomiSeen.get())
        assertFalse(prefs.isAirshipAccepted.get())
        assertTrue(refused.current is TutorialActivity)
        AppDriver().launch(ConsentActivity::class.java, intent).tap("Accept")
        assertTrue(prefs.isAirshipAccepted.get())
    }

    @Test
    fun theTutorialPagesOnWithNextAndCanBeSkipped() {
        prefs.selectedLanguage.save(Language.English)
        val driver = AppDriver().launch(TutorialActivity::class.java)
        val pager = driver.current.findViewById<ViewPager>(R.id.tutorialPager)
        // tap returns the driver, so let reads the pager page after each tap: page 1, then page 2,
        // and the third Next leaves for level selection.
        assertEquals(1, driver.tap("Next").let { pager.currentItem })
        assertEquals(2, driver.tap("Next").let { pager.currentItem })
        assertTrue(driver.tap("Next").current is LevelSelectionActivity)
        assertTrue(prefs.tutorialDisplayed.get())
        // The flag is reset before Skip is tried on a fresh launch; only the screen reached is
        // checked afterwards.
        prefs.tutorialDisplayed.save(false)
        assertTrue(AppDriver().launch(TutorialActivity::class.java).tap("Skip").current is LevelSelectionActivity)
    }

    @Test
    fun aChosenLevelIsSavedAndTheLevelTestCanBeStarted() {
        prefs.selectedLanguage.save(Language.English)
        prefs.isAirshipAccepted.save(true)
        assertTrue(AppDriver().launch(LevelSelectionActivity::class.java).tap("Test my level").current is LevelTestPagerActivity)
        val driver = AppDriver().launch(LevelSelectionActivity::class.java)
        // The B1 description must appear after "About B1" and disappear after "Close".
        val description = app.getString(R.string.b1_level_description)
        assertTrue(description in driver.tap("About B1").texts())
        assertFalse(description in driver.tap("Close").texts())
        driver.tap("B1 Intermediate").tap("Continue")
        assertEquals(Level.B1, prefs.selectedLevel.get())
        assertTrue(driver.current is ConsentNotificationActivity)
    }

    @Test
    fun notificationConsentIsAskedAndSaved() {
        val driver = AppDriver().launch(ConsentNotificationActivity::class.java).tap("Activate notifications")
        val asking = driver.current
        // The shadow activity records the request, and it must ask for POST_NOTIFICATIONS and
        // nothing else.
        assertEquals(POST_NOTIFICATIONS, shadowOf(asking).lastRequestedPermission.requestedPermissions.single())
        // Robolectric does not answer permission requests, so a denial with request code 1 is
        // delivered by hand.
        asking.onRequestPermissionsResult(1, arrayOf(POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        // After a denial the onboarding still goes on to home customisation, marks the consent as
        // seen and keeps notifications unaccepted.
        assertTrue(driver.settle().current is CustomizeHomeActivity)
        assertTrue(prefs.isNotificationConsentSeen.get())
        assertFalse(prefs.isNotificationAccepted.get())

        // With the permission already granted and home customisation marked as seen, the same tap
        // leads to the main screen and saves the acceptance.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        prefs.isCustomizerHomeConsentSeen.save(true)
        val granted = AppDriver().launch(ConsentNotificationActivity::class.java).tap("Activate notifications")
        assertTrue(granted.current is MainActivity)
        assertTrue(prefs.isNotificationAccepted.get())
    }

    @Test
    fun theHomeCustomisationOfferLeadsHome() {
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
        // "Later" saves the customiser flag and goes home; "Customise" goes through the settings
        // screen, whose Save also leads home.
        assertTrue(AppDriver().launch(CustomizeHomeActivity::class.java).tap("Later").current is MainActivity)
        assertTrue(prefs.isCustomizerHomeConsentSeen.get())
        val customise = AppDriver().launch(CustomizeHomeActivity::class.java).tap("Customise")
        assertTrue(customise.current is CustomizeSettingsActivity)
        assertTrue(customise.tap("Save").current is MainActivity)
    }
}
