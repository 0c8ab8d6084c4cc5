/*
 * Shows the vocabulary dashboard as a list of layers and, when opened from home, the shared chip
 * menu that switches between home sections. The fragment is the View of VocabularyContract. The
 * presenter loads the layers and calls back displayDashboardContent, displayDetails, the menu
 * dimming methods and the offline message. Clicks on items go to presenter.onVocabularyItemClick.
 * EventBus events reach this screen only while its view exists: deep links open a list or the
 * revision screen, and mastery or favourite changes redraw the rows. The binding, the presenter's
 * view and the EventBus registration all live from onCreateView to onDestroyView.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.DeepLinkEnum
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.messages.VocabularySeriesFavEvent
import com.sollevia.core.messages.VocabularyWordsMasteredEvent
import com.sollevia.core.messages.VocabularyWordsUnmasteredEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GlobalConstants
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularyBinding
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.home.adapter.ChipsAdapter
import com.sollevia.tv5.alf.memos.home.MemosHomeFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.profile.myNotifications.DeeplinkEvent
import com.sollevia.tv5.alf.tcf.TcfHomeFragment
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.revision.VocabularyRevisionFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Vocabulary home: the layers of word lists with the revision card, and the home chip menu. Lists
 * and the revision screen open inside vocabularyRoot, on top of this screen.
 */
class VocabularyFragment : BaseFragment(), VocabularyContract.View, ChipsAdapter.OnChipClickListener {

    @Inject
    lateinit var presenter: VocabularyPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService

    @Inject
    lateinit var networkService: NetworkService

    private var _binding: FragmentVocabularyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that may arrive at other times
     * use _binding instead.
     */
    private val binding: FragmentVocabularyBinding get() = _binding!!

    /**
     * Read once in onCreate from the arguments, and false when none were given.
     */
    private var isFromHome = false

