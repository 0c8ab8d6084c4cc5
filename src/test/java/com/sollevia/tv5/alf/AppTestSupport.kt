/*
 * Helpers shared by the Robolectric tests. They set the emulated device's network and storage,
 * start the main activity with a language and level already saved, build the app's database and
 * series-state service, and run the main looper until background results arrive. A test calls
 * online and loggedInAs before openTab, so the app's first start sees that network and token.
 * waitFor then drives the looper while the server's answers come in. post reaches the same server
 * through its own OkHttp client, apart from the app's calls.
 */
package com.sollevia.tv5.alf

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.core.Config
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.DatabaseHelper
import com.sollevia.core.db.ExerciseStatusRepository
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.service.SeriesStateService
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** The device's network and disk, waits for the app's background work, and requests to the stand-in backend. */
object AppTestSupport {

    /** On wifi (or the given transport) when connected, else with no network at all. */
    fun online(connected: Boolean = true, transport: Int = NetworkCapabilities.TRANSPORT_WIFI) {
        // Only the capabilities of the current active network are replaced. With connected false
        // the network object stays, but it reports neither the internet capability nor any
        // transport.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addTransportType(transport)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Each call also registers the data directory with 100000 blocks, 50000 of them free and
        // available. StatFs reads on that directory then report free room rather than none.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000)
    }

    /** The main screen at the given level (in English, as chosen at the start), on the given tab. */
    fun openTab(level: Level, tab: () -> Int): MainActivity {
        // Language and level are saved before the activity is built, so its first setup finds them
        // already chosen. The tab lambda runs only after setup, once the pager exists.
        with(Tv5AlfApplication.appPreferences) { selectedLanguage.save(Language.English); selectedLevel.save(level) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.viewpagerMain).currentItem = tab()
        return activity
    }

    /**
     * One logger, shared by every database helper and repository built here.
     */
    val logger = Logger(Config(false, ""))

    /** The app's database on the device, to set or read what the app keeps. */
    val database get() = DatabaseHelper(RuntimeEnvironment.getApplication(), logger)

    /** The exercises' states the app keeps per series. */
    fun seriesStates() = SeriesStateService(ExerciseStatusRepository(database, logger))

    /**
     * The next app start gets a new default EventBus, as a new process would: the one kept from an
     * earlier test delivers no more main-thread events once Robolectric has cleared a delivery
     * still queued on the main looper at that test's end.
     */
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }

    /** Runs the main thread's tasks that are due. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main thread, its clock going on as time does, until the condition holds (the server's
     * answers and background work post to it).
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 15 seconds of wall-clock time. Each round moves the looper's clock on by
        // 20 ms and sleeps 20 ms of real time. Work on other threads therefore has real time to
        // finish and post back, and the 20 ms steps release delayed main-thread tasks.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A user registered on the stand-in server, logged in on the device. */
    fun loggedInAs(name: String) {
        // Registration's answer is not read. Only the login answer is used.
        post("account/register?key=YOUR_API_KEY", """{"name":"$name","mail":"$name@example.org","password":"Secret-pass-123","lg":"en"}""")
        val login = post("account/login?key=YOUR_API_KEY", """{"name":"$name","password":"Secret-pass-123"}""")
        // The regex takes the first "token" value made of word characters. If the login answer has
        // none, the !! throws. The token and the name go into the app's preferences.
        with(Tv5AlfApplication.appPreferences) { userToken.save(Regex("\"token\":\"(\\w+)\"").find(login)!!.groupValues[1]); username.save(name) }
    }

    /** Posts JSON to the stand-in server, as another device of the user would; its answer. */
    fun post(path: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(AppDriver.server.url() + path).post(RequestBody.create(MediaType.parse("application/json"), json)).build()
    ).execute().body()!!.string()

    /**
     * A depth-first search: each fragment is tested before its child fragments. The first match in
     * the managers' list order is returned, or null if the tree holds none.
     */
    fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        fragments.forEach { f ->
            if (type.isInstance(f)) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }
}
