/*
 * Hosts the favourites screen: a two-tab pager of exercise and vocabulary lists with one edit mode
 * shared by both tabs and driven from the toolbar. The activity keeps the toolbar's look in step
 * with the adapter's isEditModeEnabled flag, while the adapter forwards load, edit and delete
 * calls to each tab's fragment. Changing page leaves edit mode, and the public
 * onCheckedItemsCountChanged and onCheckedItemsDeleted callbacks let the toolbar button switch
 * between cancel and remove. Series details open as fragments stacked over the pager in
 * layoutRoot, and back closes all of them at once and reloads the lists.
 */
package com.sollevia.tv5.alf.profile.favourites

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityFavouritesBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment

class FavouritesActivity : AppCompatActivity(), SummaryFragmentHost {

    private lateinit var binding: ActivityFavouritesBinding

    /**
     * Null until setupViews runs, and every use goes through a null-safe call.
     */
    private var pagerAdapter: FavouritesPagerAdapter? = null
    /**
     * Kept so that onDestroy can unregister the same instance that was registered.
     */
    private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Tab the toolbar button acts on. It starts at the first tab and is changed only by
     * onPageChanged.
     */
    private var currentPageIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerCallback?.let {
            binding.viewpagerFavourites.unregisterOnPageChangeCallback(it)
        }
    }

    private fun setupViews(){
        pagerAdapter = FavouritesPagerAdapter(this)
        binding.viewpagerFavourites.adapter = pagerAdapter
        // Position 0 gets the exercise title and any other position gets the vocabulary title.
        TabLayoutMediator(binding.tabsFavourites, binding.viewpagerFavourites) { tab, position ->
            when (position) {
                FavouritesPagerAdapter.EXERCISES_TAB -> {
                    tab.text = getString(R.string.exercise_vocabulary_tab_title)
                }
                else -> {
                    tab.text = getString(R.string.series_detail_vocabulary_tab_title)
                }
            }
        }.attach()
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.back)
        binding.toolbarLayout.toolbarButton.visibility = View.VISIBLE
    }

    private fun setupListeners(){
        binding.toolbarLayout.toolbarBack.setOnClickListener { this.onBackPressedDispatcher.onBackPressed() }
        // One button does three things. Outside edit mode it turns edit mode on. In edit mode with
        // nothing checked on the current tab it turns edit mode off. Otherwise it deletes the
        // checked items of the current tab only.
        binding.toolbarLayout.toolbarButton.setOnClickListener {
            pagerAdapter?.let { adapter ->
                when {
                    !adapter.isEditModeEnabled -> enableEditMode()
                    adapter.isNothingChecked(currentPageIndex) -> disableEditMode()
                    else -> adapter.deleteChecked(currentPageIndex)
                }

            }
        }
        pagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageChanged(position)
            }
        }
        pagerCallback?.let {
            binding.viewpagerFavourites.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Switching tabs turns edit mode off on every tab, so the button always starts a newly shown
     * page in its Edit state.
     */
    private fun onPageChanged(position:Int){
        currentPageIndex = position
        disableEditMode()
    }

    /**
     * Back first closes any details screens, then leaves edit mode, and only after that finishes
     * the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Close every opened details screen and refresh the lists behind them
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            pagerAdapter?.loadChecklists()
        } else {
            pagerAdapter?.let { adapter ->
                when {
                    adapter.isEditModeEnabled -> disableEditMode()
                    else -> finish()
                }
            }
        }
    }

    /**
     * Hides back and title so that only the Cancel/Remove button can be used while items are being
     * checked.
     */
    private fun enableEditMode(){
        pagerAdapter?.enableEditMode()
        binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.BOLD)
        binding.toolbarLayout.toolbarTitle.visibility = View.INVISIBLE
        binding.toolbarLayout.toolbarBack.visibility = View.INVISIBLE
    }

    /**
     * Restores every toolbar element, including the button. Calling it when edit mode is already
     * off just reapplies the default look, as happens on each page change.
     */
    private fun disableEditMode(){
        pagerAdapter?.disableEditMode()
        binding.toolbarLayout.toolbarButton.text = getText(R.string.edit)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.NORMAL)
        binding.toolbarLayout.toolbarButton.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarLayout.toolbarBack.visibility = View.VISIBLE
    }

    /**
     * Adds the fragment on top of the pager rather than replacing it, and puts it on the back
     * stack so that onBackPressed sees a count above zero.
     */
    fun showExerciseSeriesDetails(serieId: String) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(serieId, R.string.favourites_header), SeriesDetailsFragment.javaClass.simpleName)
            .addToBackStack(SeriesDetailsFragment.javaClass.simpleName)
            .commit()
    }

    fun showVocabularySeriesDetails(seriesId: String) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layoutRoot, VocabularyDetailsFragment.newInstance(seriesId), VocabularyDetailsFragment::class.java.simpleName)
            .addToBackStack(VocabularyDetailsFragment.javaClass.simpleName)
            .commit()
    }

    fun onCheckedItemsDeleted() {
        disableEditMode()
    }

    /**
     * A count of zero keeps Cancel, which matches the click branch that leaves edit mode when
     * nothing is checked. Any other count shows Remove, which matches the delete branch.
     */
    fun onCheckedItemsCountChanged(selectedItemsCount: Int) {
        if (selectedItemsCount == 0) {
            binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
        } else {
            binding.toolbarLayout.toolbarButton.text = getText(R.string.remove)
        }
    }

    /**
     * SummaryFragmentHost requests go to the same methods that push details onto the back stack.
     */
    override fun displaySeriesDetailsInCurrentContainer(seriesId: String) {
        showExerciseSeriesDetails(seriesId)
    }

    override fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String) {
        showVocabularySeriesDetails(seriesId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to SummaryHelper with layoutRoot as the container, the same
        // container the details fragments use.
        SummaryHelper.exercisePagerActivityResult(this, R.id.layoutRoot, requestCode, resultCode, data, null, null)
    }

    companion object {
        /**
         * Starts the activity with no extras, because the screen takes no arguments.
         */
        fun start(context: Context) {
            val starter = Intent(context, FavouritesActivity::class.java)
            ContextCompat.startActivity(context, starter, null)
        }
    }
}
