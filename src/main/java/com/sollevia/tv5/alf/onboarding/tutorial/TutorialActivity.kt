/*
 * Hosts the onboarding tutorial, a pager of three image pages with a dot indicator, driven by
 * TutorialPresenter. When created, the presenter may send the user straight to level selection,
 * and then no pager is built. Otherwise the pages are built, reversed for right-to-left languages,
 * and each page change is reported to the presenter for tracking. Each page calls showNextItem to
 * advance, and moving past the end goes through onForwardSelected.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityTutorialBinding
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.SimplePageChangeListener
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import java.util.Collections
import javax.inject.Inject

class TutorialActivity : BaseActivity(), TutorialContract.View {
    @Inject
    lateinit var presenter: TutorialPresenter

    private lateinit var binding: ActivityTutorialBinding

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInAppAutomation(true)
        presenter.attachView(this)
        // True means the tutorial was already shown and was not opened from settings; the
        // presenter has then started level selection and finished this activity, so the pager is
        // never set up.
        if (presenter.onCreate(intent.getBooleanExtra(IS_FORM_SETTINGS_KEY, false))) {
            return
        }
        val pagerAdapter = TutorialPagerAdapter(supportFragmentManager)
        pagerAdapter.fragments = listOf(
            TutorialFragment.getImagePage(
                R.string.tutorial_page_1_title,
                R.string.tutorial_page_1_description,
                R.drawable.tutorial_page_1
            ),
            TutorialFragment.getImagePage(
                R.string.tutorial_page_3_title,
                R.string.tutorial_page_3_description,
                R.drawable.tutorial_page_3
            ),
            TutorialFragment.getImagePage(
                R.string.tutorial_page_4_title,
                R.string.tutorial_page_4_description,
                R.drawable.tutorial_page_4
            )
        )

        // The list is reversed in place, so in right-to-left languages the first page sits at the
        // highest index.
        if (!presenter.language.isLeftToRight) {
            Collections.reverse(pagerAdapter.fragments)
        }

        binding.tutorialPager.adapter = pagerAdapter
        binding.indicator.setViewPager(binding.tutorialPager)
        binding.closeTutorial.setOnClickListener { presenter.onForwardSelected() }

        // With 3 pages this selects index 2, which after the reversal holds the first page.
        if (!presenter.language.isLeftToRight) {
            binding.indicator.setCurrentItem(pagerAdapter.count - 1)
        }

        binding.tutorialPager.addOnPageChangeListener(SimplePageChangeListener{ position: Int -> presenter.pageSelected(position) })
        // The listener only fires on later changes, so the starting page is reported here by hand.
        presenter.pageSelected(0)
    }

    override fun launchLevelSelection() {
        startActivity(Intent(this, LevelSelectionActivity::class.java))
        finish()
    }

    override fun close() {
        finish()
    }

    /**
     * Called by each page's continue button. Left-to-right moves up one index and ends once the
     * index passes the pager's child count. Right-to-left moves down one index and ends below 0,
     * for example going from 0 to -1. At the end it hands off to onForwardSelected instead of
     * changing page.
     */
    fun showNextItem() {
        var currentPage = binding.tutorialPager.currentItem
        val isLTR = presenter.language.isLeftToRight
        val isLastPage: Boolean
        if (isLTR) {
            currentPage++
            isLastPage = currentPage > binding.tutorialPager.childCount
        } else {
            currentPage--
            isLastPage = currentPage < 0
        }
        if (isLastPage) {
            presenter.onForwardSelected()
        } else {
            binding.tutorialPager.currentItem = currentPage
        }
    }

    override fun onDestroy() {
        // Marks the tutorial as shown whenever the activity goes away, so the next launch without
        // the settings flag skips to level selection.
        presenter.saveTutorialDisplayed(true)
        super.onDestroy()
    }

    companion object {

        private const val IS_FORM_SETTINGS_KEY = "fromSettings"

        /**
         * The settings flag keeps the tutorial showing even when it was already seen, and makes
         * forwarding only close it.
         */
        fun startWithSettings(context: Context){
            val intent = Intent(context, TutorialActivity::class.java)
            intent.putExtra(IS_FORM_SETTINGS_KEY, true)
            ContextCompat.startActivity(context, intent, null)
        }

        fun start(context: Context){
            ContextCompat.startActivity(context, Intent(context, TutorialActivity::class.java), null)
        }
    }
}
