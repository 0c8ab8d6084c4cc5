/*
 * Shows the result screen after a series of exercises, with a pass count, a success or failure
 * message, the exercise list and up to three horizontal rows of other series to try next.
 * newInstance stores the series id and a previous-screen string resource id in the arguments.
 * onViewCreated asks the presenter to load the series, and the presenter answers through
 * initLayout. initLayout then requests the proposed series, which come back through
 * showCollectionSeries, showThemeSeries and showParcourSeries, and it triggers the rating check.
 * The presenter is cast to DisposableStore, ExerciseItemClickListener and SerieClickListener, so
 * it must implement all three or the casts throw ClassCastException.
 */
package com.sollevia.tv5.alf.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.openStoreAppPage
import com.sollevia.core.extension.sendEmail
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentSummaryBinding
import com.sollevia.tv5.alf.details.ExerciseAdapterItem
import com.sollevia.tv5.alf.details.ExerciseItemClickListener
import com.sollevia.tv5.alf.details.SeriesDetailsExercisesAdapter
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import javax.inject.Inject

class SummaryFragment : BaseFragment(), SummaryContract.View {

    @Inject
    lateinit var presenter: SummaryPresenter
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var airshipHelper: AirshipHelper

    private var _binding: FragmentSummaryBinding? = null
    /**
     * Only valid from onCreateView until onDestroy clears the backing field; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Keeps this default unless arguments are present, and is forwarded to ExercisePagerActivity
     * so a relaunched series keeps the same back label.
     */
    private var previousScreenNameId = R.string.back

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun getDisposableManager() = presenter as DisposableStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSummaryBinding.inflate(inflater, container, false)
        // The view is attached before onViewCreated runs, so the presenter already has a view when
        // loading starts and calls back into this fragment.
        presenter.attachView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The presenter is initialised before the series is requested; without a series id in the
        // arguments nothing loads and initLayout is never called.
        presenter.onViewCreated(requireContext())
        arguments?.getString(ARG_SERIES_ID)?.let { serieId ->
            presenter.loadSerie(serieId)
        }
        // Both analytics events fire each time the view is created, including when the fragment is
        // recreated.
        airshipHelper.sendExerciseFinishedEvent()
        airshipHelper.appScreenTracking(AppScreenEnum.EXERCICES_RESULT.value)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun initLayout(series: Series, items: List<ExerciseAdapterItem>) {
        // Asks for the proposed rows first; the presenter answers through the show*Series methods,
        // each of which either fills its row or hides its section.
        presenter.loadProposedSeries(series)
        binding.serieExercisesList.layoutManager = LinearLayoutManager(requireActivity())
        binding.serieExercisesList.adapter =
            SeriesDetailsExercisesAdapter(items, presenter.currentLanguage, presenter as ExerciseItemClickListener)
        // A null passed flag counts as failed, and an empty list counts as success because all()
        // is true on no items. Example: flags true, false, null give "1/3", the alert image and
        // the failure margin.
        val isSuccess: Boolean = items.all { it.passed == true }
        binding.resultImage.setImageResource(if (isSuccess) R.drawable.reward else R.drawable.alert)

        binding.exerciseCounter.text = "${items.count { it.passed == true }}/${items.size}"
        (binding.exerciseCounter.layoutParams as? RelativeLayout.LayoutParams)?.bottomMargin =
            requireActivity().resources.getDimensionPixelSize(if (isSuccess) R.dimen.result_bottom_margin_success else R.dimen.result_bottom_margin_fail)
        binding.summaryTitle.setText(if (isSuccess) R.string.summary_correct_title else R.string.summary_incorrect_title)
        binding.summaryDescription.setText(if (isSuccess) R.string.summary_correct_description else R.string.summary_incorrect_description)

        // Non-breaking spaces keep the guillemets attached to the title; a missing title is
        // printed as "null".
        binding.summarySerieTitle.text = "«\u00A0${series.title?.getTranslatedText(presenter.currentLanguage)}\u00A0»."
        // Only the first theme is used; with no themes the format argument is null.
        binding.themeSeriesTitle.text =
            resources.getString(R.string.result_screen_title, series.themes?.firstOrNull()?.getTranslatedText(presenter.currentLanguage))
        binding.collectionSeriesTitle.text =
            resources.getString(R.string.result_screen_title, series.collection?.getTranslatedText(presenter.currentLanguage))
        // Runs last, once the success state is known, so the rating decision can depend on it.
        presenter.checkRatingNeeded(isSuccess)
    }

    override fun showCollectionSeries(series: List<Series>) {
        // An empty result hides the whole section, so its progress indicator does not keep
        // spinning.
        if (series.isNotEmpty()) {
            fillRecyclerView(series, binding.collectionRecyclerView)
            binding.collectionProgress.visibility = View.GONE
        } else {
            hideCollectionSection()
        }
    }

