/*
 * Runs the TCF home screen: a short list of training series, a card for downloading and starting
 * the simulation, a dashboard of translated links, and an optional row of home-menu chips. The
 * injected TcfHomePresenter is attached in onViewCreated and detached in onDestroyView. While
 * attached it pushes state back through the TcfHomeContract.View methods: online or offline
 * styling, which sections show, dashboard links, training items and download status. onCreate
 * copies the fragment arguments into companion fields and opens any deep link before the view
 * exists. Navigation goes through the host activity's supportFragmentManager, and most clicks go
 * through doIfNetworkConnected, which reads the presenter's connectivity at click time.
 */
package com.sollevia.tv5.alf.tcf

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfResults
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponse
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedSimulationStatus
import com.sollevia.core.enums.DeepLinksWithoutNotifEnum
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.openBrowser
import com.sollevia.core.extension.visible
import com.sollevia.core.network.NetworkService
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GlobalConstants
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentTcfHomeBinding
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.home.adapter.ChipsAdapter
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts both as the presenter's view and as the chips adapter's click listener, so both the
 * presenter and the home menu call back into this one object.
 */
class TcfHomeFragment : BaseFragment(), TcfHomeContract.View, ChipsAdapter.OnChipClickListener {

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    /**
     * Hands the presenter itself to BaseFragment as the fragment's DisposableStore.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    @Inject
    lateinit var networkService: NetworkService

    @Inject
    lateinit var presenter: TcfHomePresenter

    /**
     * Holds the binding only between onCreateView and onDestroyView. Callbacks that can arrive
     * after the view is gone check this field instead of using binding.
     */
    private var _binding: FragmentTcfHomeBinding? = null
    /**
     * Throws outside the view's lifetime, so only code that runs while the view exists uses this
     * getter.
     */
    private val binding: FragmentTcfHomeBinding
        get() = _binding ?: throw IllegalStateException("Binding is null")

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state. Only RESULT_OK from the history
     * screen opens the training list; any other result code is ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showTrainingList()
            }
        }


    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes into companion fields, so every instance reads the values from whichever onCreate
        // ran most recently. Missing keys default to false and the empty string.
        arguments?.let {
            isFromHome = it.getBoolean(ARG_FROM_HOME, false)
            webLinkData = it.getString(ARG_WEB_LINK_DATA, "")
        }
        // Runs only on a fresh creation, so a deep link opens its target once and is not replayed
        // when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            handleWebLinkEvent()
        }
    }

    private fun handleWebLinkEvent() {
        // An empty string means no link. The simulator value launches the simulation, and any
        // other non-empty value is passed on as a training id, so an unknown link becomes a detail
        // screen for that id.
        if (webLinkData != "") {
            if (webLinkData == DeepLinksWithoutNotifEnum.TCF_SIMULATOR.value) {
                statrtTcfSimulator()
            } else {
                showTrainingDetail(webLinkData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTcfHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For Arabic, the arrows and the partnership text are flipped before any content is
        // loaded.
        if (presenter.getLanguage() == Language.Arabic) {
            mirrorItems()
        }

        binding.tcfHomeTraining.seeAllButton.setOnClickListener {
            doIfNetworkConnected(::showTrainingList)
        }

        binding.tcfHomeSimulation.infoButton.setOnClickListener {
            displayInfoPopup()
        }

        binding.tcfHomeSimulation.startTestButton.setOnClickListener {
            // The presenter decides availability. When the simulation is not available, the
            // offline message is shown instead of the start dialog.
            if (presenter.isSimulationAvailable()) {
                displayStartSimulationPopup()
            } else {
                showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }

        binding.tcfHomeDashboard.seeHistoryButton.setOnClickListener {
            // Launched through startForResult so that returning from history with RESULT_OK opens
            // the full training list.
            startForResult.launch(Intent(context, TcfHistoryActivity::class.java))
        }

        // Set up before attachView, so the chips exist by the time the presenter calls
        // enableMenuTags or disableMenuTags.
        initMenuView(requireContext())
        // Attached and loaded on each view creation, matching the detach in onDestroyView, so a
        // view recreated from the back stack is filled again.
        presenter.attachView(this)
        presenter.loadTrainings()
        presenter.loadLocalSimulation()
        presenter.loadResults()
    }

    /**
     * Decides whether the menu is shown, then builds the chips with the TCF chip as the selected
     * index and scrolls to it so it is on screen.
     */
    private fun initMenuView(context: Context) {
        showingHomeMenu()
        val tabsAdapter = ChipsAdapter(
            GlobalConstants.getHomeMenuItems(context),
            this,
            HomeMenuIndex.TCF.value
        )
        binding.homeMenu.homeChipsRv.adapter = tabsAdapter
        binding.homeMenu.homeChipsRv.scrollToPosition(HomeMenuIndex.TCF.value)
    }

    override fun onChipClick(position: Int) {
        // Offline, only the TCF and ALL chips are let through, because both just go back. For
        // example, an offline tap on the VOCABULARY chip shows a toast and navigates nowhere.
        if ((!networkService.isConnected()) && (position != HomeMenuIndex.TCF.value) && (position != HomeMenuIndex.ALL.value)) {
            handleOffLineClick()
            return
        }
        handleInLineClick(position)
    }

    private fun handleOffLineClick() {
        Toast.makeText(
            requireContext(),
            this.getString(R.string.serie_not_accessible_in_offline_mode_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun handleInLineClick(position: Int) {
        when (position) {
            // TCF and ALL both leave this screen: the home menu is set to ALL, then a back press
            // returns to the previous screen.
            HomeMenuIndex.TCF.value -> goBack()
            HomeMenuIndex.ALL.value -> goBack()
            HomeMenuIndex.VOCABULARY.value -> goToVocabFragment()
            HomeMenuIndex.MEMOS.value -> goToMemosFragment()
            HomeMenuIndex.EXERCISES.value -> goToExerciseFragment()
            else -> {
                // Any other position only logs an error under the literal tag shown and stays on
                // this screen.
                Timber.tag("MenuExerciseFragment")
                    .e(this.getString(R.string.unknown_error_msg))
            }
        }
    }

    /**
     * Removes this fragment in its own transaction, separate from the replace that follows. Every
     * step is null-safe, so nothing happens when the fragment is detached.
     */
    private fun removeCurrentFragment() {
        this.activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Each of the three section jumps removes this fragment first, then replaces layoutRoot with
     * the target and pushes it on the back stack.
     */
    private fun goToVocabFragment() {
        removeCurrentFragment()
        goToSpecificFragment(
            VocabularyFragment.newInstance(true),
            "VocabularyFragment",
            VocabularyFragment.javaClass.simpleName
        )
    }

    private fun goToMemosFragment() {
        removeCurrentFragment()
        goToSpecificFragment(
            MemosHomeFragment.newInstance(),
            "MemosHomeFragment",
            MemosHomeFragment.javaClass.simpleName
        )
    }

    private fun goToExerciseFragment() {
        removeCurrentFragment()
        goToSpecificFragment(
            MenuExerciseFragment.newInstance(),
            "MenuExerciseFragment",
            MenuExerciseFragment.javaClass.simpleName
        )
    }

    /**
     * Replaces whatever is in layoutRoot with the given fragment under the given tag and records
     * the transaction with simpleName as its back-stack name. The calls are null-safe, so this is
     * a no-op when there is no activity.
     */
    private fun goToSpecificFragment(
        newInstance: BaseFragment,
        tag: String,
        simpleName: String,
    ) {
        val fragment = newInstance
        this.activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.layoutRoot, fragment, tag)
            ?.addToBackStack(simpleName)
            ?.commit()
    }

    /**
     * Updates the home menu before dispatching the back press, so the home screen already shows
     * ALL selected when it comes back into view.
     */
    fun goBack() {
        updateHomeMenu()
        this.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun updateHomeMenu() {
        // The as? casts make this do nothing when the host is not MainActivity or the fragment at
        // position 0 is not a HomeFragment.
        val mainActivity = activity as? MainActivity
        val home = mainActivity?.getFragmentAtPosition(0)
        (home as? HomeFragment)?.toSelectAllItem()
    }

    private fun showingHomeMenu() {
        // The menu and logo appear only when the fragment was opened from home. In every other
        // case both are removed from the layout.
        if (!isFromHome) {
            gone(binding.homeMenu.root)
            gone(binding.tcfLogoIv)
            return
        }
        visible(binding.homeMenu.root)
        visible(binding.tcfLogoIv)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, not just the first, and only then is the
        // presenter told to resume.
        setupStat()
        presenter.onResume()
    }

    private fun setupStat() {
        atInternetTrackingService.tcfHomeScreen()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun enableButtons() {
        // Each `context ?: return` exits without changing anything when the fragment is detached.
        // The training arrows use the text color; only the dashboard icons use the lighter color.
        val blueTextColor = ContextCompat.getColor(context ?: return, R.color.notification_blue)
        val blueArrowColor = ContextCompat.getColor(context ?: return, R.color.tcf_light_blue)

        binding.tcfHomeTraining.seeAllButton.setTextColor(ContextCompat.getColor(context ?: return, R.color.tcf_light_blue))
        binding.tcfHomeTraining.trainingItemFirst.tcfTitle.setTextColor(blueTextColor)
        binding.tcfHomeTraining.trainingItemSecond.tcfTitle.setTextColor(blueTextColor)
        binding.tcfHomeTraining.trainingItemThird.tcfTitle.setTextColor(blueTextColor)

        binding.tcfHomeTraining.trainingItemFirst.arrow.setColorFilter(blueTextColor)
        binding.tcfHomeTraining.trainingItemSecond.arrow.setColorFilter(blueTextColor)
        binding.tcfHomeTraining.trainingItemThird.arrow.setColorFilter(blueTextColor)

        binding.tcfHomeDashboard.faqTextView.setTextColor(blueTextColor)
        binding.tcfHomeDashboard.prepareText.setTextColor(blueTextColor)
        binding.tcfHomeDashboard.podcastText.setTextColor(blueTextColor)
        binding.tcfHomeDashboard.faqImage.setColorFilter(blueArrowColor)
        binding.tcfHomeDashboard.prepareImage.setColorFilter(blueArrowColor)
        binding.tcfHomeDashboard.podcastImage.setColorFilter(blueArrowColor)
        binding.tcfHomeDashboard.partnershipArrow.setColorFilter(blueArrowColor)

        // Restores the start button background, which disableButtons may have grayed out.
        binding.tcfHomeSimulation.startTestButton.setBackgroundResource(R.drawable.blue_horizontal_rounded_gradient)

    }

    /**
     * Grays every link and arrow. The start button background stays as it was when the simulation
     * is already downloaded, so it still looks usable offline.
     */
    override fun disableButtons(isSimulationDownloaded: Boolean) {
        val grayTextColor = ContextCompat.getColor(context ?: return, R.color.tcf_description_text)
        binding.tcfHomeTraining.seeAllButton.setTextColor(grayTextColor)
        binding.tcfHomeTraining.trainingItemFirst.tcfTitle.setTextColor(grayTextColor)
        binding.tcfHomeTraining.trainingItemSecond.tcfTitle.setTextColor(grayTextColor)
        binding.tcfHomeTraining.trainingItemThird.tcfTitle.setTextColor(grayTextColor)

        binding.tcfHomeTraining.trainingItemFirst.arrow.setColorFilter(grayTextColor)
        binding.tcfHomeTraining.trainingItemSecond.arrow.setColorFilter(grayTextColor)
        binding.tcfHomeTraining.trainingItemThird.arrow.setColorFilter(grayTextColor)

        binding.tcfHomeDashboard.faqTextView.setTextColor(grayTextColor)
        binding.tcfHomeDashboard.prepareText.setTextColor(grayTextColor)
        binding.tcfHomeDashboard.podcastText.setTextColor(grayTextColor)
        binding.tcfHomeDashboard.faqImage.setColorFilter(grayTextColor)
        binding.tcfHomeDashboard.prepareImage.setColorFilter(grayTextColor)
        binding.tcfHomeDashboard.podcastImage.setColorFilter(grayTextColor)
        binding.tcfHomeDashboard.partnershipArrow.setColorFilter(grayTextColor)

        if (!isSimulationDownloaded) {
            binding.tcfHomeSimulation.startTestButton.setBackgroundResource(R.drawable.disabled_item_gray_background)
        }
    }

    /**
     * Swaps each section's content for its offline description. The simulation card keeps its
     * content when the simulation is already downloaded, since that content works offline.
     */
    override fun hideSections(isSimulationDownloaded: Boolean) {
        visible(binding.tcfHomeTraining.trainingSeriesOfflineDescription.root)
        gone(binding.tcfHomeTraining.trainingSeries)

        visible(binding.tcfHomeDashboard.furtherInfoOfflineDescription.root)
        gone(binding.tcfHomeDashboard.furtherInfoContainer)
        visible(binding.tcfHomeDashboard.partnershipOfflineDescription.root)
        gone(binding.tcfHomeDashboard.partnershipLayout)

        if (!isSimulationDownloaded) {
            visible(binding.tcfHomeSimulation.simulationOfflineDescription.root)
            gone(binding.tcfHomeSimulation.simulationContent)
        }
    }

    /**
     * Reverses hideSections for every section, including the simulation card, whatever the
     * download state.
     */
    override fun displaySections() {
        gone(binding.tcfHomeTraining.trainingSeriesOfflineDescription.root)
        visible(binding.tcfHomeTraining.trainingSeries)

        gone(binding.tcfHomeDashboard.furtherInfoOfflineDescription.root)
        visible(binding.tcfHomeDashboard.furtherInfoContainer)
        gone(binding.tcfHomeDashboard.partnershipOfflineDescription.root)
        visible(binding.tcfHomeDashboard.partnershipLayout)

        gone(binding.tcfHomeSimulation.simulationOfflineDescription.root)
        visible(binding.tcfHomeSimulation.simulationContent)
    }

    override fun displayDashboard(results: TcfResults) {
        // Returns early because the presenter can deliver results after the view is destroyed.
        if (_binding == null) return
        val language = presenter.getLanguage()
        val partner = results.informations.partner
        val linkList = results.informations.links

        // Links are matched by icon to one of three fixed rows. Icons that match none are ignored.
        // When two links share an icon, the later one overwrites the row's text and click
        // listener.
        linkList.forEach { links ->
            when (links.icon) {
                DashboardItem.FAQ.value -> {
                    binding.tcfHomeDashboard.faqTextView.text =
                        links.title.getTranslatedText(language)
                    openUrlOnClick(binding.tcfHomeDashboard.faqLayout, links.getTranslatedUrl(language))
                }
                DashboardItem.PREPARE.value -> {
                    binding.tcfHomeDashboard.prepareText.text =
                        links.title.getTranslatedText(language)
                    openUrlOnClick(binding.tcfHomeDashboard.prepareLayout, links.getTranslatedUrl(language))
                }
                DashboardItem.PODCAST.value -> {
                    binding.tcfHomeDashboard.podcastText.text =
                        links.title.getTranslatedText(language)
                    openUrlOnClick(binding.tcfHomeDashboard.podcastLayout, links.getTranslatedUrl(language))
                }
            }
        }

        // The partner row is filled only when its icon is the partner value; otherwise the row is
        // removed from the layout.
        if (partner.icon == DashboardItem.PARTNER.value) {
            binding.tcfHomeDashboard.partnershipText.text =
                partner.getTranslatedTitle(language)
            openUrlOnClick(binding.tcfHomeDashboard.partnershipLayout, partner.getTranslatedUrl(language))
        } else gone(binding.tcfHomeDashboard.partnershipLayout)
    }

    /**
     * The URL is checked at click time. URLUtil.isValidUrl returns false for null, which keeps
     * url!! from throwing. An invalid URL makes the click do nothing; a valid one opens the
     * browser only through the network gate.
     */
    private fun openUrlOnClick(view: View, url: String?) {
        view.setOnClickListener {
            if (URLUtil.isValidUrl(url)) {
                doIfNetworkConnected {
                    this.context?.openBrowser(url!!)
                }
            }
        }
    }

    private fun mirrorItems() {
        _binding?.let {
            // A scaleX of -1 flips each view horizontally so the arrows point the other way for
            // right-to-left reading.
            it.tcfHomeTraining.trainingItemFirst.arrow.scaleX = -1f
            it.tcfHomeTraining.trainingItemSecond.arrow.scaleX = -1f
            it.tcfHomeTraining.trainingItemThird.arrow.scaleX = -1f
            it.tcfHomeDashboard.partnershipArrow.scaleX = -1f
            it.tcfHomeDashboard.partnershipText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }

    /**
     * The info dialog is switched to right-to-left before it is shown when the language is Arabic.
     * Nothing is shown when the fragment has no context.
     */
    private fun displayInfoPopup() {
        context?.let {
            val dialog = DialogOfflineMode(it, R.style.dialogStyle)
            if (presenter.getLanguage() == Language.Arabic) {
                dialog.displayRtl()
            }
            dialog.show()
        }
    }

    private fun displayStartSimulationPopup() {
        context?.let {
            val dialog = DialogSimulationStart(it, R.style.dialogStyle)
            // Confirming the dialog launches the simulator; the start button on the card does not
            // launch it directly.
            dialog.setStartButton {
                statrtTcfSimulator()
            }
            if (presenter.getLanguage() == Language.Arabic) {
                dialog.displayRtl()
            }
            dialog.show()
        }
    }

    /**
     * Called from onCreate for a deep link as well as from the dialog. requireActivity() throws
     * when the fragment is detached, and the cast throws when the host is not a BaseActivity.
     */
    fun statrtTcfSimulator() {
        ExerciseTcfPagerActivity.start(this.requireActivity() as BaseActivity, null, "", null, null, 0, false)
    }

    /**
     * Adds the detail screen over rootView instead of replacing anything, so this fragment stays
     * underneath and a back press returns to it.
     */
    fun showTrainingDetail(trainingItemID: String) {
        this.activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.rootView,
                TrainingDetailsFragment.newInstance(trainingItemID),
                "TrainingDetailsFragment"
            )
            ?.addToBackStack("TrainingDetailsFragment")?.commit()
    }

    override fun updateDownloadStatus(simulationResults: TcfSimulationResults, savedSimulation: SavedSimulation?) {
        // Hides every status indicator first and re-enables the button, then shows only what the
        // current status needs, so no indicator from an earlier status is left on screen.
        _binding?.let {
            gone(it.tcfHomeSimulation.readyToDownloadIcon)
            gone(it.tcfHomeSimulation.downloadSizeText)
            gone(it.tcfHomeSimulation.downloadedIcon)
            gone(it.tcfHomeSimulation.downloadProgressBar)
            gone(it.tcfHomeSimulation.downloadProgressContainer)
            gone(it.tcfHomeSimulation.errorIcon)
            visible(it.tcfHomeSimulation.downloadButton)
            it.tcfHomeSimulation.downloadButton.isEnabled = true
            // With no saved record, the card offers the full size and a download that runs only
            // when online.
            if (savedSimulation == null) {
                it.tcfHomeSimulation.downloadSizeText.text =
                    simulationResults.getFormattedSimulationContentSize()
                visible(it.tcfHomeSimulation.downloadSizeText)
                visible(it.tcfHomeSimulation.readyToDownloadIcon)
                it.tcfHomeSimulation.downloadButton.setOnClickListener {
                    doIfNetworkConnected {
                        presenter.startDownloading()
                    }
                }
            } else {
                //button clickListeners
                if (savedSimulation.status == SavedSimulationStatus.DETACHED.dbMapping) {
                    it.tcfHomeSimulation.downloadSizeText.text =
                        simulationResults.getFormattedSimulationContentSize()
                    visible(it.tcfHomeSimulation.downloadSizeText)
                    visible(it.tcfHomeSimulation.readyToDownloadIcon)
                    it.tcfHomeSimulation.downloadButton.setOnClickListener {
                        doIfNetworkConnected {
                            presenter.removeAndDownloadAgain()
                        }
                    }
                } else if (savedSimulation.status == SavedSimulationStatus.PENDING.dbMapping) {
                    visible(it.tcfHomeSimulation.downloadProgressContainer)
                    visible(it.tcfHomeSimulation.downloadProgressBar)
                    it.tcfHomeSimulation.downloadProgressBar.progress = 0
                    it.tcfHomeSimulation.downloadButton.setOnClickListener {
                        presenter.cancelDownloadAndDelete()
                    }
                } else if (listOf(
                        SavedSimulationStatus.IN_PROGRESS.dbMapping,
                        SavedSimulationStatus.PAUSED.dbMapping
                    )
                        .contains(savedSimulation.status)
                ) {
                    // recentProgress is divided by percentage, so it is read as a percent, and the
                    // result is in units of 1024 × 1024 bytes. For example, 40 percent of 52428800
                    // bytes gives 40 × 52428800 / 100 / 1024 / 1024 = 20, shown as "20/" followed
                    // by the total size.
                    val downloadedSizeBytes = Math.round(
                        ((savedSimulation
                            .recentProgress.toDouble() * simulationResults.simulationSizeByte
                                / percentage / kiloByte / kiloByte))
                    )
                    visible(it.tcfHomeSimulation.downloadProgressContainer)
                    visible(it.tcfHomeSimulation.downloadProgressBar)
                    it.tcfHomeSimulation.downloadProgressBar.progress = savedSimulation
                        .recentProgress
                    visible(it.tcfHomeSimulation.downloadSizeText)
                    it.tcfHomeSimulation.downloadSizeText.text =
                        "$downloadedSizeBytes/${simulationResults.getFormattedSimulationContentSize()}"
                    it.tcfHomeSimulation.downloadButton.setOnClickListener {
                        presenter.cancelDownloadAndDelete()
                    }
                } else if (savedSimulation.status == SavedSimulationStatus.FAIL.dbMapping) {
                    visible(it.tcfHomeSimulation.errorIcon)
                    it.tcfHomeSimulation.downloadButton.setOnClickListener {
                        presenter.cancelDownloadAndDelete()
                    }
                } else if (savedSimulation.status == SavedSimulationStatus.SUCCESS.dbMapping) {
                    it.tcfHomeSimulation.downloadSizeText.text =
                        simulationResults.getFormattedSimulationContentSize()
                    visible(it.tcfHomeSimulation.downloadSizeText)
                    visible(it.tcfHomeSimulation.downloadedIcon)
                    it.tcfHomeSimulation.downloadButton.setOnClickListener {
                        presenter.cancelDownloadAndDelete()
                    }
                }
            }
        }
    }

    /**
     * Adds the full list over rootView under a fixed tag and back-stack name. This runs for the
     * see-all button and for a RESULT_OK from history.
     */
    internal fun showTrainingList() {
        this.activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.rootView,
                TcfAllTrainingListFragment(),
                "TcfAllTrainingListFragment"
            )
            ?.addToBackStack("TcfAllTrainingListFragment")?.commit()
    }

    override fun displayTrainingItems(trainingListThreeItems: List<TcfTrainingResponse>?) {
        trainingListThreeItems?.let {
            if (trainingListThreeItems.isNotEmpty()) {
                val language = presenter.getLanguage()

                _binding?.let {
                    // A non-empty list with fewer than three items hides the rows it has no item
                    // for, so their click listeners never run. Null and empty lists are skipped.
                    it.tcfHomeTraining.trainingItemSecond.root.changeVisibility(trainingListThreeItems.size > 1)
                    it.tcfHomeTraining.trainingItemThird.root.changeVisibility(trainingListThreeItems.size > 2)
                    // Index 0 always exists here because the list is non-empty. The other titles
                    // use getOrNull, so a missing item sets a null title on a row that is already
                    // hidden. For example, with two items the third row is hidden and its title
                    // becomes null.
                    it.tcfHomeTraining.trainingItemFirst.tcfTitle?.text =
                        trainingListThreeItems[0].title.getTranslatedText(language)
                    it.tcfHomeTraining.trainingItemSecond.tcfTitle?.text =
                        trainingListThreeItems.getOrNull(1)?.title?.getTranslatedText(language)
                    it.tcfHomeTraining.trainingItemThird.tcfTitle?.text =
                        trainingListThreeItems.getOrNull(2)?.title?.getTranslatedText(language)

                    it.tcfHomeTraining.trainingItemFirst.root.setOnClickListener {
                        doIfNetworkConnected {
                            showTrainingDetail(trainingListThreeItems[0].id)
                        }
                    }
                    it.tcfHomeTraining.trainingItemSecond.root.setOnClickListener {
                        doIfNetworkConnected {
                            showTrainingDetail(trainingListThreeItems[1].id)
                        }
                    }
                    it.tcfHomeTraining.trainingItemThird.root.setOnClickListener {
                        doIfNetworkConnected {
                            showTrainingDetail(trainingListThreeItems[2].id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Connectivity is read from the presenter each time this runs, so a listener set while online
     * still checks again when it is clicked.
     */
    private fun doIfNetworkConnected(action: () -> Unit) =
        doOrToast(
            presenter.isConnected(),
            action,
            getString(R.string.serie_not_accessible_in_offline_mode_message)
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is detached, so any callback that arrives in
        // between hits the null checks on _binding.
        _binding = null
        presenter.detachView()
    }

    override fun disableMenuTags() {
        _binding?.let {
            // Posted so the chip child views exist when the loop runs. The loop index counts
            // attached children, which matches the menu indexes only while the first chip is the
            // first child.
            it.homeMenu.homeChipsRv.post {
                val childCount = it.homeMenu.homeChipsRv.childCount
                for (i in 0 until childCount) {
                    val child = it.homeMenu.homeChipsRv.getChildAt(i)
                    if (i != HomeMenuIndex.ALL.value && i != HomeMenuIndex.TCF.value) {
                        // Disabling only dims the chip and leaves it clickable; onChipClick itself
                        // blocks the offline taps.
                        disableTab(child)
                    }
                }
            }
            it.homeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Enabling restores full opacity and clickability on every attached chip, including the two
     * that are never dimmed.
     */
    override fun enableMenuTags() {
        _binding?.let {
            it.homeMenu.homeChipsRv.post {
                val childCount = it.homeMenu.homeChipsRv.childCount
                for (i in 0 until childCount) {
                    val child = it.homeMenu.homeChipsRv.getChildAt(i)
                    enableTab(child)
                }
            }
            it.homeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
        }
    }

    private fun disableTab(view: View) {
        view.alpha = 0.5f
    }

    private fun enableTab(view: View) {
        view.isClickable = true
        view.alpha = 1.0f
    }
    /**
     * The argument keys are shared by newInstance and onCreate. isFromHome and webLinkData are
     * companion fields, so they are not per instance. kiloByte and percentage feed the
     * downloaded-size calculation.
     */
    companion object {
        const val TAG = "TcfHomeFragment"
        const val ARG_FROM_HOME = "arg_from_home"
        const val ARG_WEB_LINK_DATA = "arg_web_link_data"
        private var isFromHome: Boolean = false
        private var webLinkData: String = ""
        private const val kiloByte = 1024.0
        private const val percentage = 100.0

        /**
         * Stores both values in the arguments Bundle, which the framework restores when the
         * fragment is recreated, so onCreate can read them again after recreation.
         */
        fun newInstance(fromHome: Boolean, webLinkData: String): TcfHomeFragment {
            return TcfHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WEB_LINK_DATA, webLinkData)
                    putBoolean(ARG_FROM_HOME, fromHome)
                }
            }
        }
    }
}
