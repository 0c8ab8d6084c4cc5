/*
 * The presenter drives the screen. The fragment attaches it in onCreateView and forwards lifecycle
 * calls to it, and the presenter calls back updateWithLevel, updateWithLanguage,
 * updateAccountDetails and the online-option methods. Links are wired once in onViewCreated; those
 * that need a connection go through doOrToast with the offline message. A change of level or
 * language recreates the main activity on a chosen tab. The notification list is opened for a
 * result that can carry a deep link back to the main screen.
 */
package com.sollevia.tv5.alf.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import com.sollevia.alf.enums.Language
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.analytics.atinternet.AtInternetWrapper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.enums.drawable
import com.sollevia.core.enums.resourceId
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentProfileBinding
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.NavigationPagerAdapter
import com.sollevia.tv5.alf.onboarding.tutorial.TutorialActivity
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.profile.classes.ClassesActivity
import com.sollevia.tv5.alf.profile.consent.ConsentActivity
import com.sollevia.tv5.alf.profile.downloads.MyDownloadsActivity
import com.sollevia.tv5.alf.profile.faq.FaqActivity
import com.sollevia.tv5.alf.profile.favourites.FavouritesActivity
import com.sollevia.tv5.alf.profile.history.HistoryActivity
import com.sollevia.tv5.alf.profile.myNotifications.MyNotificationsActivity
import com.sollevia.tv5.alf.profile.terms.TermsActivity
import javax.inject.Inject

/**
 * The profile tab: level and language, the account box, and the links to the user's screens.
 * Online-only links show the offline message while there is no connection.
 */
class ProfileFragment : BaseFragment(), ProfileContract.View {

    /**
     * Attached between onCreateView and onDestroyView; it also serves as the disposable manager.
     */
    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var atInternetWrapper: AtInternetWrapper

    /**
     * Receives the screen event and the level and language changes.
     */
    @Inject
    lateinit var airshipHelper: AirshipHelper

    private var _binding: FragmentProfileBinding? = null
    /**
     * Valid only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The level the screen was built with; a different stored level rebuilds the main screen,
     * whose tabs depend on the level.
     */
    private var levelInMemory: Level? = null

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        presenter.attachView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The edit button is always hidden on this screen.
        binding.profileEditButton.gone()
        setupListeners()
        presenter.onViewCreated(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Hands over the remembered level, which is null until the first updateWithLevel.
        presenter.onResume(context, levelInMemory)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        _binding = null
    }

    /**
     * isConnected is read when a link is clicked, not when the listener is set, so a screen built
     * offline works once the connection returns.
     */
    private fun setupListeners() {
        val offlineMessage = getString(R.string.feature_unavailable_offline)
        binding.profileLoginButton.setOnClickListener {
            doOrToast(presenter.isConnected, { LoginActivity.start(requireContext()) }, offlineMessage)
        }
        // Logout goes to the presenter without a connection check.
        binding.profileLogoutButton.setOnClickListener { presenter.logout() }
        binding.beginTestButton.setOnClickListener {
            doOrToast(presenter.isConnected, { LevelTestPagerActivity.start(requireContext()) }, offlineMessage)
        }
        binding.profileHomework.setOnClickListener {
            doOrToast(presenter.isConnected, { ClassesActivity.start(requireContext()) }, offlineMessage)
        }
        binding.profileFAQ.setOnClickListener {
            doOrToast(presenter.isConnected, { FaqActivity.start(requireContext()) }, offlineMessage)
        }
        binding.profileLegalNotice.setOnClickListener {
            doOrToast(presenter.isConnected, { TermsActivity.start(requireContext()) }, offlineMessage)
        }
        // Favourites, downloads, history, notifications, tutorial and consent open without a
        // connection check.
        binding.profileMyFavourites.setOnClickListener { FavouritesActivity.start(requireContext()) }
        binding.profileMyDownloads.setOnClickListener { MyDownloadsActivity.start(requireContext()) }
        binding.profileHistorical.setOnClickListener { HistoryActivity.start(requireContext()) }
        binding.profileNotifications.setOnClickListener {
            // Started for a result, so that a tapped notification's deep link comes back to
            // onActivityResult.
            startActivityForResult(Intent(requireContext(), MyNotificationsActivity::class.java), NOTIFICATIONS_REQUEST_CODE)
        }
        binding.profileTutorial.setOnClickListener { TutorialActivity.startWithSettings(requireContext()) }
        binding.profileConsent.setOnClickListener { ConsentActivity.start(requireContext(), false) }
    }

