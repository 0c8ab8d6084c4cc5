package com.sollevia.tv5.alf.vocabulary

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.LinkValue
import com.sollevia.alf.exercise.model.data.TranslatedLink
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.db.LietnerRepository
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.database
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.logger
import com.sollevia.tv5.alf.AppTestSupport.post
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyDashboardAdapter
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The vocabulary jobs from the app's main screen, against the stand-in backend.
 */
class VocabularyTest : AppTest() {

    /**
     * Set by openMain, so each test must call openMain, directly or through openList, before
     * fragment() or the flashcard helpers.
     */
    private lateinit var main: MainActivity

    /**
     * Returns null until the transaction that adds the tagged fragment has run.
     */
    private fun fragment(tag: String): Fragment? = main.supportFragmentManager.findFragmentByTag(tag)

    /**
     * requireView throws when the fragment has no view, so call this only after a wait has seen
     * that view.
     */
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /**
     * Counts zero while no adapter is attached, so waits can poll a list before it is set up.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun openMain(deepLink: String) {
        // setup() takes the activity through create, start and resume before the deep link
        // arrives.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onDeepLink(deepLink)
    }

    /**
     * Null when the fragment, its view or an adapter of that type is missing; as? keeps polling
     * waits from throwing.
     */
    private fun dashboard() = fragment(VocabularyFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.layersRecycler)
        ?.adapter as? VocabularyDashboardAdapter

    /** Opens the list through the app's deep link and waits for its words. */
    private fun openList(id: String): Fragment {
        openMain("alf://vocabulary/$id")
        // The games panel is a child of the details fragment, and the lambda looks it up again on
        // each poll because it may not exist yet.
        val games = { fragment("VocabularyDetailsFragment")?.childFragmentManager?.findFragmentByTag("VocabularyGamesFragment") }
        // Elvis binds tighter than >, so a missing fragment, view or list counts as zero words.
        waitFor("list $id") { games()?.view?.findViewById<RecyclerView>(R.id.detailsWordsRecycler)?.count() ?: 0 > 0 }
        return games()!!
    }

    /** Starts flashcards on the open list and answers for the game with the given words. */
    private fun playFlashcards(games: Fragment, correct: List<String>, incorrect: List<String>) {
        // The click starts FlashcardsPagerActivity for a result; the wait only peeks, leaving the
        // start queued.
        games.find<View>(R.id.detailsFlashcards).performClick()
        lateinit var started: Intent
        waitFor("flashcards started") {
            shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className == FlashcardsPagerActivity::class.java.name
        }
        // Taking the start off the queue keeps later peeks, and the next playFlashcards call, from
        // seeing it again; receiveResult needs this exact intent.
        started = shadowOf(main).nextStartedActivityForResult.intent
        // Each id becomes a WordDataMerged in state New at level FRESH, which stands in for the
        // game's answers.
        fun merged(ids: List<String>) = ArrayList(ids.map { WordDataMerged(VocabWordItem(it), WordState.New, LeitnerLevel.FRESH, 0L, false) })
        // Asks MainActivity to show the summary for series 8001 with the given correct and
        // incorrect words and no archived ones.
        val result = Intent()
            .putExtra(SummaryHelper.ACTION, SummaryHelper.DISPLAY_SUMMARY_VIEW)
            .putExtra(VocabularySummaryFragment.vocabSeriesIdKey, "8001")
            .putParcelableArrayListExtra(VocabularySummaryFragment.correctWordsKey, merged(correct))
            .putParcelableArrayListExtra(VocabularySummaryFragment.incorrectWordsKey, merged(incorrect))
            .putParcelableArrayListExtra(VocabularySummaryFragment.archivedWordsKey, merged(emptyList()))
        // Delivers RESULT_OK as if the game had finished; idle() runs the work that posts to the
        // main thread.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result)
        idle()
    }

    /**
     * Reads every stored word afresh on each call, so waits see updates.
     */
    private fun storedWords() = LietnerRepository(database, logger).get()

    @Test
    fun dashboardLayersChipsAndDeepLinks() {
        openMain("alf://vocabulary/home")
        waitFor("dashboard") { dashboard()?.itemCount ?: 0 > 0 }
        // Three layers in this order; the third holds the lists 8001 to 8003.
        assertEquals(listOf("review", "spotlight", "lists"), dashboard()!!.items.map { it.type })
        assertEquals(listOf("8001", "8002", "8003"), dashboard()!!.items[2].items.map { it.id })
        val vocabulary = fragment(VocabularyFragment.TAG)!!
        assertEquals(View.VISIBLE, vocabulary.find<View>(R.id.vocab_home_menu).visibility)

        // A list of the spotlight layer opens its details.
        waitFor("cards laid out") { vocabulary.find<RecyclerView>(R.id.layersRecycler).findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the spotlight layer, which has its own nested RecyclerView of cards.
        val spotlight = vocabulary.find<RecyclerView>(R.id.layersRecycler).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<RecyclerView>(R.id.layerRecycler)
        waitFor("spotlight card") { spotlight.findViewHolderForAdapterPosition(0) != null }
        spotlight.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemLayout).performClick()
        waitFor("details of 8002") { fragment("VocabularyDetailsFragment")?.view?.findViewById<android.widget.TextView>(R.id.detailsTitle)?.text?.isNotEmpty() == true }

        // Deep links to review open the revision screen.
        main.onDeepLink("alf://vocabulary/review")
        waitFor("revision") { fragment("VocabularyRevisionFragment")?.isResumed == true }

        // The chip menu leads to the other home sections.
        val chips = fragment(VocabularyFragment.TAG)!!.find<View>(R.id.vocab_home_menu) as RecyclerView
        // Clicking the TCF chip replaces the vocabulary screen, so no VocabularyFragment remains
        // in the manager.
        waitFor("chips") { chips.findViewHolderForAdapterPosition(HomeMenuIndex.TCF.value) != null }
        chips.findViewHolderForAdapterPosition(HomeMenuIndex.TCF.value)!!.itemView.performClick()
        waitFor("tcf") { fragment("TcfHomeFragment")?.isResumed == true }
        assertTrue(main.supportFragmentManager.fragments.none { it is VocabularyFragment })
    }

