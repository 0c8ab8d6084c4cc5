/*
 * Shows a history screen split into four level sections (A1, A2, B1, B2), each a horizontal list
 * of series, and forwards lifecycle events to an injected presenter that drives the screen through
 * the contract methods. The presenter is attached and told onCreate before setupView runs.
 * initializeRecyclers then gives each list an adapter, the refresh methods redraw a list and clear
 * its loading flag, and the hide methods remove sections that have no content. Series and
 * vocabulary details open as fragments added over layoutRoot with back-stack entries. Exercise
 * results that come back through onActivityResult are handed to SummaryHelper using that same
 * container.
 */
package com.sollevia.tv5.alf.profile.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityHistoryBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import javax.inject.Inject

class HistoryActivity : BaseActivity(), HistoryContract.View, SummaryFragmentHost {

    companion object {
        /**
         * Launches the screen with no extras and no launch options.
         */
        fun start(context: Context) {
            ContextCompat.startActivity(context, Intent(context, HistoryActivity::class.java), null)
        }
    }

    /**
     * Filled by injectDependencies. onCreate uses it straight away, and it also acts as the series
     * click listener and the disposable manager.
     */
    @Inject
    lateinit var presenter: HistoryPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: ActivityHistoryBinding

    /**
     * Passes the same id list to all four lists, so a series is updated in whichever level list
     * holds it.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.a1RecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.a2RecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.b1RecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.b2RecyclerView)
    }

    /**
     * Single-series form: sets one id's downloaded state in each of the four lists.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.a1RecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.a2RecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.b1RecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.b2RecyclerView, downloaded)
    }

    /**
     * The binding must exist before the presenter is attached, because presenter callbacks read
     * its views. setupView's progress step only affects lists that already have a
     * HistorySerieAdapter at that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        presenter.onCreate()

        setupView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The presenter owns the subscriptions that the base activity manages.
     */
    override fun disposableManager() = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Redraws the A1 list, then clears its loading flag.
     */
    override fun refreshA1Series() {
        binding.a1RecyclerView.adapter?.notifyDataSetChanged()
        hideSeriesProgress(binding.a1RecyclerView)
    }

    override fun refreshA2Series() {
        binding.a2RecyclerView.adapter?.notifyDataSetChanged()
        hideSeriesProgress(binding.a2RecyclerView)
    }

    override fun refreshB1Series() {
        binding.b1RecyclerView.adapter?.notifyDataSetChanged()
        hideSeriesProgress(binding.b1RecyclerView)
    }

    override fun refreshB2Series() {
        binding.b2RecyclerView.adapter?.notifyDataSetChanged()
        hideSeriesProgress(binding.b2RecyclerView)
    }

    override fun displayNoContentMessage() {
        binding.noContentMessage.visible()
    }

    /**
     * Called only from setupView, so a screen that is being set up again starts without the
     * message.
     */
    private fun hideNoContentMessage() {
        binding.noContentMessage.gone()
    }

    private fun setupView() {
        binding.toolbarLayout.toolbarTitle.text = getText(R.string.profile_title)
        // Back is delegated to onBackPressed, so added detail fragments are popped before the
        // activity closes.
        binding.toolbarLayout.toolbarBack.setOnClickListener { onBackPressed() }

        hideNoContentMessage()
        showSeriesProgress(binding.a1RecyclerView)
        showSeriesProgress(binding.a2RecyclerView)
        showSeriesProgress(binding.b1RecyclerView)
        showSeriesProgress(binding.b2RecyclerView)
    }

    override fun hideA1Section() {
        hideSection(binding.a1Section)
    }

    override fun hideA2Section() {
        hideSection(binding.a2Section)
    }

    override fun hideB1Section() {
        hideSection(binding.b1Section)
    }

    override fun hideB2Section() {
        hideSection(binding.b2Section)
    }

    /**
     * Hides the section, then shows the no-content message only if no section is left visible. For
     * example, if A1, A2 and B1 are already gone and B2 is hidden now, the message appears. If any
     * section remains visible, the method returns early.
     */
    private fun hideSection(section: View) {
        section.gone()
        if (binding.a1Section.isVisible() || binding.a2Section.isVisible() || binding.b1Section.isVisible() || binding.b2Section.isVisible()) {
            return
        }

        displayNoContentMessage()
    }

    /**
     * All four adapters share one language and receive their own level's list.
     */
    override fun initializeRecyclers(a1Series: List<Series>, a2Series: List<Series>, b1Series: List<Series>, b2Series: List<Series>, language: Language) {
        initializeRecyclerView(a1Series, binding.a1RecyclerView, language)
        initializeRecyclerView(a2Series, binding.a2RecyclerView, language)
        initializeRecyclerView(b1Series, binding.b1RecyclerView, language)
        initializeRecyclerView(b2Series, binding.b2RecyclerView, language)
    }

    override fun showSerie(serie: Series) {
        // A series without an id is ignored.
        serie.id?.let { showSerie(it) }
    }

    private fun showSerie(serieId: String) {
        // The fragment is added rather than replaced, so the history lists stay underneath and
        // back returns to them.
        supportFragmentManager.beginTransaction().add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(serieId, R.string.profile_history))
            .addToBackStack("seriesDetails")
            .commit()
    }

    override fun showVocabularySeries(seriesId: String) {
        with(supportFragmentManager) {
            // Drops the top back-stack entry, such as open series details, before adding
            // vocabulary details. Back then skips the dropped screen.
            popBackStack()
            beginTransaction().add(
                R.id.layoutRoot,
                VocabularyDetailsFragment.newInstance(seriesId),
                VocabularyDetailsFragment::class.java.simpleName
            )
                .addToBackStack(VocabularyDetailsFragment.javaClass.simpleName)
                .commit()
        }
    }

    private fun initializeRecyclerView(series: List<Series>, recyclerView: RecyclerView, language: Language) {
        // The presenter is cast to SerieClickListener, so it must implement that interface or this
        // line throws.
        recyclerView.adapter = HistorySerieAdapter(imageLoader, resources, language, series, presenter as SerieClickListener)

        // Horizontal list whose items take a fixed fraction of the list width
        recyclerView.layoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // Each item's width is the list width divided by the scale. If the scale were 2.5,
                // a 1000-pixel list would give 400-pixel items. A null lp throws here, and
                // returning true accepts the params after the width has been set.
                lp!!.width = (width / ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH).toInt()
                return true
            }
        }
    }

    /**
     * Has no effect when the list has no HistorySerieAdapter yet. Otherwise it turns on loading,
     * redraws, and scrolls to the last adapter position.
     */
    private fun showSeriesProgress(view: RecyclerView) {
        val adapter = view.adapter as? HistorySerieAdapter
        adapter?.apply {
            isLoading = true
            notifyDataSetChanged()
            view.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Only clears the flag. Redrawing is left to the caller.
     */
    private fun hideSeriesProgress(view: RecyclerView) {
        val adapter = view.adapter as? HistorySerieAdapter
        adapter?.apply {
            isLoading = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The last two arguments are always null on this screen.
        SummaryHelper.exercisePagerActivityResult(this, R.id.layoutRoot, requestCode, resultCode, data, null, null)
    }

    /**
     * These host callbacks reuse the same fragment transactions that the screen uses for its own
     * navigation.
     */
    override fun displaySeriesDetailsInCurrentContainer(seriesId: String) {
        showSerie(seriesId)
    }

    override fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String) {
        showVocabularySeries(seriesId)
    }

}
