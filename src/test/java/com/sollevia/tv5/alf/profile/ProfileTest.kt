/*
 * Exercises the profile tab of MainActivity and the screens it opens, all through one AppDriver
 * that the helpers share. openProfile saves a language and a level, launches the main screen and
 * moves its pager to the profile page. The helpers then tap or type by view id, go back through
 * whichever back button the current screen has, and wait for recycler rows before using them. Some
 * tests call the backend directly with post to check what the app uploaded.
 */
package com.sollevia.tv5.alf.profile

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport
import com.sollevia.tv5.alf.AppTestSupport.loggedInAs
import com.sollevia.tv5.alf.AppTestSupport.post
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.NavigationPagerAdapter
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.profile.account.registration.RegistrationActivity
import com.sollevia.tv5.alf.profile.classes.ClassesActivity
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity
import com.sollevia.tv5.alf.profile.faq.FaqActivity
import com.sollevia.tv5.alf.profile.favourites.FavouritesActivity
import com.sollevia.tv5.alf.profile.history.HistoryActivity
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity
import com.sollevia.tv5.alf.profile.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile tab and the screens it opens, from the main screen at level A1. */
class ProfileTest : AppTest() {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own driver and no
     * activity carries over between tests.
     */
    private val driver = AppDriver()

    private fun openProfile(level: Level = Level.A1): MainActivity {
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(level)
        driver.launch(MainActivity::class.java)
        // At A1 the profile page is index 3; at other levels the pager has one page fewer, so it
        // is index 2 (levelAndLanguageChange sees three tabs at A2).
        driver.current.findViewById<ViewPager>(R.id.viewpagerMain).currentItem = if (level == Level.A1) 3 else 2
        // settle lets the page change and the page's fragment lay out before callers read its
        // views.
        driver.settle()
        return driver.current as MainActivity
    }

    private fun tap(id: Int) = driver.tap(driver.view(id))
    private fun type(id: Int, text: String) = (driver.view(id) as EditText).setText(text)
    private fun list(id: Int) = driver.current.findViewById<RecyclerView>(id)

    /**
     * Each screen has a different back button, so the first of the three ids found in the current
     * activity is tapped; first() throws when none is present.
     */
    private fun back() = tap(listOf(R.id.toolbarBack, R.id.faqBackButton, R.id.termsBackButton).first { driver.current.findViewById<View>(it) != null })

