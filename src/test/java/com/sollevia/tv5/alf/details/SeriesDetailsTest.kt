/*
 * Drives the series details screen in Robolectric: it opens the screen from the exercises tab or
 * from the history screen and polls with waitFor until the asynchronous loads have filled the
 * views. It then acts through the presenter or with clicks and checks the result in preferences,
 * started intents and files. The download test also subscribes this class to the EventBus to
 * record progress events, then checks offline loading, deletion and a second download.
 */
package com.sollevia.tv5.alf.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.find
import com.sollevia.tv5.alf.AppTestSupport.online
import com.sollevia.tv5.alf.AppTestSupport.openTab
import com.sollevia.tv5.alf.AppTestSupport.seriesStates
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.profile.history.HistoryActivity
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SeriesDetailsTest : AppTest() {

    /** The details of an A1 series, opened from the exercises tab's list. */
    private fun openDetails(seriesId: String): Pair<MainActivity, SeriesDetailsFragment> {
        val activity = openTab(Level.A1) { 2 }
        val fm = activity.supportFragmentManager
        // The exercises presenter loads its list asynchronously, so the click waits for it; first
        // { } throws if the series is not in the list.
        waitFor("the exercises list") { fm.find(ExercisesFragment::class.java)?.presenter?.seriesToDisplay?.isNotEmpty() == true }
        val exercises = fm.find(ExercisesFragment::class.java)!!
        exercises.presenter.onSerieClicked(exercises.presenter.seriesToDisplay.first { it.id == seriesId })
        lateinit var details: SeriesDetailsFragment
        waitFor("the series details") {
            // The fragment is captured inside the wait, and a non-empty title marks its data as
            // loaded.
            fm.find(SeriesDetailsFragment::class.java)?.also { details = it }?.view?.findViewById<TextView>(R.id.seriesDetailsTitle)?.text?.isNotEmpty() == true
        }
        return activity to details
    }

    @Test
    fun detailsShowTheSeriesAndItsExercisesAndLikeShareAndStart() {
        // Stores a passed state for exercise 10011 only, so the list below shows true for it and
        // null for the exercise with no state.
        seriesStates().setSeriesState("1001", listOf(ExerciseStatus("10011", true, true, false, "{}")), false, "01/01/2030")
        val (activity, details) = openDetails("1001")
        val view = details.requireView()
        assertEquals("Introducing yourself", view.findViewById<TextView>(R.id.seriesDetailsTitle).text.toString())
        // Level, one theme and the collection.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.seriesDetailsTags).adapter!!.itemCount)
        assertTrue(view.findViewById<TextView>(R.id.seriesDetailsDate).text.isNotBlank())
        val fm = activity.supportFragmentManager
        lateinit var list: ExercisesListFragment
        waitFor("the exercise list") { fm.find(ExercisesListFragment::class.java)?.also { list = it }?.view != null }
        assertEquals(listOf(true, null), list.items.map { it.passed })

        // Switching the pager to page 1 brings up the vocabulary fragment; the wait confirms it
        // appears.
        view.findViewById<ViewPager2>(R.id.viewpagerDetails).currentItem = 1
        waitFor("the vocabulary tab") { fm.find(VocabularyGamesFragment::class.java) != null }

        val favourites = prefs.myFavouriteSeriesList
        // addToMyFavourites toggles: the first call adds 1001 and the second removes it. Each
        // result is awaited on the preference because the update does not land at once.
        details.presenter.addToMyFavourites("1001")
        waitFor("the like") { favourites.get()!!.contains("1001") }
        details.presenter.addToMyFavourites("1001")
        waitFor("the unlike") { !favourites.get()!!.contains("1001") }

        details.presenter.onShareButtonClicked()
        // The share goes out as a chooser, whose wrapped intent is read from EXTRA_INTENT; its
        // text must contain the series path.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/pages/series/1001"))

        view.findViewById<ViewPager2>(R.id.viewpagerDetails).currentItem = 0
        // The start button launches the exercise pager on exercise 10011.
        list.requireView().findViewById<View>(R.id.seriesDetailsStartButton).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExercisePagerActivity::class.java.name, started.component!!.className)
        assertEquals("10011", started.getStringExtra("exerciseId"))
    }

    @Test
    fun theExerciseListRestoredAfterARebuildStillStartsTheSeries() {
        // Language and level are set directly because this test opens the details from the history
        // screen rather than through the tab.
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
        // The details of a series opened from the history, as its showSerie adds them.
        val controller = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(R.id.layoutRoot, SeriesDetailsFragment.newInstance("1001", R.string.profile_history)).addToBackStack("seriesDetails").commit()
        val fm = { controller.get().supportFragmentManager }
        waitFor("the exercise list") { fm().find(ExercisesListFragment::class.java)?.view != null }

        // recreate() rebuilds the activity from its saved state. The wait requires both the
        // restored title and an exercise list with two rows before the start button is clicked.
        controller.recreate()
        waitFor("the restored details") {
            fm().find(SeriesDetailsFragment::class.java)?.view?.findViewById<TextView>(R.id.seriesDetailsTitle)?.text?.isNotEmpty() == true &&
                fm().find(ExercisesListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.seriesDetailsExerciseList)?.adapter?.itemCount == 2
        }
        fm().find(ExercisesListFragment::class.java)!!.requireView().findViewById<View>(R.id.seriesDetailsStartButton).performClick()
        assertEquals(ExercisePagerActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    /**
     * Filled from the EventBus subscriber and read by the test, so both sides lock on it.
     */
    private val progress = mutableListOf<Int>()

    @Subscribe
    fun onProgress(event: DownloadProgressUpdateEvent) {
        // Only IN_PROGRESS events are recorded, so the values kept are intermediate percentages.
        if (event.status == SavedSerieStatus.IN_PROGRESS) synchronized(progress) { progress.add(event.progress) }
    }

    @Test
    fun aSeriesIsDownloadedWithItsMediaOpensWithNoNetworkAndIsDeletedAndDownloadedAgain() {
        // Registering makes onProgress receive the download events.
        EventBus.getDefault().register(this)
        val (activity, details) = openDetails("1002")
        val view = details.requireView()
        fun shows(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        details.presenter.startDownloading()
        waitFor("the download") { shows(R.id.downloadedIcon) }
        // At least one intermediate value strictly between 0 and 100 must have been reported.
        assertTrue(synchronized(progress) { progress.any { it in 1..99 } })
        // The download writes files into filesDir whose names start with the checked prefix; after
        // deletion none remain.
        assertTrue(activity.filesDir.list()!!.any { it.startsWith("--FD--") })

        // With no network the series and its exercises come from the device.
        online(false)
        details.presenter.start("1002")
        // Offline, the series must read back from the device as downloaded.
        waitFor("the saved series") { details.presenter.model.persistentSeriesService.getSeriesByIds(listOf("1002"), null, null).singleOrNull()?.isDownloaded == true }
        // Three exercises are read from the device for the saved series.
        assertEquals(3, details.presenter.model.getExercisesForSerie(details.presenter.model.persistentSeriesService.getSeriesByIds(listOf("1002"), null, null)[0]).blockingGet().size)
        // Clicking the first exercise offline still starts the pager.
        details.presenter.exerciseItemClicked(activity.supportFragmentManager.find(ExercisesListFragment::class.java)!!.items[0].exerciseItem, true)
        assertEquals(ExercisePagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Deleted, then downloaded again.
        online()
        details.presenter.cancelDownloadAndDelete()
        // Deletion switches the icon back to the ready-to-download state.
        waitFor("the deletion") { shows(R.id.readyToDownloadIcon) }
        assertFalse(activity.filesDir.list()!!.any { it.startsWith("--FD--") })
        details.presenter.startDownloading()
        waitFor("the second download") { shows(R.id.downloadedIcon) }
        EventBus.getDefault().unregister(this)
    }
}
