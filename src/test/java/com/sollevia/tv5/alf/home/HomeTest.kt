/*
 * Checks MainActivity's home screen, its menus and the settings page that customises it, at the A1
 * level set by MainTestBase. Tests start MainActivity with startMain and take HomeFragment at
 * pager position 0. They poll with waitFor until the asynchronously filled lists have items, then
 * act through clicks or fragment methods and call idle so transactions commit before asserting.
 * The settings tests build CustomizeSettingsActivity alone and check what its save button writes
 * to prefs, which a later startMain reads when building the home rails.
 */
package com.sollevia.tv5.alf.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.series.model.Series
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseSerieItemBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.home.adapter.SeriesViewHolder
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainTestBase
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class HomeTest : MainTestBase() {

    /**
     * Gives 0 while no adapter is set, so polls can compare against 0 before anything has loaded.
     */
    private fun View.items(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    @Test
    fun homeRailsOpenASeries() {
        val main = startMain()
        val home = main.getFragmentAtPosition(0) as HomeFragment
        val view = home.requireView()
        // All four rails must have items before the first featured holder is read.
        waitFor("rails filled") {
            listOf(R.id.featuredRecyclerView, R.id.lastPublicationsRecyclerView, R.id.newsRecyclerView, R.id.popularRecyclerView).all { view.items(it) > 0 }
        }
        val featured = view.findViewById<RecyclerView>(R.id.featuredRecyclerView)
        // Clicking the first featured item must add exactly one SeriesDetailsFragment.
        featured.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is SeriesDetailsFragment })
    }

    @Test
    fun theExercisesChipOpensTheMenuOfCollectionsThemesAndMemos() {
        val main = startMain()
        val home = main.getFragmentAtPosition(0) as HomeFragment
        // Chip indexes come from HomeMenuIndex values, which the menu fragment also accepts below.
        home.onChipClick(HomeMenuIndex.EXERCISES.value)
        idle()
        // Looked up by tag; the cast fails if the fragment under that tag is of another type.
        val menu = main.supportFragmentManager.findFragmentByTag("MenuExerciseFragment") as MenuExerciseFragment
        waitFor("collections and themes listed") {
            menu.requireView().items(R.id.collectionRecyclerView) > 0 && menu.requireView().items(R.id.themeRecyclerView) > 0
        }
        menu.onChipClick(HomeMenuIndex.MEMOS.value)
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("MemosHomeFragment") is MemosHomeFragment)
    }

    @Test
    fun customisedSectionsAreSavedAndShownOnHome() {
        // The settings activity is built on its own, without a main screen.
        val settings = Robolectric.buildActivity(CustomizeSettingsActivity::class.java).setup().get()
        val interests = settings.findViewById<ChipGroup>(R.id.interestsChipGroup)
        waitFor("interests offered") { interests.childCount > 0 }
        // single fails if no chip, or more than one, is labelled Nature.
        val nature = (0 until interests.childCount).map { interests.getChildAt(it) as Chip }.single { it.text == "Nature" }
        nature.isChecked = true
        // Clicking the favourites switch leaves that display off, as read back below.
        settings.findViewById<View>(R.id.settingsFavoritesExercisesSwitches).performClick()
        settings.findViewById<View>(R.id.homepageCustomizeSaveButton).performClick()
        idle()
        // The Nature chip is saved as interest id 103.
        assertEquals(listOf("103"), prefs.homePageFilterByInterests.get())
        assertFalse(prefs.homePageDisplayFavoritesExercises.get())

        // A main screen started after saving reads the new preferences and must show one theme
        // rail titled Nature, with items.
        val home = startMain().getFragmentAtPosition(0) as HomeFragment
        val rails = home.requireView().findViewById<LinearLayout>(R.id.themesRailContainer)
        waitFor("theme rail shown") {
            rails.childCount == 1 && rails.getChildAt(0).findViewById<TextView>(R.id.filtredSeriesTitle).text == "Nature" &&
                rails.getChildAt(0).items(R.id.filtredSeriesViewRecyclerView) > 0
        }
    }

    @Test
    fun aFourthSkillIsRefused() {
        val settings = Robolectric.buildActivity(CustomizeSettingsActivity::class.java).setup().get()
        val skills = settings.findViewById<ChipGroup>(R.id.skillsChipGroup)
        waitFor("skills offered") { skills.childCount >= 4 }
        val chips = (0 until 4).map { skills.getChildAt(it) as Chip }
        // idle after each check lets the group's listener react before the next chip is checked.
        chips.forEach { it.isChecked = true; idle() }
        // The fourth check is undone, keeping three skills selected, and three entries are saved.
        assertEquals(listOf(true, true, true, false), chips.map { it.isChecked })
        settings.findViewById<View>(R.id.homepageCustomizeSaveButton).performClick()
        idle()
        assertEquals(3, prefs.homePageFilterBySkills.get()?.size)
    }

    @Test
    fun aSeriesWithAnEmptySkillGroupIsShownWithoutSkills() {
        val main = startMain()
        val binding = ViewExerciseSerieItemBinding.inflate(main.layoutInflater)
        // A listener that does nothing, since no click happens.
        val listener = object : SerieClickListener { override fun onSerieClicked(serie: Series) {} }
        // Binding a holder directly gives a series whose only skill group is empty, and the empty
        // text shows that nothing is listed or thrown.
        SeriesViewHolder(binding, listener, main.resources, (main.getFragmentAtPosition(0) as HomeFragment).imageLoader, false)
            .bind(Language.English, Series().apply { skills = listOf(SkilList()) })
        assertEquals("", binding.seriesSkillsText.text.toString())
    }

    @Test
    fun firstClassStepsListTheCoursesAndOpenOne() {
        val main = startMain()
        // showCourse moves to the course tab, whose fragment sits at position 1.
        main.showCourse()
        idle()
        val course = main.getFragmentAtPosition(1) as PremiereClassesFragment
        val list = course.requireView().findViewById<RecyclerView>(R.id.premiereClasses)
        // Exactly two courses must be listed before the first is clicked.
        waitFor("courses listed") { (list.adapter?.itemCount ?: 0) == 2 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("course opened") { main.supportFragmentManager.fragments.any { it is ParcourSeriesFragment } }
    }
}
