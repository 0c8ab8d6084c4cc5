/*
 * Runs the exercise-status and notification repositories on a Robolectric database. Saving a
 * series twice keeps one row per exercise with the later values, and the saved series is listed as
 * finished and reports Finished status, while an unknown series reads NotStarted. Notifications
 * come back newest date first and marked read.
 */
package com.sollevia.core.db

import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.core.Config
import com.sollevia.core.db.model.NotificationModel
import com.sollevia.core.extension.Logger
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.tv5.alf.service.SeriesStateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = Logger(Config(false, ""))
    /**
     * Both tests build their repositories on this one helper over the Robolectric application
     * context.
     */
    private val database = DatabaseHelper(context, logger)

    @Test
    fun exerciseStatesAreKeptOnePerExerciseAndGiveTheSeriesStatus() {
        val states = SeriesStateService(ExerciseStatusRepository(database, logger))
        states.setSeriesState("s1", listOf(ExerciseStatus("e1", false, true, false, "{}")), false, "01/01/2030")
        // Same series and exercise id saved again: the test expects the row to be replaced, not
        // added, and the series to be marked finished by the later call's flag.
        states.setSeriesState("s1", listOf(ExerciseStatus("e1", true, true, false, "{\"a\":1}")), true, "01/01/2030")

        val saved = states.getSeriesState("s1").single()
        assertEquals(true, saved.isPassed)
        assertEquals("{\"a\":1}", saved.serializedState)
        val visited = states.getSavedSeriesIds().single()
        assertEquals("s1", visited.serieId)
        assertTrue(visited.isFinished)
        assertEquals(SeriesStatus.Finished, SeriesUtil.getSeriesStatus("s1", states.getSeriesStates()))
        assertEquals(SeriesStatus.NotStarted, SeriesUtil.getSeriesStatus("s2", states.getSeriesStates()))
    }

    @Test
    fun notificationsAreListedNewestFirstAndMarkedRead() {
        val notifications = NotificationModelRepository(database, logger)
        // Dates 1 and 2 are inserted oldest first, so the newest-first result comes from the
        // repository's ordering, not from the insertion order.
        listOf(1L to "old", 2L to "new").forEach { (date, title) ->
            notifications.createOrUpdate(NotificationModel().apply { this.date = date; this.title = title; notificationId = title })
        }
        notifications.setAllRead()

        val listed = notifications.getNotificationsOrdered()
        assertEquals(listOf("new", "old"), listed.map { it.title })
        assertTrue(listed.all { it.isRead })
        // The notification id was set to the title, so a lookup by "old" finds that row.
        assertEquals("old", notifications.getNotificationById("old")?.title)
    }
}
