/*
 * Shows one series: title, image, tag chips, a tab pager of exercises and optional vocabulary, a
 * like toggle, sharing and a download control, and it can jump straight into an exercise when
 * opened from a deep link. The companion factories put the series id and the previous screen's
 * title resource into the arguments, and the deep-link factory also adds an exercise id and
 * position. The presenter is attached in onViewCreated and started with the series id on every
 * onResume. It answers through the contract methods: showDetails builds the views, setLikeStatus
 * sets the heart, and updateDownloadStatus redraws the download area. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.sollevia.tv5.alf.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.ExerciseItem
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.shareData
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentSeriesDetailsBinding
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.navigation.BackPressedListener
import javax.inject.Inject

class SeriesDetailsFragment : BaseFragment(), BackPressedListener, SeriesDetailsFragmentContract.View {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var airshipHelper: AirshipHelper

    @Inject
    lateinit var presenter: SeriesDetailsFragmentPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The presenter also serves as the disposable store, so subscriptions handled by BaseFragment
     * are owned by the presenter.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        val context = requireContext()
        Tv5AlfApplication.getApplicationComponent(context).inject(this)
    }

    private var _binding: FragmentSeriesDetailsBinding? = null
    /**
     * May only be read while the view exists; before onCreateView or after onDestroyView the !!
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Created on the first showDetails and kept afterwards; later calls only notify it of changes.
     */
    private var pagerAdapter: SeriesDetailsPagerAdapter? = null
    private var exerciseId: String? = null
    private var exercisePos: Int? = null

    private var isLiked: Boolean = false
    /**
     * Set after the first level check whatever its outcome, so the mismatch dialog appears at most
     * once per fragment instance.
     */
    private var warningShown: Boolean = false

    private var seriesId: String? = null
    private var series: Series? = null
    private var items: List<ExerciseAdapterItem> = emptyList()

    /**
     * Read from the arguments only in setupViews, so until the first showDetails this default is
     * the value displayExercise passes on.
     */
    private var previousScreenNameId: Int = R.string.back


    /**
     * The toolbar arrow, closeCurrentView and a missing series id in onResume all go through here
     * to the activity's back handling.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return false
    }

    override fun onStart() = super.onStart()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSeriesDetailsBinding.inflate(inflater, container, false)
        displayExercise()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.onViewCreated()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so once arguments exist exercisePos is never
     * null. A launch therefore depends on both string ids, which only newDeepLinksInstance
     * supplies. Positions are one-based here: position 1 gives isFirst true, and 3 gives false.
     */
    private fun displayExercise() {
        arguments?.let { bundle ->
            seriesId = bundle.getString(ARG_SERIES_ID)
            exercisePos = bundle.getInt(ARG_EXERCISE_POSITION)
            exerciseId = bundle.getString(ARG_EXERCISE_ID)
        }
        val serieId = seriesId
        val exerciseIdValue = exerciseId
        val exercisePosition = exercisePos

        if (serieId != null && exerciseIdValue != null && exercisePosition != null) {
            val isFirst = exercisePosition == 1
            ExercisePagerActivity.start(requireActivity(), serieId, exerciseIdValue, previousScreenNameId, isFirst)
        }
    }

    /**
     * Detaching the presenter stops its callbacks from reaching a view whose binding has just been
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()

        // The id is read again on each resume, and the presenter is restarted with it. With no
        // arguments, as when newInstance got a null id, the fragment closes itself instead.
        arguments?.let {
            seriesId = it.getString(ARG_SERIES_ID)
        }

        seriesId?.let {
            presenter.start(it)
        } ?: onBackPressed()

        airshipHelper.appScreenTracking(AppScreenEnum.EXERCICES_HOME.value)
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * Runs from showDetails, after setupViews has attached the pager adapter that the page
     * callback depends on.
     */
    private fun setupListeners() {
        binding.toolbar.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.seriesDetailsLike.setOnClickListener {
            seriesId?.let {
                presenter.addToMyFavourites(it)
            }
        }

        binding.shareButton.setOnClickListener {
            presenter.onShareButtonClicked()
        }

        binding.viewpagerDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Same rule as in setupViews: the status badge appears only on the first page of
                // an in-progress series.
                binding.serieStatus.changeVisibility(position == 0 && series?.status == SeriesStatus.InProgress)
            }
        })
    }

    override fun displayShareChooser(dataToShare: String) {
        activity?.let {
            val title = resources.getString(R.string.share)
            it.shareData(title, dataToShare)
        }
    }

    fun onGameResult() {
        presenter.onGameResult()
    }

    fun sendAnalytics() {
        presenter.sendAnalytics()
    }

    /**
     * Order matters: setupViews needs series and items stored, and the listeners need the views
     * set up.
     */
    override fun showDetails(series: Series, items: List<ExerciseAdapterItem>) {
        this.series = series
        this.items = items

        setupViews()
        setupListeners()
        checkForLevelMismatch()
    }

    /**
     * The series level text, lowercased, must contain the selected level's name, lowercased. For
     * example, "beginner a1" contains "a1", so no dialog is shown, while a selected "b2" shows it.
     * With no selected level the fallback is the empty string, which every string contains, so no
     * dialog is shown. A series without a level skips the check.
     */
    private fun checkForLevelMismatch() {
        if (!warningShown) {
            series?.level?.value?.lowercase()?.let {
                val currentLevel = preferences.selectedLevel.get()?.name?.lowercase() ?: ""
                if (!it.contains(currentLevel)) {
                    showLevelMismatchError()
                }
            }
        }
        warningShown = true
    }

    /**
     * The seriesId!! calls below rely on onResume having set the id before the presenter calls
     * showDetails.
     */
    private fun setupViews() {
        arguments?.let {
            previousScreenNameId = it.getInt(ARG_PREVIOUS_SCREEN_NAME_ID)
            binding.toolbar.toolbarTitle.text = resources.getText(previousScreenNameId)
        }

        setupTags()

        binding.seriesDetailsTitle.text = series?.title?.getTranslatedText(presenter.currentLanguage)
        series?.vignette?.file?.let {
            imageLoader.loadFittedCenter(it, binding.seriesDetailsImage, R.drawable.logo_tv5_placeholder)
        }
        binding.serieStatus.changeVisibility(binding.viewpagerDetails.currentItem == 0 && series?.status == SeriesStatus.InProgress)

        // Swiping is disabled, so pages change only through the tabs when they are shown.
        if (pagerAdapter == null) {
            pagerAdapter = SeriesDetailsPagerAdapter(
                this,
                items,
                series?.title,
                seriesId!!,
                series?.words ?: emptyList(),
                presenter as ExerciseItemClickListener,
                series?.isFlash
            )

            binding.viewpagerDetails.adapter = pagerAdapter
            binding.viewpagerDetails.isUserInputEnabled = false


            // Tab title depends on the page index
            if (series?.words?.isNotEmpty() == true) {
                // Tabs are attached only when the series has words. Page 0 gets the exercise tab
                // title and every later page gets the vocabulary title.
                TabLayoutMediator(binding.tabsDetails, binding.viewpagerDetails) { tab, position ->
                    tab.text = getString(
                        if (position == 0)
                            R.string.exercise_vocabulary_tab_title
                        else
                            R.string.series_detail_vocabulary_tab_title
                    )
                }.attach()
            } else {
                binding.tabsDetails.gone()
            }
        } else {
            pagerAdapter?.notifyDataSetChanged()
        }

        // The whole formatted expiration text is uppercased, including the date.
        binding.seriesDetailsDate.text = getString(R.string.exercise_expiration_date, series?.expirationDate).uppercase()

        // The answer comes back through setLikeStatus.
        presenter.isInMyFavourites(seriesId!!)
    }

    /**
     * The layout manager and chip adapter are rebuilt on every showDetails, and series!! needs
     * showDetails to have stored the series.
     */
    private fun setupTags() {
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
            .build()

        // set item decoration
        if (binding.seriesDetailsTags.itemDecorationCount == 0) { // prevent from duplicating
            // Skipped when a decoration already exists, because repeated calls would otherwise
            // stack the spacing.
            binding.seriesDetailsTags.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny),
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny)
                )
            )
        }

        val adapter = SeriesDetailsChipAdapter(presenter.currentLanguage, series!!)

        binding.seriesDetailsTags.layoutManager = layoutManager
        binding.seriesDetailsTags.adapter = adapter
    }


    override fun closeCurrentView() {
        onBackPressed()
    }

    /**
     * The flag is kept alongside the icon, which is swapped between the favourite and
     * non-favourite drawables.
     */
    override fun setLikeStatus(liked: Boolean) {
        isLiked = liked
        val resId = if (liked) R.drawable.ic_heart_fav else R.drawable.ic_heart_not_fav
        val background = ContextCompat.getDrawable(requireContext(), resId)
        binding.seriesDetailsLike.setImageDrawable(background)
    }


    /**
     * Opens the exercise pager at the given exercise and passes on the title resource read from
     * the arguments.
     */
    override fun launchExercsiesWithInitialExercise(series: Series, exerciseItem: ExerciseItem, isFirst: Boolean) {
        bilet(series.id, exerciseItem.id) { seriesId, exerciseId ->
            ExercisePagerActivity.start(requireActivity(), seriesId, exerciseId, previousScreenNameId, isFirst)
        }
    }

    /**
     * Every non-early-return path first hides all download indicators and then shows only those
     * for the current state, so nothing from a previous state lingers. Quality comes from the
     * saved record if there is one, otherwise from the presenter. No record means a fresh
     * download. DETACHED shows the same size text but removes the record and downloads again.
     * PENDING shows an empty bar. FAIL shows the error icon. A status matching no branch leaves
     * only the enabled button with its earlier listener.
     */
    override fun updateDownloadStatus(series: Series, savedSeries: SavedSeries?) {
        if (!series.isDownloadable) {
            binding.downloadButton.gone()
            return
        }

        binding.readyToDownloadIcon.gone()
        binding.downloadSizeText.gone()
        binding.downloadedIcon.gone()
        binding.downloadProgressBar.gone()
        binding.downloadProgressContainer.gone()
        binding.errorIcon.gone()

        binding.downloadButton.visible()
        binding.downloadButton.isEnabled = true

        // A stored quality takes precedence, so sizes match what was actually downloaded.
        val downloadQuality = savedSeries?.quality?.let { quality -> DownloadQuality.fromDBMapping(quality) } ?: presenter.currentQuality
        if (savedSeries == null) {
            binding.downloadSizeText.text = series.getFormattedSerieContentSize(downloadQuality)
            binding.downloadSizeText.visible()
            binding.readyToDownloadIcon.visible()
            binding.downloadButton.setOnClickListener {
                presenter.startDownloading()
            }
            return
        }

        if (savedSeries.status == SavedSerieStatus.DETACHED.dbMapping) {
            binding.downloadSizeText.text = series.getFormattedSerieContentSize(downloadQuality)
            binding.downloadSizeText.visible()
            binding.readyToDownloadIcon.visible()
            binding.downloadButton.setOnClickListener {
                presenter.removeAndDownloadAgain()
            }
            return
        }

        if (savedSeries.status == SavedSerieStatus.PENDING.dbMapping) {
            binding.downloadProgressContainer.visible()
            binding.downloadProgressBar.visible()
            binding.downloadProgressBar.progress = 0
            binding.downloadButton.setOnClickListener {
                presenter.cancelDownloadAndDelete()
            }
            return
        }

        // recentProgress is treated as a percentage. Example: 40% of 524,288,000 bytes is
        // 209,715,200 bytes, and dividing by 1024 twice gives 200 MB, rounded to a whole number.
        val totalMBDownloaded = Math.round((savedSeries.recentProgress * series.getSerieSizeBytes(downloadQuality)) / percentage.toDouble() / kiloOctet.toDouble() / kiloOctet.toDouble())

        // Paused downloads look like running ones, and in both the button cancels and deletes.
        if (listOf(SavedSerieStatus.IN_PROGRESS.dbMapping, SavedSerieStatus.PAUSED.dbMapping).contains(savedSeries.status)) {
            binding.downloadProgressContainer.visible()
            binding.downloadProgressBar.visible()
            binding.downloadProgressBar.progress = savedSeries.recentProgress
            binding.downloadSizeText.visible()
            binding.downloadSizeText.text = "$totalMBDownloaded/${series.getFormattedSerieContentSize(downloadQuality)}"
            binding.downloadButton.setOnClickListener {
                presenter.cancelDownloadAndDelete()
            }
            return
        }

        if (savedSeries.status == SavedSerieStatus.FAIL.dbMapping) {
            binding.errorIcon.visible()
            binding.downloadButton.setOnClickListener {
                presenter.cancelDownloadAndDelete()
            }

            return
        }

        if (savedSeries.status == SavedSerieStatus.SUCCESS.dbMapping) {
            binding.downloadSizeText.text = series.getFormattedSerieContentSize(downloadQuality)
            binding.downloadSizeText.visible()
            binding.downloadedIcon.visible()
            binding.downloadButton.setOnClickListener {
                presenter.cancelDownloadAndDelete()
            }

            return
        }
    }

    /**
     * Besides disabling the button, the empty listener drops whatever action the last
     * updateDownloadStatus installed.
     */
    override fun disableDownloadButton() {
        binding.downloadButton.isEnabled = false
        binding.downloadButton.setOnClickListener { }
    }

    override fun showNotEnoughMemoryMessage() {
        showErrorMessage(R.string.not_enough_disk_space_message)
    }

    /**
     * Purely informational: both the close icon and the confirm button only dismiss the dialog.
     */
    private fun showLevelMismatchError() {
        context?.getDialog(R.layout.dialog_level_mismatch, R.style.dialogStyle)?.apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.yesButton).setOnClickListener { dismiss() }
            show()
        }
    }

    companion object {
        private const val ARG_SERIES_ID = "seriesId"
        private const val ARG_EXERCISE_POSITION = "exercisePosition"
        private const val ARG_EXERCISE_ID = "exerciseId"
        private const val ARG_PREVIOUS_SCREEN_NAME_ID = "previousScreenNameId"

        /**
         * Used only in the megabyte conversion in updateDownloadStatus.
         */
        const val kiloOctet = 1024
        const val percentage = 100

        /**
         * When seriesId is null no arguments are set at all, so onResume closes the fragment.
         */
        fun newInstance(seriesId: String?, previousScreenNameId: Int) =
            SeriesDetailsFragment().apply {
                seriesId?.let {
                    arguments = Bundle().apply {
                        putString(ARG_SERIES_ID, it)
                        putInt(ARG_PREVIOUS_SCREEN_NAME_ID, previousScreenNameId)
                    }
                }
            }

        /**
         * The extra exercise id and position make displayExercise start the exercise pager as soon
         * as the view is created.
         */
        fun newDeepLinksInstance(seriesId: String?, exerciseId: String?, exercisePos: Int, previousScreenNameId: Int) =
            SeriesDetailsFragment().apply {
                seriesId?.let {
                    arguments = Bundle().apply {
                        putString(ARG_SERIES_ID, it)
                        putString(ARG_EXERCISE_ID, exerciseId)
                        putInt(ARG_PREVIOUS_SCREEN_NAME_ID, previousScreenNameId)
                        putInt(ARG_EXERCISE_POSITION, exercisePos)
                    }
                }
            }
    }
}