    @Test
    fun listDetailsGamesAndAllWords() {
        val games = openList("8001")
        // List 8001 has four words, all new.
        assertEquals(4, games.find<RecyclerView>(R.id.detailsWordsRecycler).count())
        assertEquals("4 new", games.find<android.widget.TextView>(R.id.detailsNewSize).text.toString())

        games.find<View>(R.id.detailsQuiz).performClick()
        waitFor("quiz started") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val quiz = shadowOf(main).nextStartedActivityForResult
        // The quiz is started for a result with request code 652, and its class is checked by
        // name.
        assertEquals(652, quiz.requestCode)
        assertEquals("com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity", quiz.intent.component!!.className)

        games.find<View>(R.id.detailsAllWordsButton).performClick()
        val allWordsIntent = shadowOf(main).nextStartedActivity
        assertEquals(AllWordsActivity::class.java.name, allWordsIntent.component!!.className)
        // Robolectric does not launch the started activity, so it is built from the captured
        // intent.
        val allWords = Robolectric.buildActivity(AllWordsActivity::class.java, allWordsIntent).setup().get()
        waitFor("all words") { allWords.findViewById<RecyclerView>(R.id.activeWordsRecycler).count() == 4 }
    }

    @Test
    fun revisionLevelsAndTheirWords() {
        // The list's words are put in review from the games panel.
        val games = openList("8003")
        // Turning review on for list 8003 marks its three words as in review in the stored words.
        games.find<ToggleButton>(R.id.reviewsWordsSwitch).performClick()
        waitFor("in review") { storedWords().count { it.review } == 3 }

        main.onDeepLink("alf://vocabulary/review")
        waitFor("revision counts") { fragment("VocabularyRevisionFragment")?.view?.findViewById<android.widget.TextView>(R.id.newWordsText)?.text?.toString() == "3 new" }
        val revision = fragment("VocabularyRevisionFragment")!!
        revision.find<View>(R.id.games).findViewById<View>(R.id.detailsFlashcards).performClick()
        val flashcards = shadowOf(main).nextStartedActivityForResult
        // Flashcards from the revision screen receive the ids of the three words in review;
        // sorting makes the order irrelevant.
        assertEquals(listOf("7004", "7009", "7010"), flashcards.intent.getStringArrayListExtra("wordsIdsKey")!!.sorted())

        revision.find<View>(R.id.seeWordsButton).performClick()
        // Eight level rows, with the fresh level first holding the three new words.
        waitFor("levels") { fragment("VocabularyLevelsListFragment")?.view?.findViewById<RecyclerView>(R.id.levelsRecycler)?.count() == 8 }
        val levels = fragment("VocabularyLevelsListFragment")!!.find<RecyclerView>(R.id.levelsRecycler)
        waitFor("fresh level row") { levels.findViewHolderForAdapterPosition(0) != null }
        val fresh = levels.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("3 words", fresh.findViewById<android.widget.TextView>(R.id.levelWordsCount).text.toString())
        fresh.performClick()
        val levelIntent = shadowOf(main).nextStartedActivity
        assertEquals(VocabularyLevelActivity::class.java.name, levelIntent.component!!.className)
        val level = Robolectric.buildActivity(VocabularyLevelActivity::class.java, levelIntent).setup().get()
        waitFor("level words") { level.findViewById<RecyclerView>(R.id.levelWordsRecycler).count() == 3 }
    }

    /** Another screen takes the fragment's place, then back: its view is built again, the fragment kept. */
    private fun leaveAndComeBack(f: Fragment) {
        // The replace destroys the fragment's view but keeps the fragment on the back stack, and
        // the pop rebuilds the view; idle() after each step lets the transaction run.
        main.supportFragmentManager.beginTransaction().replace(f.id, Fragment()).addToBackStack(null).commit()
        idle()
        main.supportFragmentManager.popBackStack()
        idle()
    }

