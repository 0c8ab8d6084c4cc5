/*
 * Runs the app interactively through a read-print loop. Each line of standard input is a command,
 * which becomes a driver action: a tap, typed keys, touch events, back, a network change, a push
 * or a permission answer. The screen is then printed again. show is the printing side: it finishes
 * pending WebView loads and draws frames so animations end, then lists the uncovered texts of
 * every window, numbering the top window's tappable targets, and returns them as Entry values that
 * the next command names by number or text. The typed field, the toast count, the printed
 * notifications and the answered permission request are kept between commands, so each is used or
 * reported once.
 */
package com.sollevia.tv5.alf

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.RemoteMessage
import com.sollevia.tv5.alf.notification.FirebaseMessagingServiceImpl
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.WeakHashMap

/**
 * The program's start here (not a test: ./start runs it). It starts the
 * stand-in server and opens the app from its launcher activity, as a user does; after each step
 * it prints what the screen shows and writes it to screenshot.png, then takes the user's next
 * step from the input (README.md lists the steps).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    /**
     * One printed line: its text, and the view a tap on it reaches, or null when it can't be
     * tapped.
     */
    private class Entry(val text: String, val target: View?)

    /**
     * The field that typing goes to; a tap on a field sets it, and it follows the focus when the
     * app moves it.
     */
    private var field: EditText? = null
    /**
     * The number of toasts already reported, so that only a newer toast is printed.
     */
    private var toasts = 0
    /**
     * Set.add returns false for a notification printed before, so each is printed once.
     */
    private val notified = mutableSetOf<Notification>()

    @Test
    fun start() {
        // The host's media player learns each served sound's length (half a minute, as MediaFiles makes them).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        // The device's connectivity, sticky as on a device: a receiver registered later hears it at once.
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // launch ends with settle, so the splash screen and whatever it starts have run before the
        // first screen is shown.
        val driver = AppDriver().launch(SplashActivity::class.java)
        val input = System.`in`.bufferedReader()
        while (!driver.closed) {
            val screen = show(driver)
            print("> ")
            // End of input (null) ends the loop, as quit does.
            val line = input.readLine()?.trim() ?: break
            val words = line.split(" ")
            // A failing command is reported and the loop goes on: exceptions print their type and
            // message, assertion errors only their message.
            try {
                when {
                    line == "quit" -> break
                    line == "back" -> driver.back()
                    line == "wait" -> driver.settle()
                    line == "allow" || line == "deny" -> answerPermission(driver, line == "allow")
                    line.startsWith("type ") -> type(driver, line.removePrefix("type "))
                    // delete alone removes one character and delete 3 removes three; a count that
                    // is not a number throws and is reported.
                    words[0] == "delete" && words.size <= 2 -> delete(driver, words.getOrNull(1)?.toInt() ?: 1)
                    // Sends the field's own IME action (imeOptions masked to the action bits), as
                    // a keyboard's enter key would.
                    line == "enter" -> typed(driver).run { onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
                        .also { driver.settle() }
                    line == "swipe left" || line == "swipe right" -> swipe(driver, line == "swipe left")
                    line == "scroll" || line == "scroll up" -> scroll(driver, line == "scroll up")
                    // drag a b: both names are looked up on the last printed screen, by number or
                    // by text.
                    words[0] == "drag" && words.size == 3 -> words.drop(1).map { control(screen, it) ?: throw AssertionError("No \"$it\" on screen") }
                        .let { drag(driver, it[0], it[1]) }
                    // touch x y: a drag that starts and ends at one point in window coordinates,
                    // with 5 ms steps.
                    words[0] == "touch" && words.size == 3 -> words.drop(1).map(String::toFloat).let { (x, y) -> drag(driver, x, y, x, y, 5) }
                    line in listOf("offline", "online", "wifi", "mobile") -> network(driver, line)
                    words[0] == "push" && words.size > 1 -> push(driver, words)
                    line == "notification" -> openNotification(driver)
                    // Anything else names a control by number or text; an empty line only prints
                    // the screen again.
                    line.isNotEmpty() -> control(screen, line)?.let { tap(driver, it) } ?: println("No \"$line\" to tap on screen")
                }
            } catch (e: Exception) {
                println("Can't do that: $e")
            } catch (e: AssertionError) {
                println(e.message)
            }
        }
        if (driver.closed) println("The app is closed.")
    }

    /** The control shown with this number or text. */
    private fun control(screen: List<Entry>, name: String): View? = name.toIntOrNull()?.let { screen.mapNotNull { it.target }.distinct()[it - 1] }
        ?: screen.firstOrNull { it.text.equals(name, ignoreCase = true) && it.target != null }?.target

    private fun tap(driver: AppDriver, view: View) {
        // Focus is requested before the tap so that typing goes to this field.
        if (view is EditText) field = view.also { it.requestFocus() }
        driver.tap(view)
        // As a finger's tap just after the word: the cursor after the field's last letter (unless the app placed it).
        if (view is EditText && view.selectionEnd == 0) view.setSelection(view.length())
    }

    /** The field last tapped while it shows, else the top window's first field. */
    private fun typed(driver: AppDriver): EditText = field?.takeIf { it.isShown }
        ?: driver.views(driver.windows().last()).filterIsInstance<EditText>().first { it.isShown }.also { field = it }

    /** Presses keys one by one in that field, as a keyboard does, following the focus the app moves on. */
    private fun keys(driver: AppDriver, count: Int, press: EditText.(Int) -> Unit) = repeat(count) { key ->
        typed(driver).run {
            // Each key is its own step, and the main looper idles after it, so listeners that move
            // focus to another field act before the next key.
            press(key)
            AppTestSupport.idle()
            // The next key goes to whichever field now has focus, or stays in this one.
            field = rootView.findFocus() as? EditText ?: this
        }
    }.also { driver.settle() }

    /** Sends the text key by key to the field. */
    private fun type(driver: AppDriver, text: String) =
        keys(driver, text.length) { onCreateInputConnection(EditorInfo())!!.commitText(text[it].toString(), 1) }

    /** Presses the keyboard's delete key in that field, as the key event a keyboard sends. */
    private fun delete(driver: AppDriver, times: Int) = keys(driver, times) {
        // Down and then up, as a hardware key sends them.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    private var answered: Any? = null

    /** Answers the app's last permission request as the system's prompt would. */
    private fun answerPermission(driver: AppDriver, granted: Boolean) {
        // An answered request is recognised by object identity, so a second answer reports that
        // nothing is asked for.
        val request = shadowOf(driver.current).lastRequestedPermission?.takeIf { it !== answered }
            ?: return println("No permission is asked for")
        answered = request
        // Granting changes the shadow application's permission state, so later permission checks
        // agree; a denial leaves that state as it was.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer.
        driver.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        driver.settle()
    }

    /** A finger's fast drag across the top window's first pager (or its middle), as a swipe. */
    private fun swipe(driver: AppDriver, left: Boolean) {
        val root = driver.windows().last()
        // The first pager in draw order among the uncovered views; when there is none, the whole
        // window is swiped.
        val pager = uncovered(driver, root).firstOrNull { it is ViewPager || it is ViewPager2 } ?: root
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val y = at[1] + pager.height / 2f
        // From 80% to 20% of the width for left, and from 20% to 80% for right. For example, width
        // 1000 at x 0 goes from 800 to 200.
        val (from, to) = listOf(0.8f, 0.2f).map { at[0] + pager.width * if (left) it else 1 - it }
        drag(driver, from, y, to, y, 10)
    }

    /** A finger's drag from one control's middle to another's. */
    private fun drag(driver: AppDriver, from: View, to: View) {
        // Centres in window coordinates, the space the top window's touch events use when both
        // views are in that window.
        val (a, b) = listOf(from, to).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) } }
        drag(driver, a[0], a[1], b[0], b[1])
    }

    /** A finger's drag across the top window: down, moves along the way (a step apart), up (after a pause: no fling). */
    private fun drag(driver: AppDriver, x: Float, y: Float, toX: Float, toY: Float, step: Long = 50) {
        val root = driver.windows().last()
        val start = SystemClock.uptimeMillis()
        // Event i is at start plus i times step, and its position moves a tenth of the way per
        // step, capped at the end; the up at step 12 comes two steps after the last move, at the
        // end point.
        fun send(action: Int, at: Int) = MotionEvent.obtain(start, start + at * step, action, x + (toX - x) * at.coerceAtMost(10) / 10, y + (toY - y) * at.coerceAtMost(10) / 10, 0)
            .also { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 12)
        driver.settle()
    }

    /** Scrolls the outermost shown list of the top window one screen on (or back), as a user's swipe would. */
    private fun scroll(driver: AppDriver, up: Boolean) {
        val way = if (up) -1 else 1
        // Uncovered views come in draw order, so the outermost scrollable view is found first.
        val list = uncovered(driver, driver.windows().last()).firstOrNull { it.canScrollVertically(way) }
            ?: return println("Nothing to scroll")
        // Lists scroll with scrollListBy, which moves their rows; other views scroll by their own
        // height.
        if (list is AbsListView) list.scrollListBy(way * list.height) else list.scrollBy(0, way * list.height)
        driver.settle()
    }

    /** The host's network changes, and the app hears of it as on a device: broadcast and callbacks. */
    @Suppress("DEPRECATION")
    private fun network(driver: AppDriver, state: String) {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // offline disconnects; online, wifi and mobile all connect, with mobile on the cellular
        // transport and the others on wifi.
        val connected = state != "offline"
        val mobile = state == "mobile"
        val type = if (mobile) ConnectivityManager.TYPE_MOBILE else ConnectivityManager.TYPE_WIFI
        // Sets the old active-network info and then the newer capabilities, so both ways of asking
        // about the network agree.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected, connected))
        // The new network's capabilities, once it is the active one.
        AppTestSupport.online(connected, if (mobile) NetworkCapabilities.TRANSPORT_CELLULAR else NetworkCapabilities.TRANSPORT_WIFI)
        val network = manager.activeNetwork!!
        // Callbacks registered earlier get available and then capabilities when connecting, or
        // lost when disconnecting.
        shadowOf(manager).networkCallbacks.forEach {
            if (connected) { it.onAvailable(network); it.onCapabilitiesChanged(network, manager.getNetworkCapabilities(network)!!) } else it.onLost(network)
        }
        // Sticky again, so a receiver registered after this also hears the new state.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.settle()
    }

    /** A push arrives as the push service delivers one: through the app's messaging service. */
    private fun push(driver: AppDriver, words: List<String>) {
        val link = words.last().takeIf { words.size > 2 && it.contains("://") }
        val text = words.drop(1).dropLast(if (link != null) 1 else 0).joinToString(" ")
        // The push id uses the current time, so repeated pushes get different ids.
        val message = RemoteMessage.Builder("app@fcm")
            .addData("com.urbanairship.push.PUSH_ID", "push-${System.currentTimeMillis()}")
            .addData("com.urbanairship.push.ALERT", text)
        link?.let { message.addData("com.urbanairship.actions", "{\"^d\":\"$it\"}") }
        // Robolectric builds and creates the service, and the message is then handed to it
        // directly.
        Robolectric.setupService(FirebaseMessagingServiceImpl::class.java).onMessageReceived(message.build())
        driver.settle()
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** A tap on the latest notification in the system's list: its content intent is sent. */
    private fun openNotification(driver: AppDriver) {
        (notifications().lastOrNull() ?: return println("No notification")).contentIntent.send()
        driver.settle()
    }

    /**
     * Remembers, for each WebView, the load last reported as finished; weak keys let views that
     * are gone be collected.
     */
    private val finished = WeakHashMap<WebView, List<Any?>>()

    /** Each shown WebView's client hears once that the page last loaded has finished, as on a device. */
    private fun finishPages(driver: AppDriver) = driver.windows().flatMap(driver::views).filterIsInstance<WebView>().filter { it.isShown }.forEach {
        val web = shadowOf(it)
        // javascript: loads run script in the page and don't count as page loads.
        val url = web.lastLoadedUrl?.takeUnless { url -> url.startsWith("javascript:") }
        val load = listOf(url, web.lastLoadData, web.lastLoadDataWithBaseURL)
        // put returns the previous value, so onPageFinished runs only when the load differs from
        // the one last reported. For example, the same URL shown twice in a row is reported once.
        if (load.any { l -> l != null } && finished.put(it, load) != load) web.webViewClient?.onPageFinished(it, url ?: "about:blank")
    }

    /** Lays out and draws the windows until their animations end, as a device's frames would. */
    private fun frames(driver: AppDriver) {
        // 20 frames of 40 ms, 800 ms of simulated time, each drawn into a new bitmap so that
        // layout and draw-driven animations move on.
        repeat(FRAMES) {
            driver.windows().forEach { it.draw(Canvas(bitmap(it))) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
        }
        driver.settle()
    }

    /**
     * Prints the texts on screen (not those hidden under an opaque view drawn above them), numbering
     * what can be tapped (a control with no text is named by its id) and whether a checkbox or switch is
     * on, and saves the screenshot.
     */
    private fun show(driver: AppDriver): List<Entry> {
        // Pages and animations are finished first, so the listing shows the settled screen.
        finishPages(driver)
        frames(driver)
        println("\n== ${driver.current.javaClass.simpleName}")
        val screen = mutableListOf<Entry>()
        val targets = mutableListOf<View>()
        val windows = driver.windows()
        windows.forEach { root ->
            uncovered(driver, root).forEach { view ->
                // Only the top window (a dialog or popup over the screen) takes taps.
                val target = driver.target(view).takeIf { root === windows.last() && (it.isClickable || it.parent is AbsListView) }
                // As the screen shows it: a password's dots, a field's hint.
                val text = (view as? TextView)?.let { v -> v.text?.takeIf(CharSequence::isNotBlank)?.let { v.transformationMethod?.getTransformation(it, v) ?: it } ?: v.hint }
                    ?.toString()?.takeIf { it.isNotBlank() }
                    ?: view.contentDescription?.toString()?.takeIf { it.isNotBlank() }
                    ?: if (view === target && driver.views(view).none { it !== view && it.isShown && it is TextView && it.text.isNotBlank() }) name(view) else null
                // A view with no text, hint or description is printed only when it is itself a
                // target with no shown text inside it, and name then labels it.
                if (text != null) {
                    // Each target is numbered once, at its first text, and later texts of the same
                    // target are indented; the numbers follow the order of targets, which is the
                    // order control's distinct list gives.
                    val numbered = target != null && target !in targets
                    if (numbered) targets += target!!
                    screen += Entry(text, target)
                    println((if (numbered) "  [${targets.size}] " else "      ") + text + state(view))
                }
            }
        }
        // A request not yet answered is announced every time the screen is shown.
        shadowOf(driver.current).lastRequestedPermission?.takeIf { it !== answered }?.let {
            println("  The app asks for ${it.requestedPermissions.joinToString()}: allow or deny?")
        }
        // Only the newest toast is printed, however many appeared since the last screen.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  (toast) ${ShadowToast.getTextOfLatestToast()}")
        }
        notifications().filter { notified.add(it) }.forEach {
            println("  (notification) " + listOfNotNull(it.extras.getCharSequence(Notification.EXTRA_TITLE), it.extras.getCharSequence(Notification.EXTRA_TEXT)).joinToString(": "))
        }
        // The screenshot shows only the top window, drawn on a bitmap of its size.
        val bitmap = bitmap(windows.last())
        windows.last().draw(Canvas(bitmap))
        File("screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot: ${File("screenshot.png").absolutePath})")
        return screen
    }

    /** " (on)" or " (off)" beside a checkbox, switch, radio button, toggle or checkable chip. */
    private fun state(view: View): String = (view as? CompoundButton)?.takeIf { it !is Chip || it.isCheckable }
        ?.let { if (it.isChecked) " (on)" else " (off)" } ?: ""

    /**
     * getGlobalVisibleRect returns false when the view is clipped entirely out of sight.
     */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    /**
     * At least 1 by 1, because createBitmap throws on a zero size, as before the first layout.
     */
    private fun bitmap(root: View) =
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

    /** The window's views on screen that no opaque view drawn after them (not inside them) hides. */
    private fun uncovered(driver: AppDriver, root: View): List<View> {
        // Shown views in draw order, parents before children.
        val shown = driver.views(root).filter(::onScreen)
        // Only views with an opaque background can cover others; translucent ones never hide text.
        val opaque = shown.filter { it.background?.opacity == PixelFormat.OPAQUE }
        return shown.filterIndexed { i, view -> !covered(view, shown, i, opaque) }
    }

    /**
     * A view is covered when an opaque view later in draw order, and not inside the view itself,
     * contains the view's centre. A parent's background is drawn before its children, so it never
     * hides them.
     */
    private fun covered(view: View, shown: List<View>, index: Int, opaque: List<View>): Boolean {
        val at = Rect().also { view.getGlobalVisibleRect(it) }
        return opaque.any { cover ->
            shown.indexOf(cover) > index && generateSequence(cover) { it.parent as? View }.none { it === view } &&
                Rect().also { cover.getGlobalVisibleRect(it) }.contains(at.centerX(), at.centerY())
        }
    }

    /**
     * A resource id has a package id from 1 to 0x7f in its top byte and has an entry name; an id
     * with a zero top byte, as View.generateViewId gives, has none, so the class name is used.
     */
    private fun name(view: View): String =
        if (view.id ushr 24 in 1..0x7f) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName

    companion object {
        private const val FRAMES = 20
        private const val FRAME_MILLIS = 40L
    }
}
