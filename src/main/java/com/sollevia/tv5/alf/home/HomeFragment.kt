package com.sollevia.tv5.alf.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText
import com.sollevia.alf.exercise.model.rail.HomeRail
import com.sollevia.alf.exercise.model.rail.TrackedRail
import com.sollevia.alf.first_class_step.FirstClassSteps
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.DeepLinkEnum
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import androidx.core.view.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GlobalConstants
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentHomeBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment
import com.sollevia.tv5.alf.home.adapter.ChipsAdapter
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.home.adapter.LastPublishedSeriesAdapter
import com.sollevia.tv5.alf.home.settings.CustomizeSettingsActivity
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment
import com.sollevia.tv5.alf.memos.detail.OtherHelpsItemAdapter
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.MainActivityListener
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.profile.classes.ClassesAdapter
import com.sollevia.tv5.alf.profile.classes.ClassesClickedListener
import com.sollevia.tv5.alf.profile.myNotifications.DeeplinkEvent
import com.sollevia.tv5.alf.tcf.TcfHomeFragment
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Home page fragment
 */
class HomeFragment(
    val collectionId: String? = null,
    val isDeeplink: Boolean? = false,
    val themeId: String? = null,
) : BaseFragment(), HomeFragmentContract.View, MainActivityListener, ChipsAdapter.OnChipClickListener, OtherHelpsItemAdapter.OtherHelpsItemClickListener {


    private var _binding: FragmentHomeBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: HomeFragmentPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var networkService: NetworkService

    @Inject
    lateinit var preferences: AppPreferences

    private var menuTagsAdapter: ChipsAdapter? = null

    private var featuredSeries: List<Series> = emptyList()
    private var lastPublicationsSeries: List<ListItem> = mutableListOf()  // ListItem because the last publications mix several item types
    private var popularSeries: List<Series> = emptyList()
    private var newsSeries: List<Series> = emptyList()
    private var favouriteSeries: List<Series> = emptyList()
    private var resumeSeries: List<Series> = emptyList()

    private val trackedSkillsRails: MutableMap<String, TrackedRail> = mutableMapOf()
    private val trackedThemesRails: MutableMap<String, TrackedRail> = mutableMapOf()

    private val TAG: String = "HomeFragment"

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is created before the presenter is attached, because presenter callbacks
        // reach views through `binding`, which throws while _binding is null.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        presenter.attachView(this)
        presenter.onCreateView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        showAllSectionsProgress()
        presenter.loadFilterValues()
        presenter.loadSeries()
        handleDeeplinkData()
    }

    /**
     * Handles the processing of deep link data from both deep links and push notifications.
     *
     * This method determines the type of content to open based on the provided IDs:
     *   - If `collectionId` is not null and `isDeeplink` is true, it opens a specific collection screen.
     *   - If `collectionId` is not null and `isDeeplink` is false, it opens the exercise screen.
     *   - Otherwise, if `themeId` is not null, it opens the exercise screen.
     *
     * @return `Unit` - This method does not return anything.
     * */

    private fun handleDeeplinkData() {
        // The branches are checked in order: a collection deep link first, then a collection from
        // a notification, then a theme. A null isDeeplink with a collectionId falls through to the
        // theme check.
        when {
            collectionId != null && isDeeplink == true -> openCollectionScreen(collectionId, true)
            collectionId != null && isDeeplink == false -> openExerciseScreen()
            themeId != null -> openExerciseScreen()
        }

    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, any presenter callback that reaches `binding` throws; detachView follows to
        // stop further callbacks.
        _binding = null

        presenter.detachView()
    }


    private fun setupTitleWithLevel() {

        // Looks up a drawable named after the lowercased level, for example "a1"; an unknown name
        // returns 0.
        val currentLevelDrawableId = resources.getIdentifier(presenter.currentLevel.toString().lowercase(Locale.ROOT), "drawable", context?.packageName)
        // With id 0 this throws Resources.NotFoundException instead of returning null, so the else
        // branch below covers only a null result.
        val drawable = ContextCompat.getDrawable(requireContext(), currentLevelDrawableId)

        if (drawable != null) {
            binding.exerciseTitleTextTv.setCompoundDrawablesWithIntrinsicBounds(null,null, drawable, null)
        } else {
            Timber.tag("MenuExerciseFragment").e(getString(R.string.unknown_error_msg))
        }
    }

    override fun initView() {
        setupTitleWithLevel()
        initMenuView(requireContext())

        initHomeworkView(requireContext())
        initVocabularyView(requireContext())

        onButtonClick()
        // Clears the whole back stack each time the home view is built, so home is the root of
        // navigation again.
        activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The spinner is stopped right away, not when the reloads finish.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initVocabularyView(context: Context) {
        binding.vocabularyView.myVocabEmptyButton.setOnClickListener {
            openVacabScreen()
        }

        binding.vocabularyView.seeWordsButton.setOnClickListener{
            goToVocabRevision()
        }
    }


    private fun onButtonClick() {
        binding.settingsCustomizeHome.setOnClickListener {
            goToSettingsActivity()
        }
    }

    private fun goToSettingsActivity() {
        startActivity(Intent(context, CustomizeSettingsActivity::class.java))
    }

    /**
     * Updates the UI with the current state of the first class steps.
     */
    override fun setupPremiereClass(data: FirstClassSteps?) {
        if (data == null) {
            handleTerminatedFirstClass()
        } else {
            // Null data and an empty or null items list both lead to the finished view.
            when {
                !data.items.isNullOrEmpty() -> handleActiveFirstClass(data)
                else -> handleTerminatedFirstClass()
            }
        }
    }

    override fun handleTerminatedFirstClass() {
        showTerminatedFirstClass()
        setupTerminatedFirstClass()
    }
    private fun handleActiveFirstClass(data: FirstClassSteps) {
        showParcurFirstClass()
        setupParcurFirstClass(data)
    }

    override fun hideProgressBarPremiereClass() {
        binding.firstClassProgress.gone()
    }

    override fun showProgressBarPremiereClass() {
        // Makes the section visible and hides both content views, so only the spinner shows.
        if (binding.firstClassSection.isGone) {
            binding.firstClassSection.visible()
        }
        binding.firstClassStepView.root.gone()
        binding.firstClassView.root.gone()
        binding.firstClassProgress.visible()
    }

    override fun hidePremiereClassSection() {
        binding.firstClassSection.gone()
    }

    private fun showTerminatedFirstClass() {
        binding.firstClassSection.visible()

        binding.firstClassStepView.root.gone()
        binding.firstClassView.root.visible()
        binding.firstClassView.firstClassFinishedLayout.visible()
    }

    private fun setupTerminatedFirstClass() {
        binding.firstClassView.firstClassFinishedButton.setOnClickListener {
            presenter.updatePremiereClassVisibility(false)
            // The section is hidden at once, without waiting for the preference update.
            binding.firstClassSection.gone()
        }
    }

    private fun showParcurFirstClass() {

        binding.firstClassSection.visible()

        binding.firstClassStepView.root.visible()
        binding.firstClassView.root.gone()
    }

    private fun setupParcurFirstClass(data: FirstClassSteps) {
        // set title
        binding.firstClassStepView.firsClassStepTitle.text = resources.getString(R.string.homepage_first_class_step_title, data.steps?.currentStep?.title?.getTranslatedText(presenter.currentLanguage))
        // set button click
        binding.firstClassStepView.firsClassStepButton.setOnClickListener {
            presenter.getDataForSelectedFilter(data)
        }

        // set recyclerview
        val series = data.items ?: listOf()
        fillRecyclerView(series, binding.firstClassStepView.firsClassStepsRecyclerView, ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH, shouldScale = false)
    }

    /**
     * Opens a specific parcour with the selected filters.
     *
     * @param filters   The list of selected filter items.
     * @param premiereClass The premiere class for which the parcour is being opened.
     */
    override fun goToSpecificParcour(filters: List<FilterItem>, premiereClass: SimpleTranslatedText) {
        Log.d("SelectedFilter","goToSpecificParcour fragment size data   "+filters.size)
        // With no filters, the courses screen opens instead of an empty parcour.
        if(filters.isNotEmpty()) {

            activity?.supportFragmentManager?.run {
                beginTransaction().add(
                    R.id.layoutRoot, ParcourSeriesFragment.newInstance(
                        premiereClass.getTranslatedText(presenter.currentLanguage) ?: SpannableStringBuilder(
                            ""),
                        ArrayList(filters),
                        false,
                        resources.getString(R.string.home)
                    ), ParcourSeriesFragment.TAG
                ).addToBackStack(ParcourSeriesFragment.Companion::class.java.simpleName).commit()
            }
        }else{
            openPremiereClassesScreen()
        }
    }

    private fun initHomeworkView(context: Context) {
        if (presenter.homeworkVisibility) {
            binding.homeworkSection.visibility = View.VISIBLE
            if (!presenter.isAuthenticated()) {
                showUnloggedHomework()
            } else {
                hideUnloggedHomework()
                setupLoggedHomework()
            }
        } else {
            binding.homeworkSection.visibility = View.GONE
        }
    }

    /**
     * Sets up the UI for logged-in users, handling cases where classes are available or not.
     */
    private fun setupLoggedHomework() {
        if (presenter.currentClasses.isNullOrEmpty()) {
            hideClassAvailableView()
            showNoClassAvailableView()
        } else {
            hideNoClassAvailableView()
            // Called before showClassAvailableView, which then shows the recycler and hides
            // itemLayout again.
            hideClassAvailableView()
            // The !! is covered by the isNullOrEmpty check just above, as long as currentClasses
            // does not change in between.
            showClassAvailableView(presenter.currentClasses!!)
        }
    }

    /**
     * Displays the homework view for users who are not logged in, prompting them to log in.
     */
    override fun showUnloggedHomework() {
        hideClassAvailableView()
        hideNoClassAvailableView()

        binding.homeworkView.homeworkBtnTitle.text = resources.getString(R.string.log_in)
        binding.homeworkView.homeworkUnloggedLayout.visible()
        binding.homeworkView.homeworkUnloggedTitle.visible()
        binding.homeworkView.homeworkBtn.visible()
        binding.homeworkProgress.gone()

        binding.homeworkView.homeworkBtn.setOnClickListener {
            displayLoginPopup()
        }
    }

    /**
     * Hides the homework view for the non-logged in state.
     */
    override fun hideUnloggedHomework() {
        binding.homeworkView.homeworkUnloggedLayout.gone()
        binding.homeworkView.homeworkUnloggedTitle.gone()
        binding.homeworkView.homeworkBtn.gone()
        binding.homeworkProgress.gone()
    }

    /**
     * Shows the homework view when no classes are available for the logged-in user,
     * allowing them to add a class.
     */
    override fun showNoClassAvailableView() {
        hideClassAvailableView()
        hideUnloggedHomework()

        binding.homeworkView.homeworkBtnTitle.text = resources.getString(R.string.add_class)
        binding.homeworkView.homeworkUnloggedLayout.visible()
        binding.homeworkView.homeworkNoClassAvailableTitle.visible()
        binding.homeworkView.homeworkNoClassAvailableSubtitle.visible()
        binding.homeworkView.homeworkBtn.visible()
        binding.homeworkProgress.gone()

        binding.homeworkView.homeworkBtn.setOnClickListener {
            displayAddClassPopup()
        }
    }

    /**
     * Hides the "no class available" section.
     */
    override fun hideNoClassAvailableView() {
        binding.homeworkView.homeworkUnloggedLayout.gone()
        binding.homeworkView.homeworkNoClassAvailableTitle.gone()
        binding.homeworkView.homeworkNoClassAvailableSubtitle.gone()
        binding.homeworkView.homeworkBtn.gone()
        binding.homeworkProgress.gone()
    }

    /**
     * Shows a list of available classes in the UI.
     *
     * @param classes The list of WorkGroups to display.
     */
    override fun showClassAvailableView(classes: List<WorkGroup>) {
        binding.homeworkRecyclerView.visible()
        binding.homeworkView.itemLayout.gone()
        binding.homeworkProgress.gone()

        fillHomeworkRecyclerView(classes)
    }

    private fun fillHomeworkRecyclerView(classes: List<WorkGroup>) {
        // Clicks on a class go to the presenter, so the presenter must implement
        // ClassesClickedListener or this cast throws.
        val adapter = ClassesAdapter(resources, classes, presenter as ClassesClickedListener, requireContext())
        val layoutManager = LinearLayoutManager(context).apply {
            isSmoothScrollbarEnabled = false
            isItemPrefetchEnabled = false
        }
        binding.homeworkRecyclerView.apply {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false
            setAdapter(adapter)
        }
    }

    /**
     * Hides the class available view.
     */
    override fun hideClassAvailableView() {
        binding.homeworkRecyclerView.gone()
        binding.homeworkView.itemLayout.visible()
    }

    /**
     * Updates the account details displayed for the user.
     *
     * @param username The username of the user.
     */
    override fun updateAccountDetails(username: String?) {
        when {
            // A null or empty username counts as logged out.
            username.isNullOrEmpty() -> showUnloggedHomework()
            else -> presenter.getClasses()
        }
    }

    /**
     * Opens the login screen, or shows the offline message when not connected.
     */
    private fun displayLoginPopup() {
        doOrToast(presenter.isConnected, { LoginActivity.start(requireContext()) }, resources.getString(R.string.serie_not_accessible_in_offline_mode_message))
    }

    /**
     * Displays a dialog for adding a new class.
     */
    private fun displayAddClassPopup() {
        val createClassDialog = requireContext().getDialog(R.layout.dialog_add_class, R.style.dialogStyle)
        createClassDialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val codeInput = findViewById<CustomTextInputEditText>(R.id.classCodeInput)
            val confirmButton = findViewById<TextView>(R.id.addClassConfirmButton)
            codeInput.addTextChangedListener(getTextWatcher(confirmButton))
            findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // The dialog is dismissed right after the request; the outcome comes back through
                // displayClassRegistrationResult.
                val code = codeInput.text.toString()
                presenter.registerToClass(code)
                dismiss()
            }
            show()
        }
    }

    /**
     * Creates a TextWatcher for the button to enable or disable it based on input.
     *
     * @param button The button to be enabled or disabled.
     * @return TextWatcher instance.
     */
    private fun getTextWatcher(button: TextView) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The confirm button is enabled only when at least one character is typed; spaces
            // count as characters.
            button.isEnabled = !s.isNullOrEmpty()
        }
    }

    /**
     * Displays the result of a class registration attempt.
     *
     * @param result The result of the class registration.
     */
    override fun displayClassRegistrationResult(result: ClassRegistrationResult) {
        if (result.success) {
            presenter.getClasses()
        }
        // The message is shown for both success and failure; only on success are the classes
        // reloaded.
        showErrorMessage(result.message)
    }

    /**
     * Displays the homework details.
     *
     */
    override fun displayHomework(workGroup: WorkGroup) {
        (activity as? MainActivity)?.shoHomeWorkLis(workGroup)
    }

    private fun initMenuView(context: Context) {
        menuTagsAdapter = ChipsAdapter(GlobalConstants.getHomeMenuItems(context), this, HomeMenuIndex.ALL.value)
        binding.homeMenu.homeChipsRv.adapter = menuTagsAdapter
    }

    /**
     * Handles a click on a chip at the specified position.
     * If the network is available or the selected position is TCF or ALL, proceeds with in-line click handling.
     * Otherwise, handles an off-line click.
     *
     * @param position The position of the clicked chip.
     */
    override fun onChipClick(position: Int) {
        // Only the ALL and TCF chips work offline; every other chip shows the offline toast
        // instead.
        if (networkService.isConnected || position == HomeMenuIndex.TCF.value || position == HomeMenuIndex.ALL.value) {
            handleInLineClick(position)
        } else {
            // handle offline click
            handleOffLineClick()
        }
    }

    /**
     * Handles an off-line click by showing a toast message indicating that the selected series is not accessible in off-line mode.
     */
    private fun handleOffLineClick() {
        Toast.makeText(requireContext(), getString(R.string.serie_not_accessible_in_offline_mode_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Handles an in-line click by navigating to the corresponding screen based on the selected position.
     * The navigation is based on predefined global constants.
     *
     * @param position The position of the clicked chip.
     */
    private fun handleInLineClick(position: Int) {
        when (position) {
            HomeMenuIndex.TCF.value -> openTcfScreen()
            HomeMenuIndex.MEMOS.value -> openMemosScreen()
            HomeMenuIndex.VOCABULARY.value -> openVacabScreen()
            HomeMenuIndex.EXERCISES.value -> openChipExerciseScreen()
            else -> Log.w(TAG,getString(R.string.to_be_dev_msg, GlobalConstants.getHomeMenuItems(requireContext())[position]))

        }
    }

    /**
     * Opens the chip exercise screen by replacing the current fragment with the MenuExerciseFragment.
     */
    private fun openChipExerciseScreen() {
        activity?.supportFragmentManager?.run {
            beginTransaction().replace(
                R.id.layoutRoot, MenuExerciseFragment.newInstance(null, null), "MenuExerciseFragment",
            ).addToBackStack(MenuExerciseFragment.Companion::class.java.simpleName).commit()
        }
    }

    /**
     * Navigates to the memos screen.
     */
    private fun openMemosScreen() {
        activity?.supportFragmentManager?.run {
            beginTransaction().replace(R.id.layoutRoot, MemosHomeFragment.newInstance(), "MemosHomeFragment").addToBackStack(MemosHomeFragment.Companion::class.java.simpleName).commit()
        }
    }

    /**
     * Navigates to the Test de Connaissance Français (TCF) screen, passing the optional web link data.
     */
    fun openTcfScreen(webLinkData: String="") {
        activity?.supportFragmentManager?.run {
            beginTransaction().replace(R.id.layoutRoot, TcfHomeFragment.newInstance(true,webLinkData), "TcfHomeFragment")
                .addToBackStack(TcfHomeFragment.Companion::class.java.simpleName)
                .commit()
        }
    }

    /**
     * goToVocab() calls the vocabulary screen. If a deep link is provided, it sends the data via EventBus.
     */
    fun openVacabScreen(deepLinkData: String = "") {
        goToVocab()
        // An empty deepLinkData (the default) only opens the screen and posts nothing.
        if(deepLinkData.isNotEmpty()){
            sendEventBus(deepLinkData)
        }
    }

    /**
     * Opens the specified collection screen.
     *
     * @param deepLinkData The ID of the collection to open.
     * @param isDeeplink A flag indicating whether the screen is opened from a deep link.
     */
    fun openCollectionScreen(deepLinkData: String = "", isDeeplink: Boolean? = false) {

        activity?.supportFragmentManager?.run {
           val fragment = CollectionSeriesFragment.newInstance(
                deepLinkData,
                false,
               isDeeplink
            )
            beginTransaction()
                .add(R.id.layoutRoot, fragment, "CollectionSeriesFragment")
                .addToBackStack("CollectionSeriesFragment").commit()
        }
    }

    /**
     * Opens the specified theme screen.
     *
     * @param deepLinkData The ID of the theme to open.
     * @param isDeeplink A flag indicating whether the screen is opened from a deep link.
     */
    fun openThemeScreen(deepLinkData: String, isDeeplink: Boolean) {
        activity?.supportFragmentManager?.run {
            val fragment = ThemeSeriesFragment.newInstance(
                deepLinkData,
                false,
                isDeeplink
            )
            beginTransaction()
                .add(R.id.layoutRoot, fragment, "ThemeSeriesFragment")
                .addToBackStack("ThemeSeriesFragment").commit()
        }
    }

    private fun goToVocab(){
        activity?.supportFragmentManager?.run {
            // executePendingTransactions runs the replace immediately, so VocabularyFragment is in
            // place before sendEventBus posts a deep-link event.
            beginTransaction().replace(R.id.layoutRoot, VocabularyFragment.newInstance(true), "VocabularyFragment")
                .addToBackStack("VocabularyFragment").commit()
            executePendingTransactions()
        }
    }



    private fun goToVocabRevision() {
        val fragment = VocabularyRevisionFragment.newInstance(true)
        presenter.revisionScreenTag()
        val tag = "VocabularyRevisionFragment"

        activity?.supportFragmentManager?.run {
            beginTransaction().add(R.id.layoutRoot, fragment, tag)
                .addToBackStack(tag).commit()
        }
    }
    /**
     * Sends an event to the EventBus based on the provided deep link data.
     *
     * @param deepLinkData The deep link data used to determine the event type and content.
     */
    private fun sendEventBus(deepLinkData: String) {
        // Removes the vocabulary prefix, so for example "vocabulary/42" would give "42"; this only
        // holds if the prefix is exactly that text.
        val deeplinkId= deepLinkData.replace(DeepLinkEnum.VOCABULARY.value, "")

        when {
            // An exact match on the review value is checked first, before the prefix is stripped
            // and the id tested.
            deepLinkData == DeepLinkEnum.VOCABULARY_REVIEW.value -> {
                // Post event for vocabulary review
                eventBus.post(DeeplinkEvent(deepLinkData))
            }
            // Only a remainder that parses as an Int is forwarded; any other text falls through to
            // the warning.
            deeplinkId.toIntOrNull() != null -> {
                // If the remaining id is an integer, post event with that id
                eventBus.post(DeeplinkEvent(deeplinkId))
            }
            else -> {
                // Handle unknown deep link data
                Log.w("TAG", getString(R.string.unknown_error_msg, deepLinkData))
            }
        }
    }




    private fun openExerciseScreen() {
        activity?.supportFragmentManager?.run {
            beginTransaction().add(
                R.id.layoutRoot, MenuExerciseFragment.newInstance(
                    collectionId,
                    themeId
                ), "MenuExerciseFragment").addToBackStack(MenuExerciseFragment.Companion::class.java.simpleName).commit()
        }
    }



    private fun  openPremiereClassesScreen(){
        (activity as? MainActivity)?.run {
            showCourse()
        }
    }


    override fun showFeaturedSeries(series: List<Series>) {
        // Finished series are dropped unless the user chose to see them; an empty result hides the
        // section.
        featuredSeries = if (presenter.finishedExercisesVisibility) series else getUnfinishedSeries(series)
        if (featuredSeries.isNotEmpty()) {
            fillRecyclerView(featuredSeries, binding.featuredRecyclerView, ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH)
            binding.featuredProgress.gone()
            binding.featuredSection.showSection()
        } else {
            hideFeaturedSeriesSection()
        }

    }

    /**
     * Removes the series marked as "Finished" from the provided last-published items.
     * Items that are not series are kept as they are.
     * @return A new mutable list of the remaining last-published items.
     */
    private fun getLastPublicationsSeries(items: List<ListItem>) = items.filter { item ->
        when (item) {
            is Series -> item.status != SeriesStatus.Finished
            else -> true
        }
    }.toMutableList()

    private fun initLastPublicationsRecyclerView() {
        binding.lastPublicationsRecyclerView.run {
            layoutManager = ScaledWidthLayoutManager(context, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            adapter = createLastPublicationsAdapter()
        }
    }

    /**
     * Creates a new instance of `LastPublishedSeriesAdapter` with the provided parameters.
     *
     * This method is responsible for creating an adapter for displaying the last published series list.
     * The created adapter is used to manage the display of last published series items in a RecyclerView.
     *
     * @return A new instance of `LastPublishedSeriesAdapter` initialized with the necessary parameters.
     */
    private fun createLastPublicationsAdapter() = LastPublishedSeriesAdapter(
        lastPublicationsSeries.toList(),
        imageLoader,
        resources,
        presenter.currentLanguage,
        presenter as SerieClickListener,
        false,
        preferences,
        ::onWordSeriesClicked,
        this
    )

    /**
     * Displays the last publications section by hiding the progress indicator
     * and making the section visible.
     */
    private fun showLastPublicationsSection() {
        binding.lastPublicationsProgress.gone()
        binding.lastPublicationsSection.showSection()
    }

    /**
     * Displays the last published series in the UI.
     *
     * This method takes a list of last published series and updates the UI accordingly.
     * If the provided series list is not empty, it filters the series based on the user's
     * preference for displaying completed exercises. It then initializes and displays the
     * last publications section.
     *
     * @param series A list of `ListItem` objects representing the last published series.
     */
    override fun showLastPublicationsSeries(series: List<ListItem>) {
        // The unfiltered list is stored first, so updateStaticLastPub below receives every item,
        // including finished series.
        lastPublicationsSeries = series
        if (series.isEmpty()) {
            hideLastPublicationsSeriesSection()
        } else {
            updateLastPubSecontionStatus()
            // Not-series items always stay; only finished Series entries are removed.
            lastPublicationsSeries = if (presenter.finishedExercisesVisibility) series else getLastPublicationsSeries(lastPublicationsSeries)
            // A new adapter is built every time, and it receives a copy of the list.
            initLastPublicationsRecyclerView()
            showLastPublicationsSection()
        }

    }

    private fun updateLastPubSecontionStatus() {
        presenter.refreshDownloadStatus()
        presenter.updateStaticLastPub(lastPublicationsSeries)
    }


    internal fun onWordSeriesClicked(item: VocabLayerItem) {
        presenter.onVocabularyItemClick(item)
    }

    override fun displayDetails(itemId: String?) {
        // A null id opens the revision screen; any other id opens that vocabulary series.
        if (itemId == null) {
            presenter.revisionScreenTag()
            activity?.supportFragmentManager?.run {
                beginTransaction().add(
                    R.id.layoutRoot,
                    VocabularyRevisionFragment(),
                    VocabularyRevisionFragment::class.simpleName,
                )
                    .addToBackStack(VocabularyRevisionFragment::class.simpleName)
                    .commit()
            }
        } else {
            displayVocabularyDetails(itemId, false)
        }
    }
    private fun displayVocabularyDetails(seriesId: String, popBackStack: Boolean) {
            activity?.supportFragmentManager?.run {
                // When the flag is set, the top entry is popped before the details screen is
                // added; displayDetails passes false.
                if (popBackStack) {
                    popBackStack()
                }
                beginTransaction()
                    .add(
                        R.id.layoutRoot,
                        VocabularyDetailsFragment.newInstance(seriesId),
                        "VocabularyDetailsFragment"
                    )
                    .addToBackStack(VocabularyDetailsFragment.Companion.javaClass.simpleName).commit()
            }
        }

    override fun displayOfflineMessage() {
        showErrorMessage(resources.getString(R.string.serie_not_accessible_in_offline_mode_message))
    }


    override fun onOtherHelpsItemClick(memosSummary: MemosSummary) {
        activity?.supportFragmentManager?.run {
            val transaction = beginTransaction()
            transaction.run {
                add(R.id.layoutRoot, MemosDetailsFragment.newInstance(memosSummary.id ?:"",
                    R.string.back
                ), "MemosDetailsFragment")
                addToBackStack("MemosDetailsFragment")
                commit()
            }
        }
    }

    /**
     * Displays the favourite series in the UI.
     *
     * This method is responsible for showing the user's favourite series and hiding the section if needed.
     * If the provided list of favourite series is not empty, and the "status" flag is set to true,
     * the section is made visible, and the series are presented in a RecyclerView.
     *
     * @param series A list of `Series` objects representing the user's favourite series.
     * @param status A flag indicating whether the favourite series should be displayed.
     */
    override fun showFavouritesSeries(series: List<Series>, status: Boolean) {
        favouriteSeries = if (presenter.finishedExercisesVisibility) series else getUnfinishedSeries(series)

        // Both a non-empty list and a true status are needed; either failing hides the section.
        if (favouriteSeries.isNotEmpty() && status) {
            binding.favouritesSection.visible()
            fillRecyclerView(favouriteSeries, binding.favouritesRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            binding.favouritesProgress.gone()
            binding.favouritesSection.showSection()
        } else {
            hideFavouritesSeriesSection()
        }
    }

    /** Displays the resume exercise series in the UI.
     * This method is responsible for showing the user's resume series and hiding the section if needed.
     * If the provided list of resume series is not empty, and the "status" flag is set to true,
     * the section is made visible, and the series are presented in a RecyclerView.
     * @param series A list of `Series` objects representing the user's resume series.
     * @param status A flag indicating whether the resume series should be displayed.
     */
    override fun showResumeExerciseSeries(series: List<Series>, status: Boolean) {
        resumeSeries = if (presenter.finishedExercisesVisibility) series else getUnfinishedSeries(series)

        if (resumeSeries.isNotEmpty() && status) {
            binding.resumeExercisesSection.visible()
            fillRecyclerView(resumeSeries, binding.resumeExercisesRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            binding.resumeExercisesProgress.gone()
            binding.resumeExercisesSection.showSection()
        } else {
            hideResumeExerciseSeriesSection()
        }
    }

    override fun showNewsSeries(series: List<Series>) {
        newsSeries = if (presenter.finishedExercisesVisibility) series else getUnfinishedSeries(series)
        if (newsSeries.isNotEmpty()) {
            fillRecyclerView(newsSeries, binding.newsRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            binding.newsProgress.gone()
            binding.newsSection.showSection()
        } else {
            hideNewsSeriesSection()
        }
    }

    /**
     * Displays the popular series in the UI.
     *
     * This method is responsible for showing the most popular series and hiding the section if needed.
     * If the provided list of popular series is not empty, the section is made visible, and the series
     * are presented in a RecyclerView.
     *
     * @param series A list of `Series` objects representing the most popular series.
     */
    override fun showPopularSeries(series: List<Series>) {
        popularSeries = if (presenter.finishedExercisesVisibility) series else getUnfinishedSeries(series)
        if (popularSeries.isNotEmpty()) {
            fillRecyclerView(popularSeries, binding.popularRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            binding.popularProgress.gone()
            binding.popularSection.showSection()
        } else {
            hidePopularSeriesSection()
        }
    }

    /**
     * Keeps every series whose status is not Finished, including series with a null status.
     */
    fun getUnfinishedSeries(series: List<Series>): List<Series>  = series.filter { it.status != SeriesStatus.Finished }

    private fun fillRecyclerView(series: List<Series>, recyclerView: RecyclerView, widthScale: Double, shouldScale: Boolean = true) {
        Log.d("Home Presenter","fillRecyclerView "+presenter.finishedExercisesVisibility)
        Log.d("Home Presenter","fillRecyclerView series1 "+ series.size)
        Log.d("Home Presenter","fillRecyclerView series2 "+ series.size)
        recyclerView.run {
            // Items are drawn in the large style only when the width scale equals the big-item
            // constant.
            adapter = ExerciseSerieAdapter(imageLoader, this@HomeFragment.resources, presenter.currentLanguage, series, presenter as SerieClickListener, widthScale == ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH)
            layoutManager = ScaledWidthLayoutManager(requireContext(), widthScale, shouldScale)
        }
    }

    override fun showSerie(seriesId: String) {
        activity?.supportFragmentManager?.run {
            beginTransaction()
                .add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(seriesId, R.string.home_page_title), SeriesDetailsFragment.Companion.javaClass.simpleName)
                .addToBackStack(SeriesDetailsFragment.Companion.javaClass.simpleName).commit()
        }
    }

    override fun showSeriesWithExercise(seriesId: String, exerciseId: String, position: Int) {
        activity?.supportFragmentManager?.run {
            beginTransaction()
                .add(R.id.layoutRoot, SeriesDetailsFragment.newDeepLinksInstance(seriesId, exerciseId,position, R.string.home_page_title), SeriesDetailsFragment.Companion.javaClass.simpleName)
                .addToBackStack(SeriesDetailsFragment.Companion.javaClass.simpleName).commit()
        }
    }

    override fun showVocabularySerie(seriesId: String) {
        activity?.supportFragmentManager?.run {
            // The current top entry is always popped before the details are added, so the details
            // replace it on the back stack.
            popBackStack()
            beginTransaction().add(R.id.layoutRoot, VocabularyDetailsFragment.newInstance(seriesId), "VocabularyDetailsFragment")
                .addToBackStack(VocabularyDetailsFragment.Companion.javaClass.simpleName).commit()
        }
    }

    /**
     * All six sections are made visible with spinners before loading, so allSectionsGone() stays
     * false until each one is either filled or hidden.
     */
    override fun showAllSectionsProgress() {
        binding.featuredSection.visible()
        binding.lastPublicationsSection.visible()
        binding.favouritesSection.visible()
        binding.resumeExercisesSection.visible()
        binding.newsSection.visible()
        binding.popularSection.visible()

        binding.featuredProgress.visible()
        binding.lastPublicationsProgress.visible()
        binding.favouritesProgress.visible()
        binding.resumeExercisesProgress.visible()
        binding.newsProgress.visible()
        binding.popularProgress.visible()
    }

    /**
     * A section still showing its progress spinner counts as visible here, so during loading the
     * message stays hidden.
     */
    private fun allSectionsGone(): Boolean {
        return (!binding.featuredSection.isVisible && !binding.lastPublicationsSection.isVisible && !binding.favouritesSection.isVisible && !binding.resumeExercisesSection.isVisible && !binding.newsSection.isVisible && !binding.popularSection.isVisible)
    }

    /**
     * Showing any section hides the connection-interrupted message, because at least one section
     * is now visible.
     */
    private fun View.showSection() {
        visible()
        if (!allSectionsGone()) binding.connectionInterruptedMessage.gone()
    }

    /**
     * The connection-interrupted message appears only after the last of the six sections is
     * hidden, as in the check below.
     */
    private fun View.hideSection() {
        gone()
        if (allSectionsGone()) binding.connectionInterruptedMessage.visible()
    }

    override fun hideFeaturedSeriesSection() {
        binding.featuredSection.hideSection()
    }

    override fun hideLastPublicationsSeriesSection() {
        binding.lastPublicationsSection.hideSection()
    }

    override fun hideFavouritesSeriesSection() {
        binding.favouritesSection.hideSection()
    }

    override fun hideResumeExerciseSeriesSection() {
        binding.resumeExercisesSection.hideSection()
    }

    override fun hideNewsSeriesSection() {
        binding.newsSection.hideSection()
    }

    override fun hidePopularSeriesSection() {
        binding.popularSection.hideSection()
    }

    override fun displayExerciseSummaryView(seriesId: String) {
        (activity as? BaseActivity)?.let {
            SummaryHelper.displayExerciseSummaryView(it, R.id.layoutRoot, seriesId, R.string.home_page_title)
        }
    }

    override fun displayVocabularySummaryView(
        correctWords: List<WordDataMerged>?,
        incorrectWords: List<WordDataMerged>?,
        archivedWords: List<WordDataMerged>?,
        vocabSeriesId: String?,
    ) {
        (activity as? BaseActivity)?.let {
            SummaryHelper.displayVocabularySummaryView(
                it,
                R.id.layoutRoot,
                correctWords,
                incorrectWords,
                archivedWords,
                vocabSeriesId,
            )
        }
    }

    override fun displaySeriesDetails(seriesId: String) {
        showSerie(seriesId)
    }

    override fun displayVocabularySeriesDetails(seriesId: String) {
        showVocabularySerie(seriesId)
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateLastPubSeriesDownloadStatus(downloadedSeriesIds, binding.lastPublicationsRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.featuredRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.popularRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.newsRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.favouritesRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.resumeExercisesRecyclerView)

        // Rails are updated in place through their tracked recycler views; rails removed by
        // showRail are no longer in the maps.
        listOf(trackedSkillsRails, trackedThemesRails).forEach { trackedRails ->
            trackedRails.values.forEachIndexed{ index,trackedRail ->
                Log.d("Home theme","updateSeriesDownloadStatus "+index +" ")
                SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, trackedRail.recyclerView)
            }
        }
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.featuredRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.popularRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.newsRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.favouritesRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.resumeExercisesRecyclerView, downloaded)
        SeriesUtil.updateLastPubSeriesDownloadStatus(downloadedSeriesId, binding.lastPublicationsRecyclerView, downloaded)

        listOf(trackedSkillsRails, trackedThemesRails).forEach { trackedRails ->
            trackedRails.values.forEachIndexed{ index,trackedRail ->
                Log.d("Home theme","updateSeriesDownloadStatus with boolean value "+index +" ")
                // Tracked rails use the last-publications update here, while the list-based
                // overload above uses the plain series update.
                SeriesUtil.updateLastPubSeriesDownloadStatus(downloadedSeriesId, trackedRail.recyclerView, downloaded)
            }
        }
    }

    fun toSelectAllItem(){
        // Only scrolls the chip list to the ALL position; it does not select that chip.
        binding.homeMenu.homeChipsRv?.scrollToPosition(HomeMenuIndex.ALL.value)
    }

    /**
     * Lists already on screen are sent back to the presenter, and the adapters are then redrawn
     * without being rebuilt.
     */
    override fun refresh() {
        presenter.resumed()
        presenter.updateStaticLastPub(lastPublicationsSeries)
        presenter.updateStaticSections(featuredSeries, popularSeries, newsSeries)
        initHomeworkView(requireContext())
        refreshStaticSectionsRecyclers()
        presenter.updateFilterValue()
        presenter.getVocabularyRevision()
    }

    // dims the chips that are not available offline (all except ALL and TCF)
    override fun disableMenuTags() {
        // Called from the presenter, possibly after onDestroyView, so it checks _binding directly;
        // the binding getter would throw on null.
        if (_binding != null) {
            // The loop is posted so it runs after layout, when the chips exist as children;
            // notifyDataSetChanged below runs first and may rebind them.
            binding.homeMenu.homeChipsRv.post {
                for (i in 0 until binding.homeMenu.homeChipsRv.childCount) {
                    val v = binding.homeMenu.homeChipsRv.getChildAt(i)
                    // Uses the child index as the menu position, which matches only while every
                    // chip is laid out as a child; recycled or off-screen chips are not covered.
                    if ((i != HomeMenuIndex.ALL.value) && (i != HomeMenuIndex.TCF.value)) {
                        disableTab(v)
                    }
                }
            }
            binding.homeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
        }
    }

    override fun enableMenuTags() {
        binding.homeMenu.homeChipsRv.post {
            for (i in 0 until binding.homeMenu.homeChipsRv.childCount) {
                val v = binding.homeMenu.homeChipsRv.getChildAt(i)
                enableTab(v)
            }
        }
        binding.homeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
    }

    // disable tab
    private fun disableTab(v: View) {
        // Only dims the chip; clicks still reach onChipClick, which applies the offline check.
        v.alpha = 0.5f
    }

    // enable tab
    private fun enableTab(v: View) {
        v.isClickable = true
        v.alpha = 1.0f
    }

    // refresh static sections (Featured - Popular - News - last publication)
    private fun refreshStaticSectionsRecyclers() {
        binding.featuredRecyclerView.adapter?.notifyDataSetChanged()
        binding.newsRecyclerView.adapter?.notifyDataSetChanged()
        binding.popularRecyclerView.adapter?.notifyDataSetChanged()
        binding.lastPublicationsRecyclerView.adapter?.notifyDataSetChanged()

        listOf(trackedSkillsRails, trackedThemesRails).forEach { trackedRails ->
            trackedRails.values.forEach{ trackedRail ->
                trackedRail.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    // hide the rail skills in views
    override fun hideSkillsRail() {
        binding.skillsRailProgress.gone()
        binding.skillsRailContainer.gone()
        // The child views are also removed, so a later showRail starts from an empty container;
        // the tracked map is only cleared there.
        binding.skillsRailContainer.removeAllViews()
    }

    // hide the rail themes in views
    override fun hideThemesRail() {
        binding.themesRailProgress.gone()
        binding.themesRailContainer.gone()
        binding.themesRailContainer.removeAllViews()
    }

    // show rails skills after data loaded
    override fun showSkillsRail(rails: List<HomeRail>, isInit: Boolean) {
        Log.d("RAILL", "*** railsSkills =>   "+ rails.size + " isInit " + isInit + " ********************")
        showRail(
            rails,
            progressView = binding.skillsRailProgress,
            containerView = binding.skillsRailContainer,
            trackedRails = trackedSkillsRails,
            isInit = isInit,
        )
    }

    // show rails themes after data loaded
    override fun showThemesRail(rails: List<HomeRail>, isInit: Boolean) {
        Log.d("RAILL", "*** railsTheme =>   "+ rails.size + " isInit " + isInit + " *************")
        showRail(
            rails,
            progressView = binding.themesRailProgress,
            containerView = binding.themesRailContainer,
            trackedRails = trackedThemesRails,
            isInit = isInit,
        )
    }

    /**
     * Rebuilds one rail group from scratch: the tracked map and the container are both emptied
     * first, so rails from a previous call never linger and the download-status updates only reach
     * views that are still attached.
     */
    private fun showRail(rails: List<HomeRail>, progressView: View, containerView: ViewGroup, trackedRails: MutableMap<String,TrackedRail>, isInit: Boolean) {
        Log.d("RAILL", "*** showRail fun => rails is empty  "+ rails.isEmpty() +"************************************* *************" )
        // Must be cleared before the views are removed, so no entry keeps pointing at a recycler
        // view that has been detached.
        trackedRails.clear()
        progressView.gone()

        containerView.removeAllViews()

        // The container is shown whenever the list is non-empty, even if every rail is later
        // skipped for having no items, so it can be visible with no children.
        if (rails.isEmpty()) {
            containerView.gone()
        } else {
            containerView.visible()
        }
        rails.forEach { item ->
            Log.d("RAILL", "*** Rail =>  "+ item.railId + "  |  " + item.title + "   |  items : " + item.items.size + "  | isInit : " + isInit  + " ************************************* *************")
            // An empty rail is still added while isInit is true so its placeholder and progress
            // spinner show during loading; once real data arrives, empty rails are dropped.
            if (item.items.isNotEmpty() || isInit) {
                containerView.addView(createRailLayout(containerView, item, trackedRails, isInit))
            }
        }
    }

    // this function to fill the data in rail layout from rails
    private fun createRailLayout(container: ViewGroup, rail: HomeRail, trackedRails: MutableMap<String, TrackedRail>, isInit: Boolean) : View {
        Log.d("RAILL", "*** create Rail Layout =>  "+ rail.railId + "  |  " + rail.title + "   |  items : " + rail.items.size + "  | isInit : " + isInit  + " ************************************* *************")

        val view =
            LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_filtered_series_rail, container, false)
        setupRailView(view, rail, trackedRails, isInit)
        return view
    }

    private fun setupRailView(railLayout: View, rail: HomeRail, trackedRails: MutableMap<String,TrackedRail>, isInit: Boolean) {
        val railTitleView = railLayout.findViewById<TextView>(R.id.filtredSeriesTitle)
        railTitleView.text = rail.title
        val railItemsRecyclerView = railLayout.findViewById<RecyclerView>(R.id.filtredSeriesViewRecyclerView)

        // Keyed by railId, so two rails with the same id in one list leave only the later one
        // tracked, while both layouts are still added to the container.
        trackedRails[rail.railId] = TrackedRail(rail, railLayout, railItemsRecyclerView)

        fillRecyclerView(rail.items, railItemsRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)

        if (!isInit) {
            railLayout.findViewById<View>(R.id.filtredSeriesProgress).gone()
        } else {
            railLayout.findViewById<View>(R.id.filtredSeriesProgress).visible()
        }
    }

//vocabulary
    override fun showNoStudiedWords() {
        binding.vocabularyRevisionProgress.gone()
        binding.vocabularyView.myVocabLayout.gone()
        binding.vocabularyRevisionSection.visible()
        binding.vocabularyView.myVocabEmptyLayout.visible()
    }

    override fun showStudiedWords() {
        binding.vocabularyRevisionProgress.gone()
        binding.vocabularyRevisionSection.visible()
        binding.vocabularyView.myVocabLayout.visible()
        binding.vocabularyView.myVocabEmptyLayout.gone()
    }

    override fun showMasteredWords(count: Int) {
        // A zero or negative count hides the line instead of showing "0".
        if (count > 0) {
            binding.vocabularyView.masteredWordsText.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_mastered_count, count, count
            )
            binding.vocabularyView.masteredWordsText.visible()
        } else {
            binding.vocabularyView.masteredWordsText.gone()
        }
    }

    override fun showWordsToRevise(count: Int) {
        if (count > 0) {
            binding.vocabularyView.wordsToReviseText.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_to_revise_count, count, count
            )
            binding.vocabularyView.wordsToReviseText.visible()
        } else {
            binding.vocabularyView.wordsToReviseText.gone()
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun showWordsTotal(count: Int) {
        // The plural string is formatted once more with an empty argument, which fills in a
        // leftover placeholder; for example "12 mots étudiés %s" becomes "12 mots étudiés ".
        val text = String.format(
            resources.getQuantityString(R.plurals.vocabulary_studied_words, count, count),
            "",
        )
        // Finds the first digit character; `it` is that character, and indexOf returns its first
        // occurrence, which is the same position.
        val bold = text.firstOrNull { it.isDigit() }
        // bold the text from the first digit to the end
        bold?.let {
            val spannable = SpannableString(text)
            val font = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            // TypefaceSpan with a Typeface argument needs API 28, so older devices fall back to a
            // plain bold style span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(TypefaceSpan(font!!), text.indexOf(it), text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            } else {
                spannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf(it), text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.vocabularyView.studiedWordsText.text = spannable
        }
        binding.vocabularyView.wordsContainer.visible()
        binding.vocabularyView.seeWordsButton.visible()
    }

    override fun showNewWords(count: Int) {
        if (count > 0) {
            binding.vocabularyView.newWordsText.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_new_count, count, count
            )
            binding.vocabularyView.newWordsText.visible()
        } else {
            binding.vocabularyView.newWordsText.gone()
        }
    }

    override fun showTodayWords(count: Int) {
        // Zero, and any negative count, shows the "none" string instead of a plural.
        val text = if (count > 0) {
            resources.getQuantityString(R.plurals.vocabulary_studied_words_leitner_count, count, count)
        } else {
            resources.getString(R.string.vocabulary_studied_words_leitner_none)
        }
        binding.vocabularyView.todayWords.text = text
    }

    override fun hideMyVocabSection() {
        binding.vocabularyRevisionSection.gone()
    }
}