    @Test
    fun screensComingBackFromTheBackStackAreFilledAgain() {
        val games = openList("8003")
        leaveAndComeBack(fragment("VocabularyDetailsFragment")!!)
        // The same games instance from before is reused, because the fragment outlives its view.
        waitFor("the words again") { games.view?.findViewById<RecyclerView>(R.id.detailsWordsRecycler)?.count() ?: 0 > 0 }
        games.find<ToggleButton>(R.id.reviewsWordsSwitch).performClick()
        waitFor("in review") { storedWords().count { it.review } == 3 }

        main.onDeepLink("alf://vocabulary/review")
        val newWords = { fragment("VocabularyRevisionFragment")?.view?.findViewById<android.widget.TextView>(R.id.newWordsText)?.text?.toString() }
        waitFor("revision counts") { newWords() == "3 new" }
        leaveAndComeBack(fragment("VocabularyRevisionFragment")!!)
        waitFor("revision counts again") { newWords() == "3 new" }
        fragment("VocabularyRevisionFragment")!!.find<View>(R.id.seeWordsButton).performClick()
        val levels = { fragment("VocabularyLevelsListFragment")?.view?.findViewById<RecyclerView>(R.id.levelsRecycler)?.count() }
        waitFor("levels") { levels() == 8 }
        leaveAndComeBack(fragment("VocabularyLevelsListFragment")!!)
        waitFor("levels again") { levels() == 8 }
    }

    @Test
    fun summarySavesResultsAndMastersWords() {
        val games = openList("8001")
        // Word 7001 is answered right and 7002 wrong, both starting from FRESH.
        playFlashcards(games, correct = listOf("7001"), incorrect = listOf("7002"))
        waitFor("summary") { fragment("VocabularySummaryFragment")?.view?.findViewById<RecyclerView>(R.id.correctRecycler)?.count() == 1 }
        val summary = fragment("VocabularySummaryFragment")!!
        assertEquals(1, summary.find<RecyclerView>(R.id.difficultiesRecycler).count())
        assertEquals(View.GONE, summary.find<View>(R.id.excludedSection).visibility)
        waitFor("suggestions") { summary.find<RecyclerView>(R.id.suggestionsRecycler).count() > 0 }
        // Stored ids are Ints while the intent carried strings; FRESH goes to LEVEL2 after a right
        // answer and to LEVEL1 after a wrong one.
        assertEquals(mapOf(7001 to LeitnerLevel.LEVEL2.value, 7002 to LeitnerLevel.LEVEL1.value), storedWords().associate { it.id to it.level })

        // Four more right answers master the word; the dashboard below hears of it.
        repeat(4) { playFlashcards(games, correct = listOf("7001"), incorrect = emptyList()) }
        waitFor("mastered") { storedWords().first { it.id == 7001 }.level == LeitnerLevel.MASTERED.value }
        // Looks the word up across every layer and list on each call, since the dashboard's items
        // can be replaced.
        val word = { dashboard()!!.items.flatMap { it.items }.flatMap { it.words }.first { it.id == "7001" } }
        waitFor("dashboard mastered") { word().isMastered }
        // A wrong answer on the mastered word leaves it at LEVEL5, as the assertion below expects.
        playFlashcards(games, correct = emptyList(), incorrect = listOf("7001"))
        waitFor("unmastered") { !word().isMastered }
        assertEquals(LeitnerLevel.LEVEL5.value, storedWords().first { it.id == 7001 }.level)
    }

    @Test
    fun wordsOfLoggedInUserFollowTheAccount() {
        // Registers an account already holding word 7005 at level 3 and in review, so logging in
        // has a word to download.
        post("account/register?key=YOUR_API_KEY",
            """{"name":"lea","mail":"lea@example.org","password":"Secret-pass-123","lg":"en","word":[{"id":"7005","level":3,"last_seen":1700000000,"review":true,"stop_learning":false}]}""")

        // Logging in brings the account's words to the device.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.username).setText("lea")
        login.findViewById<android.widget.EditText>(R.id.password).setText("Secret-pass-123")
        login.findViewById<View>(R.id.loginButton).performClick()
        waitFor("words downloaded") { storedWords().any { it.id == 7005 && it.level == 3 && it.review } }

        // A game's results go to the account.
        val games = openList("8001")
        playFlashcards(games, correct = listOf("7001"), incorrect = emptyList())
        // The token saved by the login is used to query the account's word list.
        val token = prefs.userToken.get()
        waitFor("uploaded") { post("account/word/list?key=YOUR_API_KEY&token=$token", "{}").contains("\"7001\"") }
        // One right answer from FRESH is uploaded as level 2.
        assertTrue(post("account/word/list?key=YOUR_API_KEY&token=$token", "{}").contains("\"level\":2"))
        waitFor("the result saved on the device") { storedWords().any { it.id == 7001 } }
        assertFalse(prefs.userToken.get().isEmpty())
    }

    @Test
    fun helpLinkWithoutTheLanguageOpensTheFrenchPage() {
        // The link has a single value and no English entry, so asking for English falls back to
        // that value's URL.
        val link = TranslatedLink(listOf(LinkValue("url", "Aide", "https://example.org/aide")), emptyList())
        assertEquals("https://example.org/aide", link.getTranslatedUrl(Language.English))
    }
}
