/*
 * Browses series lists on the main screen. It covers the exercises tab with search, filters,
 * paging and sorting, and collection pages with their about tab, share and level change. It also
 * covers theme and parcours pages, and a collection list that outlives back navigation and
 * activity recreation. Each test opens a tab at a level through openTab or builds MainActivity
 * itself. It then waits until a fragment found in the fragment manager has data before calling its
 * presenter. Presenter calls take the place of user choices, and each is followed by a waitFor on
 * the shown ids, since results come in asynchronously.
 */
package com.sollevia.tv5.alf.exerciseSeries

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.Series
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.find
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.openTab
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.fragment.bottomsheet.FiltersBottomSheet
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.NavigationPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SeriesBrowsingTest : AppTest() {

    @Test
    fun exercisesTabSearchesWithFiltersAndSorts() {
        // The lambda gives the tab to open, here the exercises tab at level A1.
        val activity = openTab(Level.A1) { NavigationPagerAdapter.EXERCISES_TAB_ID }
        val fm = activity.supportFragmentManager
        // lateinit is assigned inside the wait condition, so shown() may only be called after that
        // wait has succeeded.
        lateinit var exercises: ExercisesFragment
        fun shown() = exercises.presenter.seriesToDisplay.map { it.id }
        waitFor("the exercises list") {
            fm.find(ExercisesFragment::class.java)?.also { exercises = it }?.presenter?.seriesToDisplay?.isNotEmpty() == true
        }
        // The first page holds ten ids: 1003, 1002, 1001, then 1004 to 1010.
        assertEquals(listOf("1003", "1002", "1001") + (1004..1010).map { "$it" }, shown())
        // The list's end brings the next page; the count stays the server's total.
        exercises.requireView().findViewById<RecyclerView>(R.id.seriesRecyclerView).scrollBy(0, 100_000)
        // One more series arrives, making 11, and the count text also reads 11.
        waitFor("the next page") { shown().size == 11 }
        assertEquals("11 series", exercises.requireView().findViewById<TextView>(R.id.resultsCount).text.toString())

        // The filters page opens by itself the first time; a keyword, then a theme.
        val filters = fm.find(FiltersFragment::class.java)!!
        // The keyword café leaves only 1002.
        filters.presenter.onSearchButtonClicked("café")
        waitFor("the keyword results") { shown() == listOf("1002") }
        // The theme entry is found by its value 102 and selected by its key; the result stays 1002
        // alone.
        filters.presenter.onDropdownItemSelected(FilterType.Theme, filters.presenter.subjectFilters.entries.first { it.value == "102" }.key)
        waitFor("the theme results") { shown() == listOf("1002") }

        // Back to every series, downloadable only, oldest first.
        exercises.presenter.onSeriesRequested(FilterQuery(FilterType.All, "", null, null, null))
        waitFor("all series") { shown().size == 10 }
        // Sort options map a label to a query value, and the test looks up the label whose value
        // is "is_publish_date asc".
        val oldestFirst = exercises.presenter.sortOptions.entries.first { it.value == "is_publish_date asc" }.key
        exercises.presenter.onSortOptionSelected(oldestFirst, false, true, false)
        // Oldest first puts 1001 before 1002.
        waitFor("the sorted downloadable series") { shown() == listOf("1001", "1002") }
    }

    @Test
    fun collectionPageShowsItsSeriesAboutTabShareLinkAndChangesLevel() {
        val activity = openTab(Level.A1) { NavigationPagerAdapter.EXERCISES_TAB_ID }
        val fm = activity.supportFragmentManager
        // Waits for the collection choices, since the next lines pick one of them by value.
        waitFor("the filters page") { fm.find(FiltersFragment::class.java)?.presenter?.collectionFilters?.isNotEmpty() == true }
        val filters = fm.find(FiltersFragment::class.java)!!
        // Choosing collection 14 must open that collection's page.
        filters.presenter.onDropdownItemSelected(FilterType.Collection, filters.presenter.collectionFilters.entries.first { it.value == "14" }.key)

        lateinit var collection: CollectionSeriesFragment
        waitFor("the collection page") {
            fm.find(CollectionSeriesFragment::class.java)?.also { collection = it }?.presenter?.collectionObject != null
        }
        assertEquals("First class", collection.requireView().findViewById<TextView>(R.id.collectionTitle).text.toString())
        lateinit var list: CollectionSeriesListFragment
        waitFor("the series list") { fm.find(CollectionSeriesListFragment::class.java)?.also { list = it }?.presenter?.loadedSeries?.isNotEmpty() == true }
        // The collection lists the same ten ids, in the same order, as the exercises tab's first
        // page.
        assertEquals(listOf("1003", "1002", "1001") + (1004..1010).map { "$it" }, list.presenter.loadedSeries.map { it.id })

        // Sorted the other way and downloadable only, from the filter sheet's choices.
        val oldestFirst = list.presenter.sortOptions.entries.first { it.value == "is_publish_date asc" }.key
        list.presenter.onSortOptionSelected(oldestFirst, true, true, false)
        waitFor("the filtered list") { list.presenter.loadedSeries.map { it.id } == listOf("1001", "1002") }

        // The about tab shows the collection's extra text, partners and the cards around it.
        collection.requireView().findViewById<ViewPager2>(R.id.viewpagerDetails).currentItem = 1
        lateinit var about: CollectionAboutFragment
        waitFor("the about tab") { fm.find(CollectionAboutFragment::class.java)?.also { about = it }?.view != null }
        val aboutView = about.requireView()
        assertTrue(aboutView.findViewById<TextView>(R.id.collection_about_tab_plus_desc).text.isNotBlank())
        // Collection 14 shows one partner and one card around it.
        assertEquals(1, aboutView.findViewById<LinearLayout>(R.id.collection_about_tab_partners_ll).childCount)
        assertEquals(1, aboutView.findViewById<LinearLayout>(R.id.collection_about_around_ll).childCount)

        // The started intent is a chooser whose wrapped intent in EXTRA_INTENT carries text
        // containing the collection's page path.
        collection.presenter.shareData()
        val share = shadowOf(activity).nextStartedActivity
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/pages/collection/14"))

        // Another level: the main screen opens again on this collection.
        list.presenter.onLevelSelected(activity, Level.B1)
        waitFor("the main screen again") { activity.isFinishing }
        val again = shadowOf(activity).nextStartedActivity
        assertEquals("14", again.getStringExtra("filter_collection_id"))
        assertEquals(Level.B1, prefs.selectedLevel.get())
    }

    @Test
    fun collectionListAnnouncesEveryAddedRowAndAFilterReloadReplacesTheList() {
        val fm = openTab(Level.A1) { NavigationPagerAdapter.EXERCISES_TAB_ID }.supportFragmentManager
        waitFor("the filters page") { fm.find(FiltersFragment::class.java)?.presenter?.collectionFilters?.isNotEmpty() == true }
        val filters = fm.find(FiltersFragment::class.java)!!
        filters.presenter.onDropdownItemSelected(FilterType.Collection, filters.presenter.collectionFilters.entries.first { it.value == "14" }.key)
        lateinit var list: CollectionSeriesListFragment
        waitFor("the series list") { fm.find(CollectionSeriesListFragment::class.java)?.also { list = it }?.presenter?.loadedSeries?.isNotEmpty() == true }

        // A page of two series is announced as two new rows.
        var inserted = 0
        // The observer only counts range inserts, so addItems must announce its rows that way and
        // not as a whole-data change.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        // Two empty Series are added; only the notification is checked, not the rows' content.
        list.adapter!!.addItems(listOf(Series(), Series()))
        assertEquals(2, inserted)

        // The downloadable toggle shows only the downloadable series, not them after the others.
        list.presenter.reloadDownloadableSeries(false, true, false)
        waitFor("the downloadable series") { list.presenter.loadedSeries.map { it.id }.sortedBy { it } == listOf("1001", "1002") }
    }

    @Test
    fun theCollectionListComingBackAndAFilterSheetRebuiltStillApply() {
        // Language and level are saved before the activity is built, so it starts with English and
        // A1.
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
        // The controller is kept so the activity can be recreated later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        waitFor("the exercises list") { fm.find(ExercisesFragment::class.java)?.presenter?.seriesToDisplay?.isNotEmpty() == true }
        // Opens the filter sheet, which stays open through the recreate below.
        fm.find(ExercisesFragment::class.java)!!.requireView().findViewById<View>(R.id.filterBottomSheetBtn).performClick()
        (controller.get().getFragmentAtPosition(0) as HomeFragment).openCollectionScreen("14")
        lateinit var list: CollectionSeriesListFragment
        waitFor("the series list") { fm.find(CollectionSeriesListFragment::class.java)?.also { list = it }?.presenter?.loadedSeries?.isNotEmpty() == true }

        // Another screen over the collection, then back: the list still shows the sort's results.
        fm.beginTransaction().replace(R.id.layoutRoot, Fragment()).addToBackStack(null).commit()
        idle()
        fm.popBackStack()
        // ?: 0 counts a missing view or adapter as empty, so polling goes on.
        waitFor("the list again") { list.view?.findViewById<RecyclerView>(R.id.seriesRecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        // After the view is rebuilt, the adapter rows match the presenter's loaded series one for
        // one.
        assertEquals(list.adapter!!.itemCount, list.presenter.loadedSeries.size)
        list.presenter.onSortOptionSelected(list.presenter.sortOptions.entries.first { it.value == "is_publish_date asc" }.key, true, true, false)
        // A sort made after coming back must still reach the rebuilt view, leaving two rows.
        waitFor("the sorted list") { list.requireView().findViewById<RecyclerView>(R.id.seriesRecyclerView).adapter?.itemCount == 2 }

        // The exercise list's filter sheet, open while the screen is rebuilt, comes back and applies.
        controller.recreate()
        idle()
        val again = controller.get().supportFragmentManager
        // The restored sheet must exist with a view, and pressing validate must close it.
        again.find(FiltersBottomSheet::class.java)!!.requireView().findViewById<View>(R.id.filterValidationButton).performClick()
        idle()
        assertEquals(null, again.find(FiltersBottomSheet::class.java))
    }

    @Test
    fun aCollectionOpenedFromHomeGoesBackToHome() {
        // Tab 0 is home.
        val activity = openTab(Level.A1) { 0 }
        waitFor("home") { activity.getFragmentAtPosition(0) is HomeFragment }
        (activity.getFragmentAtPosition(0) as HomeFragment).openCollectionScreen("14")
        idle()
        // goBack on a collection opened from home must leave no back stack entry.
        activity.supportFragmentManager.find(CollectionSeriesFragment::class.java)!!.goBack()
        idle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun greatThemeAndParcoursPagesOpenTheirCollectionsAndSeries() {
        // The main screen opened on a great theme, as it is after a level change on that page.
        prefs.selectedLevel.save(Level.A1)
        // TabId 2 with filter_theme_id 201 opens the main screen on that theme's page.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TabId", 2).putExtra("filter_theme_id", "201")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val fm = activity.supportFragmentManager
        lateinit var theme: ThemeSeriesFragment
        waitFor("the great theme") { fm.find(ThemeSeriesFragment::class.java)?.also { theme = it }?.presenter?.loadedSeries?.isNotEmpty() == true }
        // The theme page's only loaded entry is collection 14.
        assertEquals(listOf("14"), theme.presenter.loadedSeries.map { it.id })
        theme.presenter.onExerciseSeriesClicked(theme.presenter.loadedSeries.first { it.id == "14" }, activity, true)
        waitFor("the collection") { fm.find(CollectionSeriesFragment::class.java)?.presenter?.collectionObject?.idCollection == "14" }

        // First class steps (A1) from the filters page, then one of their series.
        val exercises = openTab(Level.A1) { 2 }
        val efm = exercises.supportFragmentManager
        waitFor("the filters page") { efm.find(FiltersFragment::class.java)?.presenter?.parcourFilters?.isNotEmpty() == true }
        // The A1 step list is chosen by its label.
        efm.find(FiltersFragment::class.java)!!.presenter.onDropdownItemSelected(FilterType.ParcourA1, "Les salutations")
        lateinit var parcours: ParcourSeriesFragment
        waitFor("the first class steps") { efm.find(ParcourSeriesFragment::class.java)?.also { parcours = it }?.presenter?.loadedSeries?.isNotEmpty() == true }
        // Each loaded entry pairs a step with its series; steps 611 and 612 hold one series each.
        assertEquals(listOf("611" to listOf("1001"), "612" to listOf("1002")),
            parcours.presenter.loadedSeries.map { (step, series) -> step.paramValue to series.map { it.id } })
        // Opening the first step's first series must show the series details.
        parcours.presenter.onSerieClicked(parcours.presenter.loadedSeries[0].second[0])
        waitFor("the series details") { efm.find(SeriesDetailsFragment::class.java) != null }

        // Integration goals (B1).
        val b1 = openTab(Level.B1) { 1 }.supportFragmentManager
        waitFor("the B1 series") { b1.find(ExercisesFragment::class.java)?.presenter?.seriesToDisplay?.isNotEmpty() == true }
        // At B1 the filters page is opened through the presenter, not shown by itself as it is on
        // first use.
        b1.find(ExercisesFragment::class.java)!!.presenter.onFiltersButtonClicked()
        waitFor("the B1 filters page") { b1.find(FiltersFragment::class.java)?.presenter?.parcourFilters?.isNotEmpty() == true }
        b1.find(FiltersFragment::class.java)!!.presenter.onDropdownItemSelected(FilterType.ParcourB1, "Living and working in France")
        // The B1 goals 711 and 712 hold one series each, 3001 and 3002.
        waitFor("the B1 goals") {
            b1.find(ParcourSeriesFragment::class.java)?.presenter?.loadedSeries?.map { (goal, series) -> goal.paramValue to series.map { it.id } } ==
                listOf("711" to listOf("3001"), "712" to listOf("3002"))
        }
    }
}
