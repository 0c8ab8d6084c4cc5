/*
 * Base for tests that start MainActivity at level A1 in English, keeping its controller so that
 * later intents can reach it.
 */
package com.sollevia.tv5.alf.navigation

import android.content.Intent
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport
import com.sollevia.tv5.alf.level.Level
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app as a user who finished the onboarding at level A1 opens it: the stand-in backend
 * answers, the device is online.
 */
abstract class MainTestBase : AppTest() {

    /**
     * A getter, so every read returns the current application instance.
     */
    val app get() = Tv5AlfApplication.appInstance

    @Before
    fun atA1() {
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
    }

    /**
     * Set only by startMain; reading it earlier throws.
     */
    lateinit var main: ActivityController<MainActivity>

    fun startMain(intent: Intent? = null): MainActivity {
        // setup runs the activity up to resume; idle then lets the queued work run before the
        // activity is returned.
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        AppTestSupport.idle()
        return main.get()
    }
}
