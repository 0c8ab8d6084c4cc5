package com.sollevia.tv5.alf

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.sollevia.tv5.alf.onboarding.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start here (not a test: ./start runs it). It starts the
 * stand-in server and opens the app from its launcher activity, as a user does; after each step
 * it prints what the screen shows and writes it to screenshot.png, then takes the user's next
 * step from the input: a number or a text to tap, "type <text>" to fill the focused field,
 * "allow" or "deny" to answer the permission that the app asks for, "back", "wait", or "quit".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        AppTestSupport.online()
        val driver = AppDriver().launch(SplashActivity::class.java)
        val input = System.`in`.bufferedReader()
        while (true) {
            val tappable = show(driver)
            print("> ")
            val line = input.readLine()?.trim() ?: break
            try {
                when {
                    line == "quit" -> break
                    line == "back" -> driver.back()
                    line == "wait" -> driver.settle()
                    line == "allow" || line == "deny" -> answerPermission(driver, line == "allow")
                    line.startsWith("type ") -> (driver.current.currentFocus as? EditText
                        ?: driver.windows().flatMap { driver.views(it) }.filterIsInstance<EditText>().first { it.isShown })
                        .setText(line.removePrefix("type "))
                    line.toIntOrNull() != null -> driver.tap(tappable[line.toInt() - 1])
                    line.isNotEmpty() -> driver.tap(line)
                }
            } catch (e: Exception) {
                println("Can't do that: ${e.message}")
            } catch (e: AssertionError) {
                println(e.message)
            }
        }
    }

    private var answered: Any? = null

    /** Answers the app's last permission request as the system's prompt would. */
    private fun answerPermission(driver: AppDriver, granted: Boolean) {
        val request = shadowOf(driver.current).lastRequestedPermission?.takeIf { it !== answered }
            ?: return println("No permission is asked for")
        answered = request
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        driver.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        driver.settle()
    }

    /** Prints the screen's texts, numbering what can be tapped, and saves the screenshot. */
    private fun show(driver: AppDriver): List<View> {
        println("\n== ${driver.current.javaClass.simpleName}")
        val tappable = mutableListOf<View>()
        driver.windows().forEach { root ->
            driver.views(root).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.forEach { view ->
                val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotBlank() }
                    ?: view.contentDescription?.takeIf { it.isNotBlank() && view.isClickable }
                if (text != null) {
                    var target: View? = view
                    while (target != null && !target.isClickable) target = target.parent as? View
                    if (target != null && target !in tappable) {
                        tappable += target
                        println("  [${tappable.size}] $text")
                    } else {
                        println("      $text")
                    }
                }
            }
        }
        shadowOf(driver.current).lastRequestedPermission?.takeIf { it !== answered }?.let {
            println("  The app asks for ${it.requestedPermissions.joinToString()}: allow or deny?")
        }
        val root = driver.windows().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot: ${File("screenshot.png").absolutePath})")
        return tappable
    }
}
