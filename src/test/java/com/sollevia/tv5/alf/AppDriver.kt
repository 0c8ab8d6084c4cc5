/*
 * Keeps a stack of Robolectric activity controllers that follows the app's back stack. launch and
 * every activity the app starts push a controller; a finishing top activity is popped and
 * destroyed, and its result goes to the one below. Every action ends with settle, which alternates
 * main-looper idling with real sleeps so background threads move on, and stops after ten quiet
 * rounds or at the time limit. Views are found across all window roots held by
 * WindowManagerGlobal, read by reflection, so dialogs and popups are included.
 */
package com.sollevia.tv5.alf

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Drives the app as a user does, under Robolectric: opens activities as the app starts them,
 * lets the main thread and the background work run, finds and taps views by their text, and
 * reads what the screens show. The app talks to the stand-in server, started once per process.
 */
class AppDriver {
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /**
     * Throws when the stack is empty, so check closed first.
     */
    val current: Activity get() = stack.last().get()

    /** Whether the user has left the app's last screen. */
    val closed: Boolean get() = stack.isEmpty()

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): AppDriver {
        // setup takes the activity through create, start, resume and visible, and settle then
        // follows any activity it starts.
        stack += Robolectric.buildActivity(activity, intent).setup()
        return settle()
    }

    /**
     * Runs the main thread's tasks, including delayed ones, while background work goes on, and
     * opens the activities started meanwhile, until nothing changes for a while.
     */
    fun settle(maxMillis: Long = 10_000): AppDriver {
        // A wall-clock deadline, because looper idling moves only the simulated clock.
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        val looper = shadowOf(Looper.getMainLooper())
        while (quiet < QUIET_ROUNDS && System.currentTimeMillis() < end) {
            // Each round moves the simulated clock on by 50 ms and runs what is due, then sleeps
            // 50 ms of real time for background threads; ten quiet rounds means about half a
            // second with no change.
            looper.idleFor(Duration.ofMillis(STEP_MILLIS))
            // A task due soon (such as a screen's delayed step) keeps the app busy; a view's own
            // timeout (a player hiding its controls) does not: the user sees the screen before it.
            val next = looper.nextScheduledTaskTime.toMillis()
            // next is 0 when the queue is empty. For example, a task 3 s ahead counts as due
            // (under 5 s) and resets the quiet count, while one 6 s ahead does not.
            val due = next != 0L && next - SystemClock.uptimeMillis() < DUE_MILLIS && !viewTimeoutNext()
            quiet = if (followActivities() || due) 0 else quiet + 1
            Thread.sleep(STEP_MILLIS)
        }
        return this
    }

    /** Whether the main thread's next task is a view's own delayed one (View.postDelayed). */
    private fun viewTimeoutNext(): Boolean {
        // Reads the head of the main queue through the hidden mMessages field; the queue is kept
        // in time order, so the head is the next message to run.
        val next = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(Looper.getMainLooper().queue)
        // Messages posted through an attached view go to its ViewRootImpl handler, which is
        // recognised here by class name.
        return (next as Message?)?.target?.javaClass?.name == "android.view.ViewRootImpl\$ViewRootHandler"
    }

    private fun followActivities(): Boolean {
        var changed = false
        // Only the top activity is checked, so an activity finishing under it stays on the stack
        // until it reaches the top.
        stack.lastOrNull()?.takeIf { it.get().isFinishing }?.let { finished ->
            val result = shadowOf(finished.get())
            stack.remove(finished)
            finished.pause().stop().destroy()
            // As on a device, the finished activity's windows (a dialog left open) go with it.
            windows().filter { generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === finished.get() } }
                .forEach { finished.get().windowManager.removeViewImmediate(it) }
            stack.lastOrNull()?.let { previous ->
                shadowOf(previous.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent)
                previous.resume()
            }
            changed = true
        }
        // Started intents are taken from the shadow application's queue one per round, so several
        // starts need several rounds.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return changed
        // An intent that leaves the app (a chooser's inner intent, a link) is shown as the system would pass it on;
        // a permission request is the start's to answer.
        val component = started.component ?: return true.also {
            if (started.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return@also
            val leaving = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
            println("  (leaves the app) ${leaving.action} ${leaving.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: leaving.dataString ?: ""}")
        }
        // The covered activity is paused and stopped but stays on the stack for back and for
        // results.
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(component.className) as Class<Activity>
        stack += Robolectric.buildActivity(activity, started).setup()
        return true
    }

    /**
     * The views of the windows on screen: the current activity's and those over it, the top window
     * (a dialog over the activity) last.
     */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // mViews holds every attached window root in the order it was added, so later windows lie
        // on top.
        val views = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>)
            .filterIsInstance<View>().filter { it.isShown }
        // Roots before the current activity's decor view belong to covered activities and are
        // dropped. When the decor view isn't found, indexOf gives -1, which is raised to 0, and
        // all shown roots are kept.
        return views.drop(views.indexOf(stack.lastOrNull()?.get()?.window?.decorView).coerceAtLeast(0))
    }

    /** The texts the screen shows, window by window. */
    fun texts(): List<String> = windows().flatMap { root -> views(root).filterIsInstance<TextView>() }
        .filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** The shown view with this id, from the top window down. */
    fun view(id: Int): View = windows().reversed().firstNotNullOf { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }

    /**
     * Depth first, each parent before its children, in child order, which is the order the views
     * draw.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Taps the shown view with this text (or the nearest tappable view around it). */
    fun tap(text: String): AppDriver = tap(text, windows().reversed())

    /** Taps the shown view with this text inside root, as tap(text) does on the whole screen. */
    fun tap(root: View, text: String): AppDriver = tap(text, listOf(root))

    private fun tap(text: String, roots: List<View>): AppDriver {
        // The first exact match in depth-first order wins, with the top window searched first.
        val view = roots.flatMap { views(it) }.firstOrNull {
            it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text)
        } ?: throw AssertionError("No \"$text\" on screen: ${texts()}")
        return tap(target(view))
    }

    /** What a tap on this view reaches: the view or its nearest clickable parent, or a list's row. */
    fun target(view: View): View {
        var target = view
        // Climbs to the first clickable ancestor but stops at a list row, since rows take item
        // clicks instead; if the root is reached without finding one, the view itself is returned.
        while (!target.isClickable && target.parent !is AbsListView) target = target.parent as? View ?: return view
        return target
    }

    fun <T : View> tap(view: T): AppDriver {
        val list = view.parent as? AbsListView
        // A non-clickable list row is clicked as an item so the list's item listener runs.
        if (list != null && !view.isClickable) {
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else {
            view.performClick()
        }
        return settle()
    }

    /** The back key: it closes the top dialog or popup first, else goes back from the screen. */
    fun back(): AppDriver {
        // windows puts the top window last.
        val top = windows().last()
        if (top === current.window.decorView) {
            current.onBackPressed()
        } else {
            // Down and then up, as a real key press gives, so the window sees a complete back
            // press.
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        return settle()
    }

    companion object {
        private const val STEP_MILLIS = 50L
        private const val QUIET_ROUNDS = 10
        private const val DUE_MILLIS = 5_000L

        /** The stand-in server, started once; the app's base URL setting points at it. */
        val server: BackendServer by lazy {
            // Port 0 lets the system pick a free port; the URL is only known after the start, so
            // the property is set from it.
            BackendServer.start(0).also { System.setProperty("alf.apiUrl", it.url()) }
        }
    }
}

/**
 * Base of the tests that run the app: the stand-in server is up before the app starts, the device
 * is online, and each test's app gets a new default EventBus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
abstract class AppTest {
    val prefs get() = Tv5AlfApplication.appPreferences

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppDriver.server // started once, the app's base URL setting pointing at it
            // A new bus before the class as well as after each test, so even the first test starts
            // with a bus no earlier test has used.
            AppTestSupport.freshEventBus()
        }
    }

    @Before
    fun onlineDevice() = AppTestSupport.online()

    @After
    fun newEventBus() = AppTestSupport.freshEventBus()
}
