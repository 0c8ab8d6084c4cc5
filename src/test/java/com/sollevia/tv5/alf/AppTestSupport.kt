package com.sollevia.tv5.alf

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs

/** The stand-in backend, the device's network and disk, and waits for the app's background work. */
object AppTestSupport {

    fun startServer(): BackendServer = BackendServer.start(0).also { System.setProperty("alf.apiUrl", it.url()) }

    /** On wifi (or the given transport) when connected, else with no network at all. */
    fun online(connected: Boolean = true, transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addTransportType(transport)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000)
    }

    /** The main screen at the given level (in English, as chosen at the start), on the given tab. */
    fun openTab(level: Level, tab: () -> Int): MainActivity {
        online()
        Tv5AlfApplication.appPreferences.selectedLanguage.save(Language.English)
        Tv5AlfApplication.appPreferences.selectedLevel.save(level)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.viewpagerMain).currentItem = tab()
        return activity
    }

    /**
     * The next app start gets a new default EventBus, as a new process would: the one kept from an
     * earlier test delivers no more main-thread events once Robolectric has cleared a delivery
     * still queued on the main looper at that test's end.
     */
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        fragments.forEach { f ->
            if (type.isInstance(f)) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }
}
