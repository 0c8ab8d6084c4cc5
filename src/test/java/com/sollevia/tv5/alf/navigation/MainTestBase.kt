package com.sollevia.tv5.alf.navigation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.level.Level
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as a user who finished the onboarding at level A1 opens it: the stand-in backend
 * answers, the device is online.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
abstract class MainTestBase {

    val app get() = Tv5AlfApplication.appInstance
    val prefs get() = Tv5AlfApplication.appPreferences

    @Before
    fun onlineAtA1() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
    }

    lateinit var main: ActivityController<MainActivity>

    fun startMain(intent: Intent? = null): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return main.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the condition holds (background loads post their results to it). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    companion object {
        private var server: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0).also { System.setProperty("alf.apiUrl", it.url()) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