    private fun row(id: Int, position: Int = 0): View {
        // Polls until the adapter holds more than position items, with a missing adapter counted
        // as 0; position 0 needs at least one item.
        waitFor("row $position") { (list(id).adapter?.itemCount ?: 0) > position }
        driver.settle()
        // settle binds the row first, and !! fails when the row at that position is still not laid
        // out.
        return list(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun profileTabAccountBoxAndLinks() {
        openProfile()
        // With no user logged in, the account box offers "Log in".
        assertTrue(driver.texts().contains("Log in"))
        val links = mapOf(
            R.id.profileLoginButton to LoginActivity::class.java, R.id.profileMyFavourites to FavouritesActivity::class.java,
            R.id.profileMyDownloads to MyDownloadsActivity::class.java, R.id.profileHistorical to HistoryActivity::class.java,
            R.id.profileNotifications to MyNotificationsActivity::class.java, R.id.profileFAQ to FaqActivity::class.java,
            R.id.profileLegalNotice to TermsActivity::class.java)
        // Each link must open exactly its screen, and going back must return to MainActivity; the
        // assertion message names the screen, so a failure shows which link broke.
        links.forEach { (id, screen) ->
            tap(id)
            assertEquals(screen, driver.current.javaClass)
            back()
            assertEquals(screen.simpleName, MainActivity::class.java, driver.current.javaClass)
        }
        // Back on the tab with no network, the online-only links are dimmed and stay where they are.
        AppTestSupport.online(false)
        // Opening favourites and going back while offline leaves the tab showing its offline state
        // before FAQ is tried.
        tap(R.id.profileMyFavourites)
        back()
        tap(R.id.profileFAQ)
        assertEquals(MainActivity::class.java, driver.current.javaClass)
        // The dimming is read from the view's alpha, which must be below 1.
        assertTrue(driver.view(R.id.profileFAQ).alpha < 1f)
    }

    @Test
    fun levelAndLanguageChange() {
        openProfile()
        // Position 1 of the level spinner is expected to save A2 once settle has run.
        driver.current.findViewById<Spinner>(R.id.levelSelectionSpinner).setSelection(1)
        driver.settle()
        assertEquals(Level.A2, prefs.selectedLevel.get())
        val main = driver.current as MainActivity
        assertEquals(3, main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabsMain).tabCount)
        // After the level change, the main screen stays on the profile tab.
        assertEquals(NavigationPagerAdapter.PROFILE_TAB_ID, main.getCurrentTabIndex())
        driver.current.findViewById<Spinner>(R.id.languageSelectionSpinner).let { s ->
            s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == "Français" || s.getItemAtPosition(it) == "French" })
        }
        driver.settle()
        assertEquals(Language.French, prefs.selectedLanguage.get())
    }

    @Test
    fun registrationUploadsLocalDataThenLoginReminderAndLogout() {
        // A favourite saved before any account exists is local data, which registration must
        // upload; the backend check after login looks for it.
        prefs.myFavouriteSeriesList.save(listOf("1001"))
        openProfile()
        tap(R.id.profileLoginButton)
        tap(R.id.createAccount)
        assertEquals(RegistrationActivity::class.java, driver.current.javaClass)
        type(R.id.username, "marie")
        type(R.id.email, "marie@example.org")
        // A too-short password shows the validation box instead of creating the account.
        type(R.id.password, "short")
        type(R.id.confirmPassword, "short")
        tap(R.id.createAccountButton)
        assertTrue(driver.view(R.id.passValidationBox).isShown)
        type(R.id.password, "Secret-pass-123")
        type(R.id.confirmPassword, "Secret-pass-123")
        tap(R.id.createAccountButton)
        // Leaving the confirmation after registration lands on the login screen.
        tap(R.id.exitButton)
        assertEquals(LoginActivity::class.java, driver.current.javaClass)

        // The password reminder is sent for the same mail, and its exit button returns to the
        // login form.
        tap(R.id.remindPassword)
        type(R.id.mailInput, "marie@example.org")
        tap(R.id.sendButton)
        tap(R.id.exitButton)

        type(R.id.username, "marie")
        type(R.id.password, "Secret-pass-123")
        tap(R.id.loginButton)
        assertEquals(MainActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().contains("marie"))
        // The stored token is used to ask the backend directly for the account's favourites, which
        // must include the series saved before registering.
        val token = prefs.userToken.get()
        assertTrue(post("account/favorites/list?key=YOUR_API_KEY&token=$token", "{}").contains("1001"))

        tap(R.id.profileLogoutButton)
        // Logging out empties the token and brings back the "Log in" box.
        assertEquals("", prefs.userToken.get())
        assertTrue(driver.texts().contains("Log in"))
    }

    @Test
    fun classesJoinListHomeworkLeave() {
        // The user is logged in before the tab opens, so the profile shows the homework entry.
        loggedInAs("paul")
        openProfile()
        tap(R.id.profileHomework)
        assertEquals(ClassesActivity::class.java, driver.current.javaClass)
        tap(R.id.addClassButton)
        type(R.id.classCodeInput, "FLE-A1")
        tap(R.id.addClassConfirmButton)
        // Waits for the class joined with the code to appear as the first row.
        val item = row(R.id.classesRecyclerView)
        driver.tap(item)
        assertEquals(HomeworkActivity::class.java, driver.current.javaClass)
        // Both the active and the expired homework lists must show at least one row.
        row(R.id.activeHomeworkRecyclerView)
        row(R.id.expiredHomeworkRecyclerView)
        // The toolbar button followed by "yes" leaves the class; the list then empties later,
        // hence the wait.
        tap(R.id.toolbarButton)
        tap(R.id.yesButton)
        assertEquals(ClassesActivity::class.java, driver.current.javaClass)
        waitFor("class left") { list(R.id.classesRecyclerView).adapter?.itemCount == 0 }
    }

    @Test
    fun consentIsSavedForTheVendors() {
        openProfile()
        tap(R.id.profileConsent)
        assertEquals(ConsentActivity::class.java, driver.current.javaClass)
        // Accepting from the profile sets both the analytics and the Airship flags, and a later
        // refusal turns analytics off again.
        driver.tap("Accept")
        assertTrue(prefs.isDidomiSeen.get())
        assertTrue(prefs.isGAAccepted.get() && prefs.isAirshipAccepted.get())
        assertEquals(MainActivity::class.java, driver.current.javaClass)
        tap(R.id.profileConsent)
        driver.tap("Refuse")
        assertEquals(false, prefs.isGAAccepted.get())
    }

    @Test
    fun favouriteExercisesAndVocabularyAreListedOpenedAndDeleted() {
        // Two favourite series and one vocabulary series give both tabs of the favourites screen
        // something to list.
        prefs.myFavouriteSeriesList.save(listOf("1001", "1002"))
        prefs.favouriteVocabularySeries.save(linkedSetOf("8001"))
        openProfile()
        tap(R.id.profileMyFavourites)
        // Tapping the first exercise row opens a SeriesDetailsFragment in the current activity.
        driver.tap(row(R.id.myFavouritesExercises))
        assertTrue(driver.current.let { it as FragmentActivity }.supportFragmentManager.fragments
            .any { it is SeriesDetailsFragment })
        driver.back()
        // The toolbar button, a tap on the first row and the toolbar button again remove that
        // favourite, leaving only 1002 in prefs.
        tap(R.id.toolbarButton)
        driver.tap(row(R.id.myFavouritesExercises))
        tap(R.id.toolbarButton)
        waitFor("deleted") { prefs.myFavouriteSeriesList.get() == listOf("1002") }
        driver.tap("Vocabulary")
        // The vocabulary tab lists the saved series by title, and tapping it opens its details
        // fragment.
        driver.tap("Greetings")
        assertTrue(driver.current.let { it as FragmentActivity }.supportFragmentManager.fragments
            .any { it is com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment })
    }

    @Test
    fun historyListsVisitedSeriesWhichDownloadToMyDownloads() {
        // Records one exercise state for series 1002, so the history has a series to list under
        // A1.
        AppTestSupport.seriesStates().setSeriesState("1002", listOf(com.sollevia.alf.series.model.ExerciseStatus("10021", true, true, false, "{}")), false, "01/01/2099")
        openProfile()
        tap(R.id.profileHistorical)
        driver.tap(row(R.id.a1RecyclerView))
        val fm = (driver.current as FragmentActivity).supportFragmentManager
        lateinit var details: SeriesDetailsFragment
        // The fragment is captured through also once it is attached, because the lateinit value
        // must be set before it is used.
        waitFor("details") { fm.fragments.filterIsInstance<SeriesDetailsFragment>().firstOrNull()?.also { details = it } != null }
        driver.settle()
        // The download is started through the presenter, and the test then waits until the
        // downloaded icon is shown.
        details.presenter.startDownloading()
        waitFor("downloaded") { details.view?.findViewById<View>(R.id.downloadedIcon)?.isShown == true }
        // The first back closes the details, and the helper back leaves the history screen.
        driver.back()
        back()
        tap(R.id.profileMyDownloads)
        driver.tap(row(R.id.downloadedSeries))
        driver.back()
        // The same toolbar, row and toolbar sequence used for favourites removes the download, and
        // the list must end empty.
        tap(R.id.toolbarButton)
        driver.tap(row(R.id.downloadedSeries))
        tap(R.id.toolbarButton)
        waitFor("removed") { list(R.id.downloadedSeries).adapter?.itemCount == 0 }
    }

    @Test
    fun aNotificationOpensItsLink() {
        // A notification with a deep link is written straight into the repository, so the
        // notifications screen has a row to tap.
        com.sollevia.core.db.NotificationModelRepository(AppTestSupport.database, AppTestSupport.logger)
            .save(com.sollevia.core.db.model.NotificationModel().apply {
                notificationId = "n1"; title = "New course"; message = "The first class is waiting"; deepLink = "alf://premiere_classe"; date = System.currentTimeMillis()
            })
        openProfile()
        tap(R.id.profileNotifications)
        driver.tap("The first class is waiting")
        val main = driver.current as MainActivity
        // Tapping the notification follows its link, which is expected to bring the main screen to
        // tab index 1.
        assertEquals(1, main.getCurrentTabIndex())
    }
}