    override fun showThemeSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            fillRecyclerView(series, binding.themeRecyclerView)
            binding.themeProgress.visibility = View.GONE
        } else {
            hideThemeSection()
        }
    }

    override fun showParcourSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            fillRecyclerView(series, binding.parcourRecyclerView)
            binding.parcourProgress.visibility = View.GONE
        } else {
            hideParcourSection()
        }
    }

    override fun setParcourSectionTitle(title: String) {
        // The row title is the translated "continue" label, one space, then the given title.
        binding.parcourSectionTitle.text = resources.getString(R.string.continue_label) + " " + title
    }

    override fun hideCollectionSection() {
        binding.collectionSection.visibility = View.GONE
    }

    override fun hideThemeSection() {
        binding.themeSection.visibility = View.GONE
    }

    override fun hideParcourSection() {
        binding.parcourSection.visibility = View.GONE
    }

    private fun fillRecyclerView(seriesList: List<Series>, recyclerView: RecyclerView) {
        recyclerView.adapter =
            ExerciseSerieAdapter(imageLoader, resources, presenter.currentLanguage, seriesList, presenter as SerieClickListener, false)
        // RecyclerView calls checkLayoutParams on each child's params, so this override is where
        // every item width is set.
        recyclerView.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            // Each item takes half of the list width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // Width here is the layout manager's width, so a 1080 px list gives 540 px items
                // with two visible; returning true keeps the modified params instead of
                // regenerating them.
                lp!!.width = width / 2
                return true
            }
        }
    }

    private fun initToolbar() {
        arguments?.let {
            previousScreenNameId = it.getInt(ARG_PREVIOUS_SCREEN_NAME_ID)
            binding.toolbarLayout.toolbarTitle.text = resources.getText(previousScreenNameId)
        }
        // Back is delegated to the activity's own back handling rather than popping the fragment
        // directly.
        binding.toolbarLayout.toolbarBack.setOnClickListener { activity?.onBackPressed() }
    }

    override fun showSerie(serie: Series) {
        // The safe cast passes null when the activity is not a SummaryFragmentHost; otherwise the
        // chosen series' details open in the current container.
        bilet(activity as? SummaryFragmentHost, serie.id) { host, id -> host.displaySeriesDetailsInCurrentContainer(id) }
    }

    /**
     * Nothing opens when the activity is not a BaseActivity.
     */
    override fun launchSeriesWithExercise(seriesId: String, exerciseId: String, isFirst: Boolean) {
        (activity as? BaseActivity)?.let { ExercisePagerActivity.start(it, seriesId, exerciseId, previousScreenNameId, isFirst) }
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        // Every row is updated because the same series can appear in more than one of the three
        // lists.
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.themeRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.collectionRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.parcourRecyclerView)
    }

    /**
     * Single-series variant of the bulk update above, applying one downloaded flag to all three
     * rows.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.themeRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.collectionRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.parcourRecyclerView, downloaded)
    }

    /**
     * "Yes" opens the store page, "No" chains into the feedback dialog, and the close button just
     * dismisses.
     */
    override fun displayRatingPopup() {
        context?.getDialog(R.layout.dialog_rateus, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.yesButton).setOnClickListener {
                this@SummaryFragment.context?.openStoreAppPage()
                dismiss()
            }
            findViewById<TextView>(R.id.noButton).setOnClickListener {
                dismiss()
                // Dismisses before showing the second dialog so the two never overlap.
                displayOpinionPopup()
            }
            show()
        }
    }

    private fun displayOpinionPopup() {
        context?.getDialog(R.layout.dialog_rateus_opinion, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.noButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.yesButton).setOnClickListener {
                activity?.let {
                    // Opens an email to the feedback address with the feedback subject and an
                    // empty body.
                    it.sendEmail(
                        getString(R.string.feedback_email),
                        getString(R.string.feedback_email_title_android),
                        ""
                    )
                }
                dismiss()
            }
            show()
        }
    }

    companion object {
        const val TAG = "seriesSummary"
        private const val ARG_SERIES_ID = "seriesId"
        private const val ARG_PREVIOUS_SCREEN_NAME_ID = "previousScreenNameId"

        /**
         * The intended way to build this fragment, since the series id and toolbar label are read
         * only from these arguments.
         */
        fun newInstance(seriesId: String, previousScreenNameId: Int): SummaryFragment =
            SummaryFragment().apply {
                this.arguments = bundleOf(
                    ARG_SERIES_ID to seriesId,
                    ARG_PREVIOUS_SCREEN_NAME_ID to previousScreenNameId
                )
            }
    }
}