    companion object {
        const val TAG = "VocabularyFragment"
        const val ARG_FROM_HOME = "arg_from_home"

        fun newInstance(fromHome: Boolean) = VocabularyFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FROM_HOME, fromHome) }
        }
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * The presenter is handed over as the DisposableStore, so its subscriptions are the ones the
     * base class manages.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromHome = arguments?.getBoolean(ARG_FROM_HOME, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVocabularyBinding.inflate(inflater, container, false)
        // Attached before any presenter call, because the presenter answers through this view.
        presenter.attachView(this)
        // Registered with the view, so a deep link posted right after this screen opens finds it.
        eventBus.register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenu()
        binding.layersRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Loads the layers; the result comes back through displayDashboardContent.
        presenter.getDashboardContent()
    }

    override fun onResume() {
        super.onResume()
        atInternetTrackingService.vocabularyHomeScreen()
        // Hands the presenter the items currently shown, or null before the first load.
        presenter.onResume(dashboardAdapter()?.items)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Matches the registration in onCreateView, so events stop arriving together with the
        // view.
        eventBus.unregister(this)
        super.onDestroyView()
        presenter.detachView()
        // Dropped so the destroyed view hierarchy is no longer held.
        _binding = null
    }

    /**
     * Null when the view is gone or the content has not loaded yet, which is why every caller uses
     * a safe call.
     */
    private fun dashboardAdapter() = _binding?.layersRecycler?.adapter as? VocabularyDashboardAdapter

    private fun initMenu() {
        // Opened from outside home, the chip menu and logo are hidden.
        binding.vocabHomeMenu.root.changeVisibility(isFromHome)
        binding.vocabHomeLogoIv.changeVisibility(isFromHome)
        // The vocabulary chip is passed in as the selected one and is scrolled into view.
        binding.vocabHomeMenu.homeChipsRv.adapter =
            ChipsAdapter(GlobalConstants.getHomeMenuItems(requireContext()), this, HomeMenuIndex.VOCABULARY.value)
        binding.vocabHomeMenu.homeChipsRv.scrollToPosition(HomeMenuIndex.VOCABULARY.value)
    }

    override fun displayDashboardContent(layers: List<VocabHomeLayer>) {
        // Skipped when the view is already gone by the time the presenter answers.
        _binding?.run {
            // Item clicks go straight to the presenter through a function reference.
            layersRecycler.adapter = VocabularyDashboardAdapter(
                layers, presenter.getCurrentLanguage(), requireContext(), imageLoader, preferences,
                presenter::onVocabularyItemClick
            )
        }
    }

    override fun refreshRecyclers() {
        // Redraws every row, so mastery and favourite changes show without rebuilding the adapter.
        dashboardAdapter()?.notifyDataSetChanged()
    }

    override fun displayOfflineMessage() {
        showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
    }

    /**
     * A null id is the revision card; any other id opens that list.
     */
    override fun displayDetails(itemId: String?) {
        val fragment = if (itemId == null) {
            // Only the revision route notifies the presenter before opening.
            presenter.revisionScreenTag()
            VocabularyRevisionFragment()
        } else {
            VocabularyDetailsFragment.newInstance(itemId)
        }
        // The class's simple name serves as both the fragment tag and the back-stack entry name.
        val tag = fragment.javaClass.simpleName
        activity?.supportFragmentManager?.run {
            // add, not replace: this screen stays underneath and shows again when back pops the
            // entry.
            beginTransaction().add(R.id.vocabularyRoot, fragment, tag).addToBackStack(tag).commit()
        }
    }

    override fun onChipClick(position: Int) {
        // Offline, only the chips that stay on this screen, go back, or open TCF remain usable.
        if (!networkService.isConnected() && position != HomeMenuIndex.VOCABULARY.value &&
            position != HomeMenuIndex.ALL.value && position != HomeMenuIndex.TCF.value
        ) {
            Toast.makeText(requireContext(), getString(R.string.serie_not_accessible_in_offline_mode_message), Toast.LENGTH_SHORT).show()
            return
        }
        when (position) {
            // Both chips lead back, because this screen sits on top of home.
            HomeMenuIndex.VOCABULARY.value, HomeMenuIndex.ALL.value -> goBack()
            HomeMenuIndex.EXERCISES.value -> goToSpecificFragment(MenuExerciseFragment.newInstance(), "MenuExerciseFragment")
            HomeMenuIndex.TCF.value -> goToSpecificFragment(TcfHomeFragment.newInstance(true, ""), TcfHomeFragment.TAG)
            HomeMenuIndex.MEMOS.value -> goToSpecificFragment(MemosHomeFragment.newInstance(), MemosHomeFragment.TAG)
        }
    }

    private fun goToSpecificFragment(fragment: BaseFragment, tag: String) {
        activity?.supportFragmentManager?.run {
            // This screen is removed first, so it does not stay under the one replacing it.
            beginTransaction().remove(this@VocabularyFragment).commit()
            // replace targets layoutRoot, the container this screen's own navigation does not use,
            // and the new screen goes onto the back stack.
            beginTransaction().replace(R.id.layoutRoot, fragment, tag).addToBackStack(tag).commit()
        }
    }

    private fun goBack() {
        // Home shows "all" selected again once it is back.
        ((activity as? MainActivity)?.getFragmentAtPosition(0) as? HomeFragment)?.toSelectAllItem()
        // Goes through the activity's dispatcher so the normal back handling pops this screen.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun enableMenuTags() {
        _binding?.vocabHomeMenu?.homeChipsRv?.run {
            // post waits until the chips are laid out, so childCount covers them.
            post {
                // Every chip that is laid out returns to full opacity.
                for (index in 0 until childCount) getChildAt(index).alpha = 1f
            }
        }
    }

    override fun disableMenuTags() {
        _binding?.vocabHomeMenu?.homeChipsRv?.run {
            post {
                for (index in 0 until childCount) {
                    // Child indexes are compared with menu positions; the three chips that still
                    // work offline stay opaque and the others dim to 0.5.
                    if (index != HomeMenuIndex.ALL.value && index != HomeMenuIndex.VOCABULARY.value &&
                        index != HomeMenuIndex.TCF.value
                    ) getChildAt(index).alpha = 0.5f
                }
            }
        }
    }

    /**
     * A deep link to vocabulary/review opens the revision screen; a numeric one opens that list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeeplinkEvent) {
        when {
            event.deepLink == DeepLinkEnum.VOCABULARY_REVIEW.value -> displayDetails(null)
            // Any other deep link text, such as one that is not numeric, is ignored here.
            event.deepLink.toIntOrNull() != null -> displayDetails(event.deepLink)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VocabularyWordsMasteredEvent) {
        // The adapter marks the given ids as mastered, then all rows redraw.
        dashboardAdapter()?.setupMasteredFields(event.ids, true)
        refreshRecyclers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VocabularyWordsUnmasteredEvent) {
        // The adapter clears the mastered mark for the given ids, then all rows redraw.
        dashboardAdapter()?.setupMasteredFields(event.ids, false)
        refreshRecyclers()
    }

    /**
     * A list was added to or removed from the favourites: the hearts are drawn again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VocabularySeriesFavEvent) {
        refreshRecyclers()
    }
}
