/*
 * Shows the exercises home screen for the current level as a set of horizontal sections: latest
 * publications, favourites, exercises to resume, news, popular, themes and collections. When the
 * view is created it asks the presenter to load every series. The presenter then calls back one
 * show or hide method per section. Every section starts visible with a spinner, and the
 * connection-interrupted message appears only once all seven are hidden. Clicks on menu chips and
 * list items lead to navigation: other menu screens replace this fragment, while detail screens
 * are added on top of it in `R.id.layoutRoot` with a back-stack entry. The presenter is attached
 * in `onCreateView` and detached in `onDestroyView`, the same span in which the binding is valid.
 */
package com.sollevia.tv5.alf.menuExercise

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import androidx.core.view.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GlobalConstants
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentMenuExerciseBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.theme.ThemeSeriesFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.home.adapter.ChipsAdapter
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.home.adapter.LastPublishedSeriesAdapter
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment
import com.sollevia.tv5.alf.memos.detail.OtherHelpsItemAdapter
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.tcf.TcfHomeFragment
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the presenter's view contract, the menu chip callback and the memo "other helps"
 * callback, so the presenter and the adapters can call straight back into this fragment.
 */
class MenuExerciseFragment() :
    BaseFragment(),
    MenuExerciseContract.View,
    ChipsAdapter.OnChipClickListener,
    OtherHelpsItemAdapter.OtherHelpsItemClickListener {

    companion object {

        /**
         * Resource type passed to `getIdentifier` when `setupTitleWithLevel` looks up the level
         * icon by name.
         */
        const val DRAWABLE_ID_DEF_TYPE = "drawable"
        /**
         * Argument keys written by `newInstance` and read back in `onCreate`.
         */
        const val COLLECTION_ID = "collectionId"
        const val THEME_ID = "themeId"
        const val TAG = "MenuExerciseFragment"

        /**
         * Both ids are optional, and a null value is still put into the bundle. If both ids are
         * given, `onViewCreated` opens only the collection, because the collection is checked
         * first.
         */
        fun newInstance(collectionId: String? = null, themeId: String? = null): MenuExerciseFragment {
            val fragment = MenuExerciseFragment()
            val args = Bundle()
            args.putString(COLLECTION_ID, collectionId)
            args.putString(THEME_ID, themeId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Backing field for the view binding; it is set in `onCreateView` and cleared in
     * `onDestroyView`.
     */
    private var _binding: FragmentMenuExerciseBinding? = null
    /**
     * Reading `binding` outside the view lifetime throws, so every presenter callback that touches
     * views must arrive while the view exists.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.unknown_error_msg, "View binding is only valid between onCreateView and onDestroyView"))

    /**
     * Deep-link ids taken from the arguments; `onViewCreated` uses them once and then clears them.
     */
    private var collectionIdParam: String? = null
    private var themeIdParam: String? = null
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var networkService: NetworkService

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var presenter: MenuExercisePresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this@MenuExerciseFragment)
    }

    /**
     * The presenter also acts as the disposable store, so subscriptions this fragment registers
     * are tied to the presenter.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `arguments` is null when the fragment was built with the bare constructor instead of
        // `newInstance`; both ids then stay null and no deep link is opened.
        arguments?.let {
            collectionIdParam = it.getString(COLLECTION_ID)
            themeIdParam = it.getString(THEME_ID)
        }
    }

    /**
     * The binding is cleared before the presenter is detached, so no view reference outlives the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        presenter.detachView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the presenter is attached, so any call the presenter makes from
        // `onCreateView` can already reach the views.
        _binding = FragmentMenuExerciseBinding.inflate(inflater, container, false)

        presenter.attachView(this)
        presenter.onCreateView()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before `initView` sets up the title, menu and progress state.
        getData()

        initView()
        // The saved-state check limits the deep link to the first creation: after recreation, the
        // fragment manager restores a collection or theme screen that was already added. For
        // example, `newInstance("c1", "t1")` opens only collection "c1".
        if (savedInstanceState == null && collectionIdParam != null) {
            showCollection(collectionIdParam!!, true)
        } else if (savedInstanceState == null && themeIdParam != null) {
            // `themeIdParam` is known to be non-null on this branch, so the empty-string fallback
            // is never taken.
            showCollection(themeIdParam ?: "", false)
        }
        // Cleared so that a later view recreation of this same instance does not open the screen
        // again.
        collectionIdParam = null
        themeIdParam = null
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun initView() {
        showAllSectionsProgress()
        setupTitleWithLevel()
        setupTagMenu(requireContext())
        setupPremiereClass()
    }

    private fun getData() {
        presenter.loadAllSeries()
    }

    private fun setupTitleWithLevel() {
        // The drawable is looked up by name, using the lowercased string form of `currentLevel`.
        // If no drawable is returned, an error is logged and the title keeps no icon.
        val drawable = resources.getIdentifier(
            presenter.currentLevel.toString().lowercase(Locale.ROOT), DRAWABLE_ID_DEF_TYPE, context?.packageName
        )
        ContextCompat.getDrawable(requireContext(), drawable)?.run {
            binding.exerciseTitleTextTv.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
        } ?: Timber.tag(TAG).e(getString(R.string.unknown_error_msg))
    }

    private fun setupTagMenu(context: Context) {
        // The chip list comes from the shared home menu items. This fragment receives the clicks,
        // and the exercises index is passed to the adapter.
        val chipsHomeAdapter = ChipsAdapter(GlobalConstants.getHomeMenuItems(context), this, HomeMenuIndex.EXERCISES.value)
        binding.exerciseMenu.homeChipsRv.adapter = chipsHomeAdapter
    }

    /**
     * While offline, only the TCF, ALL and MEMOS chips go through. For example, tapping VOCABULARY
     * or EXERCISES offline just shows the toast.
     */
    override fun onChipClick(position: Int) {

        if (!networkService.isConnected() && position != HomeMenuIndex.TCF.value && position != HomeMenuIndex.ALL.value && position != HomeMenuIndex.MEMOS.value) {
            handleOffLineClick()
        } else {
            handleInLineClick(position)
        }
    }

    private fun handleOffLineClick() {
        val message = getString(R.string.serie_not_accessible_in_offline_mode_message)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun handleInLineClick(position: Int) {
        when (position) {
            // EXERCISES and ALL both leave this screen instead of opening a new one.
            HomeMenuIndex.EXERCISES.value, HomeMenuIndex.ALL.value -> goBack()
            HomeMenuIndex.VOCABULARY.value -> goToVocabFragment()
            HomeMenuIndex.TCF.value -> goToTcfFragment()
            HomeMenuIndex.MEMOS.value -> goToMemosFragment()
            else -> Timber.tag(TAG).e(getString(R.string.unknown_error_msg))
        }
    }

    /**
     * This removal is committed as its own transaction, before the replace in
     * `goToSpecificFragment`.
     */
    private fun removeCurrentFragment() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun goToVocabFragment() {
        removeCurrentFragment()
        goToSpecificFragment(VocabularyFragment.newInstance(true), "VocabularyFragment", VocabularyFragment.Companion::class.java.simpleName)
    }

    private fun goToMemosFragment() {
        removeCurrentFragment()
        goToSpecificFragment(MemosHomeFragment.newInstance(), "MemosHomeFragment", MemosHomeFragment.Companion::class.java.simpleName)
    }

    private fun goToTcfFragment() {
        removeCurrentFragment()
        goToSpecificFragment(TcfHomeFragment.newInstance(true, ""), "TcfHomeFragment", TcfHomeFragment.Companion::class.java.simpleName)
    }

    private fun goToSpecificFragment(fragment: BaseFragment, fragmentClassName: String, fragmentClaimedName: String) {
        // Replaces whatever sits in `layoutRoot`, tags the new fragment with the given class name
        // and records the step under the back-stack name "MenuExercise". If the fragment is
        // detached, the null-safe chain makes this do nothing.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.layoutRoot, fragment, fragmentClassName)?.addToBackStack("MenuExercise")?.commit()
    }

    /**
     * The home fragment's menu is set to "all" before the back press, so it shows the right chip
     * when it comes back.
     */
    private fun goBack() {
        updateHomeMenu()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun updateHomeMenu() {
        // Only works when the host is `MainActivity` and its fragment at position 0 is a
        // `HomeFragment`; if either cast fails, nothing is updated.
        val mainActivity = activity as? MainActivity
        val fragmentPosition = mainActivity?.getFragmentAtPosition(0)
        val fragment = fragmentPosition as? HomeFragment
        fragment?.toSelectAllItem()
    }

    private fun setupPremiereClass() {
        // A scale of -1 mirrors the icon horizontally for Arabic, and any other language keeps
        // scale 1.
        binding.ivPremiereClass.scaleX = if (presenter.currentLanguage == Language.Arabic) {
            -1f
        } else {
            1f
        }

        // The premiere class entry is shown only for level A1, and its click listener is set only
        // in that case.
        binding.premiereClassLayout.changeVisibility(presenter.currentLevel == Level.A1)

        if (presenter.currentLevel == Level.A1) {
            binding.premiereClassLayout.setOnClickListener {
                openPremiereClassesScreen()
            }
        }
    }

    private fun openPremiereClassesScreen() {
        (activity as? MainActivity)?.showCourse()
    }

    /**
     * An empty list hides the section instead of showing an empty row. `series.toList()` gives the
     * adapter its own list instance. The cast requires the presenter to implement
     * `SerieClickListener`; if it does not, a `ClassCastException` is thrown.
     */
    override fun showLastPublicationsSeries(series: List<ListItem>) {
        if (series.isNotEmpty()) {
            val adapter = LastPublishedSeriesAdapter(
                series.toList(),
                imageLoader,
                resources,
                presenter.currentLanguage,
                presenter as SerieClickListener,
                false,
                preferences,
                ::onWordSeriesClicked,
                this
            )
            binding.lastPublicationsRecyclerView.layoutManager =
                ScaledWidthLayoutManager(requireContext(), ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            binding.lastPublicationsRecyclerView.adapter = adapter
            // Runs after the adapter is in place, so the download-status refresh the presenter
            // triggers has rows to update.
            updateLastPubSecontionStatus()

            binding.lastPublicationsProgress.gone()
            showSection(binding.lastPublicationsSection)
        } else {
            hideLastPublicationsSeriesSection()
        }
    }

    /**
     * Passed to the latest-publications adapter as a function reference; vocabulary items are
     * handed to the presenter, which decides where to navigate.
     */
    private fun onWordSeriesClicked(item: VocabLayerItem) {
        presenter.onVocabularyItemClick(item)
    }

    private fun updateLastPubSecontionStatus() {
        // Asks the presenter to refresh download states and then to update its stored latest
        // publications with its own current list.
        presenter.refreshDownloadStatus()
        presenter.updateStaticLastPub(presenter.lastPublicationsSeries)
    }

    override fun hideLastPublicationsSeriesSection() {
        hideSection(binding.lastPublicationsSection)
    }

    /**
     * Follows the same pattern as the other series sections: fill the list, hide the spinner, then
     * show the section, which also clears the interrupted message.
     */
    override fun showNewsSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            fillRecyclerView(series, binding.newsRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)

            binding.newsProgress.gone()
            showSection(binding.newsSection)
        } else {
            hideNewsSeriesSection()
        }
    }

    override fun hideNewsSeriesSection() {
        hideSection(binding.newsSection)
    }

    override fun showPopularSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            fillRecyclerView(series, binding.popularRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)

            binding.popularProgress.gone()
            showSection(binding.popularSection)
        } else {
            hidePopularSeriesSection()
        }
    }

    override fun hidePopularSeriesSection() {
        hideSection(binding.popularSection)
    }

    /**
     * `visible()` runs before the list is filled, and `showSection` makes the section visible
     * again afterwards.
     */
    override fun showFavouritesSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            binding.favouritesSection.visible()
            fillRecyclerView(series, binding.favouritesRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)

            binding.favouritesProgress.gone()
            showSection(binding.favouritesSection)
        } else {
            hideFavouritesSeriesSection()
        }
    }

    override fun hideFavouritesSeriesSection() {
        hideSection(binding.favouritesSection)
    }

    /**
     * Same flow as favourites, applied to series the user can resume.
     */
    override fun showResumeExerciseSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            binding.resumeExercisesSection.visible()
            fillRecyclerView(series, binding.resumeExercisesRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)

            binding.resumeExercisesProgress.gone()
            showSection(binding.resumeExercisesSection)
        } else {
            hideResumeExerciseSeriesSection()
        }
    }

    override fun hideResumeExerciseSeriesSection() {
        hideSection(binding.resumeExercisesSection)
    }

    override fun showCollectionsExerciseSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            binding.collectionSection.visible()
            // Collections use the flags (short item false, label false, collection true).
            fillCollectionsRecyclerView(series, binding.collectionRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH, false, false, true)

            binding.collectionProgress.gone()
            showSection(binding.collectionSection)
        } else {
            hideCollectionsExerciseSeriesSection()
        }
    }

    override fun hideCollectionsExerciseSeriesSection() {
        hideSection(binding.collectionSection)
    }

    override fun showThemeExerciseSeries(series: List<Series>) {
        if (series.isNotEmpty()) {
            binding.themeSection.visible()
            // Themes use the flags (short item true, label true, collection false), the reverse of
            // collections.
            fillCollectionsRecyclerView(series, binding.themeRecyclerView, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH, true, true, false)

            binding.themeProgress.gone()
            showSection(binding.themeSection)
        } else {
            hideThemeExerciseSeriesSection()
        }
    }

    override fun hideThemeExerciseSeriesSection() {
        hideSection(binding.themeSection)
    }

    /**
     * The big-item flag comes from an exact comparison of `widthScale` with the big scale
     * constant. Every caller here passes the small scale, so the flag is false.
     */
    private fun fillRecyclerView(series: List<Series>, recyclerView: RecyclerView, widthScale: Double) {
        recyclerView.adapter = ExerciseSerieAdapter(
            imageLoader,
            resources,
            presenter.currentLanguage,
            series,
            presenter as SerieClickListener,
            widthScale == ExerciseSerieAdapter.BIG_ITEM_SCALE_WIDTH
        )
        recyclerView.layoutManager = ScaledWidthLayoutManager(requireContext(), widthScale)
    }

    private fun fillCollectionsRecyclerView(series: List<Series>, recyclerView: RecyclerView, widthScale: Double, isShortItem: Boolean, itemWithLabel: Boolean, isCollection: Boolean) {
        // Unlike `fillRecyclerView`, clicks go to the presenter as an
        // `ExerciseSeriesClickListener`, so the presenter must implement that interface or the
        // cast throws.
        recyclerView.adapter = ExerciseCollectionsAdapter(
            imageLoader,
            resources,
            presenter.currentLanguage,
            series,
            presenter as MenuExerciseContract.ExerciseSeriesClickListener,
            isShortItem,
            itemWithLabel,
            isCollection
        )
        recyclerView.layoutManager = ScaledWidthLayoutManager(requireContext(), widthScale)
    }

    /**
     * After hiding the section, the interrupted message is shown only when all seven sections are
     * hidden. For example, hiding popular while news is still visible leaves the message hidden.
     */
    private fun hideSection(section: View) {
        section.gone()

        if (allSectionsGone()) {
            binding.connectionInterruptedMessage.visible()
        }
    }

    /**
     * Checks exactly seven sections; a new section must be added here, or the message will appear
     * while that section still shows content.
     */
    private fun allSectionsGone(): Boolean = with(binding) {
        !lastPublicationsSection.isVisible &&
            !favouritesSection.isVisible &&
            !resumeExercisesSection.isVisible &&
            !newsSection.isVisible &&
            !popularSection.isVisible &&
            !themeSection.isVisible &&
            !collectionSection.isVisible
    }

    /**
     * The section was just made visible, so the check always finds one visible section and hides
     * the message.
     */
    private fun showSection(section: View) {
        section.visible()

        if (!allSectionsGone()) {
            binding.connectionInterruptedMessage.gone()
        }
    }

    /**
     * Every section starts visible with its spinner, so `allSectionsGone` stays false until the
     * presenter has hidden all seven.
     */
    private fun showAllSectionsProgress() {
        with(binding) {
            lastPublicationsSection.visible()
            favouritesSection.visible()
            resumeExercisesSection.visible()
            newsSection.visible()
            popularSection.visible()
            themeSection.visible()
            collectionSection.visible()
            lastPublicationsProgress.visible()
            favouritesProgress.visible()
            resumeExercisesProgress.visible()
            newsProgress.visible()
            popularProgress.visible()
            themeProgress.visible()
            collectionProgress.visible()
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath and comes back on back
     * press. The back-stack entry is named "seriesDetails".
     */
    override fun showSerie(seriesId: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(seriesId, R.string.home_page_title), SeriesDetailsFragment.javaClass.simpleName)
            ?.addToBackStack("seriesDetails")
            ?.commit()
    }

    /**
     * `isCollection` picks the screen: true opens the collection screen and false opens the theme
     * screen. Both are added on top with their own back-stack entry.
     */
    override fun showCollection(id: String, isCollection: Boolean) {
        if (isCollection) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.layoutRoot, CollectionSeriesFragment.newInstance(id, true), CollectionSeriesFragment.javaClass.simpleName)
                ?.addToBackStack("MenuExercisee")
                ?.commit()
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.layoutRoot, ThemeSeriesFragment.newInstance(id, true), ThemeSeriesFragment.javaClass.simpleName)
                ?.addToBackStack("MenuExerciseee")
                ?.commit()
        }
    }

    /**
     * Pushes the downloaded ids into five lists: latest publications, which uses its own helper,
     * then popular, news, favourites and resume. The theme and collection lists are not updated.
     */
    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        SeriesUtil.updateLastPubSeriesDownloadStatus(downloadedSeriesIds, binding.lastPublicationsRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.popularRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.newsRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.favouritesRecyclerView)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.resumeExercisesRecyclerView)
    }

    /**
     * Single-series version of `updateSeriesDownloadStatus`, setting one id to the given
     * downloaded state in the same five lists.
     */
    override fun updateSeriesDownloadState(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateLastPubSeriesDownloadStatus(downloadedSeriesId, binding.lastPublicationsRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.popularRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.newsRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.favouritesRecyclerView, downloaded)
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.resumeExercisesRecyclerView, downloaded)
    }

    /**
     * Only the news, popular and latest-publication lists are refreshed, and each whole list is
     * rebound.
     */
    override fun refreshStaticSectionsRecyclers() {
        binding.newsRecyclerView.adapter?.notifyDataSetChanged()
        binding.popularRecyclerView.adapter?.notifyDataSetChanged()
        binding.lastPublicationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * A null id means the revision screen. The presenter's `revisionScreenTag` runs before the
     * revision fragment is added; any other id opens that item's vocabulary details.
     */
    override fun displayDetails(itemId: String?) {
        if (itemId == null) {
            presenter.revisionScreenTag()
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.layoutRoot, VocabularyRevisionFragment(), VocabularyRevisionFragment::class.simpleName)
                ?.addToBackStack(VocabularyRevisionFragment::class.simpleName)
                ?.commit()
        } else {
            displayVocabularyDetails(itemId, false)
        }
    }

    /**
     * When `popBackStack` is true, the top back-stack entry is popped before the details are
     * added. The only caller here passes false.
     */
    private fun displayVocabularyDetails(seriesId: String, popBackStack: Boolean) {
        activity?.supportFragmentManager?.run {
            if (popBackStack) popBackStack()
            beginTransaction()
                .add(R.id.layoutRoot, VocabularyDetailsFragment.newInstance(seriesId), "VocabularyDetailsFragment")
                .addToBackStack(VocabularyDetailsFragment.javaClass.simpleName)
                .commit()
        }
    }

    override fun displayOfflineMessage() {
        // The message is the same text as the offline chip toast, but it is shown through the base
        // fragment's `showErrorMessage`.
        showErrorMessage((resources.getString(R.string.serie_not_accessible_in_offline_mode_message)))
    }

    override fun onOtherHelpsItemClick(memosSummary: MemosSummary) {
        activity?.supportFragmentManager?.run {
            beginTransaction()?.let {
                // A memo without an id is opened with an empty string. `R.string.back` is passed
                // along to the details screen.
                it.add(R.id.layoutRoot, MemosDetailsFragment.newInstance(memosSummary.id ?: "", R.string.back), "MemosDetailsFragment")
                it.addToBackStack(MemosDetailsFragment::class.java.simpleName)
                it.commit()
            }
        }
    }
}
