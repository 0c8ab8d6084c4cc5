/*
 * Walks the memos section from the home screen's memos chip to a memo's page, and from there to a
 * series, at the level set by MainTestBase. The helpers find each screen's RecyclerView by
 * fragment tag and count its items as 0 while it is missing. They click a row only after forcing a
 * layout. A memo page loads in a WebView, so pageLoads finishes that load by hand before the
 * page's lists are expected to fill.
 */
package com.sollevia.tv5.alf.memos

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.tv5.alf.AppTestSupport.find
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.MainTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The memos from the home menu's chip: categories, a category's memos, a memo's page. */
class MemosTest : MainTestBase() {

    /**
     * Null while the tagged fragment or its view does not exist; when two fragments share a tag,
     * findFragmentByTag returns the most recently added one.
     */
    private fun MainActivity.list(tag: String, id: Int) =
        supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<RecyclerView>(id)

    private fun RecyclerView?.count() = this?.adapter?.itemCount ?: 0

    private fun RecyclerView.click(position: Int) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its holders,
        // without which findViewHolderForAdapterPosition returns null.
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The memo's sheet, from the backend's page, finishes loading in the memo's web view. */
    private fun pageLoads(main: MainActivity) {
        val web = { main.supportFragmentManager.findFragmentByTag("MemosDetailsFragment")?.view?.findViewById<WebView>(R.id.helpWebView) }
        // Waits until the web view has been asked to load a URL.
        waitFor("sheet requested") { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        val view = web()!!
        // The shadow web view does not run page loads, so the client's onPageFinished is called
        // with the last URL to let the page go on.
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        idle()
    }

    @Test
    fun categoriesOpenTheirMemosAndAMemoItsSeriesAndOtherMemos() {
        val main = startMain()
        (main.getFragmentAtPosition(0) as HomeFragment).onChipClick(HomeMenuIndex.MEMOS.value)
        // Two categories must be listed.
        waitFor("categories listed") { main.list("MemosHomeFragment", R.id.memos_home_rv).count() == 2 }

        main.list("MemosHomeFragment", R.id.memos_home_rv)!!.click(0)
        waitFor("memos of the category") { main.list("MemosByCategoryFragment", R.id.memosListRv).count() == 1 }
        val byCategory = main.supportFragmentManager.findFragmentByTag("MemosByCategoryFragment") as MemosByCategoryFragment
        // One page of memos has been loaded, so currentPage is 1.
        assertEquals(1, byCategory.presenter.currentPage)

        main.list("MemosByCategoryFragment", R.id.memosListRv)!!.click(0)
        pageLoads(main)
        waitFor("series and other memos") {
            main.list("MemosDetailsFragment", R.id.practiseExercisesRecyclerView).count() == 1 &&
                main.list("MemosDetailsFragment", R.id.otherHelpRecyclerView).count() > 0
        }
        main.list("MemosDetailsFragment", R.id.otherHelpRecyclerView)!!.click(0)
        // Opening another memo adds a second details page rather than replacing the first, and
        // that page must load as well.
        waitFor("another memo") { main.supportFragmentManager.fragments.count { it is MemosDetailsFragment } == 2 }
        pageLoads(main)

        // The newest memo page's series list is clicked, because the tag lookup returns the latest
        // fragment.
        main.list("MemosDetailsFragment", R.id.practiseExercisesRecyclerView)!!.click(0)
        waitFor("series opened") { main.supportFragmentManager.find(SeriesDetailsFragment::class.java) != null }
        // The memos home stays in the fragment manager beneath the opened series.
        assertTrue(main.supportFragmentManager.find(MemosHomeFragment::class.java) != null)
    }
}