    /**
     * A notification tapped in the list comes back as its deep link, which the main screen opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results are ignored. A missing extra, or a host activity that is
        // not MainActivity, also does nothing.
        if (requestCode == NOTIFICATIONS_REQUEST_CODE && resultCode == NOTIFICATION_DEEPLINK_RESULT) {
            data?.getStringExtra(NOTIFICATION_DEEPLINK_KEY)?.let { (activity as? MainActivity)?.onDeepLink(it) }
        }
    }

    override fun sendEvent() {
        airshipHelper.appScreenTracking(AppScreenEnum.PROFILE_SCREEN.value)
    }

    /**
     * The first call stores the level and builds the spinner. A later call with a different level
     * recreates the main screen and returns without touching the spinner. For example, if the
     * screen was built with another level and the new level is A1, it recreates on tab 3; any
     * other new level gives tab 2.
     */
    override fun updateWithLevel(context: Context, levels: List<Level>, selectedLevel: Level) {
        val shownLevel = levelInMemory
        if (shownLevel != null && shownLevel != selectedLevel) {
            // The tabs change with the level (A1 has one more), so the main screen is rebuilt on
            // the profile tab.
            airshipHelper.setLevelChangedTag(selectedLevel)
            (activity as? MainActivity)?.let { MainActivity.recreate(it, if (selectedLevel == Level.A1) 3 else 2) }
            return
        }
        // Stored only when nothing was stored yet or the level is unchanged, so the field always
        // holds the level the screen shows.
        levelInMemory = selectedLevel
        val labels = levels.map { context.getString(it.resourceId()) }
        // Both the closed spinner and its drop-down rows show the level's image next to its label.
        // Positions line up because labels and levels share the same order.
        val adapter = object : ArrayAdapter<String>(context, R.layout.view_spinner_with_image_dropdown_item, R.id.text, labels) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                super.getView(position, convertView, parent).withLevelImage(levels[position])

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
                super.getDropDownView(position, convertView, parent).withLevelImage(levels[position])
        }
        // Picking the level already shown does nothing; any other level goes to the presenter.
        binding.levelSelectionSpinner.setup(adapter, levels.indexOf(selectedLevel)) { position ->
            if (levels[position] != levelInMemory) presenter.onLevelSelected(requireContext(), levels[position])
        }
    }

    private fun View.withLevelImage(level: Level): View {
        // A row layout without an image view is returned unchanged.
        findViewById<ImageView>(R.id.image)?.setImageDrawable(level.drawable(context))
        return this
    }

    /**
     * Unlike the level, the choice is compared with the presenter's current language rather than a
     * remembered one.
     */
    override fun updateWithLanguage(context: Context, languages: List<Language>, selectedLanguage: Language) {
        val labels = languages.map { context.getString(it.resourceId()) }
        val adapter = ArrayAdapter(context, R.layout.view_simple_spinner_dropdown_item, labels)
        binding.languageSelectionSpinner.setup(adapter, languages.indexOf(selectedLanguage)) { position ->
            val language = languages[position]
            if (language != presenter.getSelectedLanguage()) {
                presenter.onLanguageSelected(requireContext(), language)
                airshipHelper.changeLanguage(language)
                // The new language applies to activities created from now on
                (activity as? MainActivity)?.let { MainActivity.recreate(it, NavigationPagerAdapter.PROFILE_TAB_ID) }
            }
        }
    }

    /**
     * Sets the adapter and the selection before the listener, and ignores selections that equal
     * the current value (the spinner reports its initial selection too).
     */
    private fun Spinner.setup(adapter: ArrayAdapter<String>, selection: Int, onSelected: (Int) -> Unit) {
        // Cleared first, so a listener from an earlier setup cannot see the new adapter and
        // selection.
        onItemSelectedListener = null
        this.adapter = adapter
        // false turns off the selection animation.
        setSelection(selection, false)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun updateAccountDetails(username: String?) {
        // Null and empty usernames both count as logged out.
        val loggedIn = !username.isNullOrEmpty()
        binding.titleText.text = if (loggedIn) username else getString(R.string.profile_login_message)
        binding.profileLoginButton.changeVisibility(!loggedIn)
        binding.profileLogoutButton.changeVisibility(loggedIn)
        binding.logoutButtonSeparator.changeVisibility(loggedIn)
        // Homework is offered only to a logged-in user.
        binding.profileHomework.changeVisibility(loggedIn)
    }

    /**
     * Only dims the links; their clicks still go through the connection check.
     */
    override fun disableOnlineOptions() = setOnlineOptionsAlpha(DISABLED_ALPHA)

    override fun enableOnlineOptions() = setOnlineOptionsAlpha(1f)

    /**
     * These five are the links that check the connection in setupListeners.
     */
    private fun setOnlineOptionsAlpha(alpha: Float) {
        listOf(binding.profileLoginButton, binding.beginTestButton, binding.profileHomework, binding.profileFAQ,
            binding.profileLegalNotice).forEach { it.alpha = alpha }
    }

    companion object {
        /**
         * Request code for the notification list.
         */
        private const val NOTIFICATIONS_REQUEST_CODE = 2210
        // Set by MyNotificationsActivity when a notification with a deep link is tapped
        private const val NOTIFICATION_DEEPLINK_RESULT = 2211
        private const val NOTIFICATION_DEEPLINK_KEY = "NOTIFICATION_ACTIVITY_DEEPLINK"
        /**
         * Opacity of the dimmed online links.
         */
        private const val DISABLED_ALPHA = 0.4f
    }
}
