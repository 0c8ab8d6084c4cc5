package com.sollevia.tv5.alf.exercise.fragment

import android.os.Looper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The app against the stand-in backend, started in-process, with the device online. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
abstract class StandInServerTest : AppTest() {

    @Before
    fun online() {
        AppTestSupport.online()
    }

    /** Runs the main looper (answers arrive from the server's thread) until the condition holds. */
    protected fun idle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }
}
