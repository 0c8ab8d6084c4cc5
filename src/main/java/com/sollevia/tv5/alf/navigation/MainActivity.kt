/*
 * Hosts the app's main tabbed screen: a ViewPager filled by NavigationPagerAdapter and mirrored by
 * a TabLayout, with every page change reported to the presenter. On creation it wires the event
 * bus, network callback and pager, then routes any push bundle, web link intent and install
 * referrer data, while links that arrive later come through onNewIntent. Deep links become tab
 * switches or calls on the HomeFragment at position 0, and most are posted onto the pager so they
 * run after creation finishes. The recreate helper restarts the activity with tab and filter
 * extras that initView reads back on the next start.
 */
package com.sollevia.tv5.alf.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.enums.DeepLinkEnum
import com.sollevia.core.enums.DeepLinksBlockedUrls
import com.sollevia.core.enums.DeepLinksWithoutNotifEnum
import com.sollevia.core.extension.getDialog
import com.sollevia.core.messages.HomeParamsChangedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.rx.DisposableStoreImlementation
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityMainBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService
import com.sollevia.tv5.alf.profile.account.login.LoginActivity
import com.sollevia.tv5.alf.profile.classes.homework.HomeworkActivity
import com.sollevia.tv5.alf.profile.myNotifications.DeeplinkEvent
import com.sollevia.tv5.alf.service.SyncService
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Main Application Activity that handles navigation (or in that case just content view)
 */
class MainActivity : BaseActivity(), SummaryFragmentHost, MainActivityContract.View {

    /**
     * Registered in onCreate and unregistered in onDestroy; delivers HomeParamsChangedEvent to
     * onMessageEvent and carries DeeplinkEvent to the exercises tab.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Source of the current level, the first-open flag and the justRecteated flag read here;
     * attached to this view in initView.
     */
    @Inject
    lateinit var presenter: MainActivityPresenter

    /**
     * Its default network callback is registered in onCreate and unregistered in onDestroy, so the
     * two calls stay paired.
     */
    @Inject
    lateinit var syncService: SyncService

    /**
     * Read by isLoggedIn for the stored user id and token.
     */
    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var airshipHelper: AirshipHelper

    /**
     * Started again on every onResume.
     */
    @Inject
    lateinit var seriesDownloadService: SeriesDownloadService

    @Inject
    lateinit var networkService: NetworkService

    /**
     * Assigned first in onCreate; every view access in this class goes through it, so nothing may
     * touch it before that.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Created in getInstallReferrer and read again by logUtmToFirebase inside the connection
     * callback.
     */
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Assigned in onCreate; logUtmToFirebase fetches its own instance through getInstance instead
     * of using this field.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventBus.register(this)
        setInAppAutomation(false)
        setLayoutDirection()
        initView()
        // Reset only after initView has read the flag, so a start from recreate skips the default
        // pageSelected(0) once and later creations behave normally.
        presenter.justRecteated = false
        syncService.registerDefaultNetworkCallback()


        val bundle = intent?.extras
        // The push bundle is taken from the Airship extra; a non-empty id returned by
        // saveNotification is treated as a deep link string and routed through onDeepLink.
        val pushMessageId = bundle?.getBundle("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE")
        val notificationId = saveNotification(pushMessageId)
        if (!notificationId.isNullOrEmpty()) {
            onDeepLink(notificationId)
        }

        // Runs independently of the push path above, so a single launch can trigger both a
        // notification link and a web link.
        handleDeepLinkIntent(intent)
        airshipHelper.handleLoginLogout()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        getInstallReferrer()
    }

    /**
     * Connects asynchronously, so the result arrives later in the listener; only an OK response
     * reads referrer data, other codes are logged.
     */
    private fun getInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // The first-open flag is updated before logging, so the referrer event is
                        // sent only on the first launch that gets an OK response.
                        val isFirstOpen = presenter.isFirstOpen
                        if (isFirstOpen){
                            presenter.updateFirstOpenValue()
                            logUtmToFirebase(referrerClient)
                        }

                        // Ends the connection after an OK response whether or not data was logged.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.e("InstallReferrer", "API non supportée sur cet appareil")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.e("InstallReferrer", "Service indisponible")
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                Log.w("InstallReferrer", "Service déconnecté")
            }
        })
    }

    /**
     * The referrer string is a query such as "utm_source=a&utm_medium=b"; four UTM values plus the
     * raw string are logged under "install_referrer", with a missing key stored as null.
     */
    private fun logUtmToFirebase(referrerClient: InstallReferrerClient) {
        val response = referrerClient.installReferrer
        val rawQuery = response.installReferrer

        val utmSource = getUtmValue(rawQuery, "utm_source")
        val utmMedium = getUtmValue(rawQuery, "utm_medium")
        val utmCampaign = getUtmValue(rawQuery, "utm_campaign")
        val utmTerm = getUtmValue(rawQuery, "utm_term")

        val bundle = Bundle().apply {
            putString("utm_source", utmSource)
            putString("utm_medium", utmMedium)
            putString("utm_campaign", utmCampaign)
            putString("install_referrer", rawQuery)
            putString("utm_term", utmTerm)

        }

        FirebaseAnalytics.getInstance(this).logEvent("install_referrer", bundle)
    }

    /**
     * Splits on "&" and returns the text after the first "=" of the first piece starting with
     * "key=". Example: "utm_source=play&utm_medium=cpc" with "utm_medium" gives "cpc"; "utm_term="
     * gives empty text, returned as null. Values are not URL-decoded.
     */
    private fun getUtmValue(referrerString: String?, key: String): String? {
        // A null or empty referrer yields null for every key without splitting.
        if (referrerString.isNullOrEmpty()) return null

        return referrerString.split("&")
            .firstOrNull { it.startsWith("$key=") || it.startsWith("&$key=") }
            ?.substringAfter("=", "")?.takeIf { it.isNotEmpty() }
    }

    /**
     * Only ACTION_VIEW intents that carry data go further; any other intent is ignored.
     */
    private fun handleDeepLinkIntent(intent: Intent?) {
        val appLinkAction = intent?.action
        val appLinkData = intent?.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            launchDeepLinkInterface(appLinkData)
        }
    }

    /**
     * Links not blocked are routed by path: the TCF check runs first, so a path containing both
     * markers opens TCF; a path matching neither does nothing. Blocked links are forwarded to the
     * browser instead.
     */
    private fun launchDeepLinkInterface(appLinkData: Uri) {
        val appParams = appLinkData.path
        val strData: String = appLinkData.toString()

        if (!DeepLinksBlockedUrls.isUrlBlocked(strData) && !DeepLinksBlockedUrls.isUrlContainBlockedStr(strData)) {
            appParams?.also {
                if (it.contains(DeepLinksWithoutNotifEnum.TCF_LINK.value)) {
                    // Posting defers the call to a later main-thread message, after onCreate has
                    // finished setting up the pager and its fragments.
                    binding.viewpagerMain.post {
                        launchTcfDeepLinkInterface(appLinkData)
                    }
                } else if (it.contains(DeepLinksWithoutNotifEnum.EXERCISE_LINK.value)) {
                    binding.viewpagerMain.post {
                        launchDeepLinkExercise(appLinkData)
                    }
                }
            }
        } else {
            launchBrowser(strData)
        }
    }

    /**
     * The PROCESSED extra on the current intent stops a link from being forwarded twice, and each
     * forwarded intent carries PROCESSED=true. The BROWSER package is tried first; in both paths
     * this task is then finished and removed.
     */
    private fun launchBrowser(strData: String) {
        if (!intent.getBooleanExtra(PROCESSED, false)) {
            val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(strData)).apply {
                putExtra(PROCESSED, true)
                setPackage(BROWSER)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            try {
                startActivity(intentBrowser)
                finishAndRemoveTask()
            } catch (e: ActivityNotFoundException) {
                // Without setPackage the system may pick any app able to view the URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(strData)).putExtra(PROCESSED, true))
                finishAndRemoveTask()
            } catch (e: Exception) {
                throw e
            }
        }
    }

    private fun selectViewPagerMain(tabPosition: Int) {
        binding.viewpagerMain.currentItem = tabPosition
    }

    /**
     * Always switches to tab 0 first, then checks the last path segment in order: simulator, test,
     * then an exact match of the TCF link; anything else shows the invalid-link toast.
     */
    private fun launchTcfDeepLinkInterface(appLinkData: Uri) {

        selectViewPagerMain(0)
        val fragment = getFragmentAtPosition(0) as? HomeFragment
        // With no last segment this returns without a toast, leaving the home tab selected.
        val parentType: String = appLinkData.lastPathSegment ?: return

        if (parentType.contains(DeepLinksWithoutNotifEnum.TCF_SIMULATOR.value)) {
            fragment?.openTcfScreen(DeepLinksWithoutNotifEnum.TCF_SIMULATOR.value)
            return
        }

        if (parentType.contains(DeepLinksWithoutNotifEnum.TCF_TEST.value)) {
            // A missing test parameter gives empty text, which opens the same screen as the bare
            // TCF link.
            val testParam: String = appLinkData.getQueryParameter(DeepLinksWithoutNotifEnum.TCF_TEST_PARAM.value) ?: ""
            fragment?.openTcfScreen(testParam)
            return
        }

        if (parentType == DeepLinksWithoutNotifEnum.TCF_LINK.value) {
            fragment?.openTcfScreen("")
            return
        }

        Toast.makeText(this, getString(R.string.invalid_deeplink_msg), Toast.LENGTH_SHORT).show()
    }

    /**
     * Example: a link ending in "/abc?id_serie=12&exercice=3" gives selection "abc", series "12"
     * and exercise 3; missing parts become empty text.
     */
    private fun launchDeepLinkExercise(appLinkData: Uri) {
        val exerciseSlect: String = appLinkData.lastPathSegment ?: ""
        val idSerie: String = appLinkData.getQueryParameter("id_serie") ?: ""
        // A missing or non-numeric "exercice" parameter maps to -1.
        val idExercise: Int = appLinkData.getQueryParameter("exercice")?.toIntOrNull() ?: -1

        selectViewPagerMain(0)
        val fragment = getFragmentAtPosition(0) as? HomeFragment
        fragment?.showSeriesWithExercise(idSerie, exerciseSlect, idExercise)
    }

    /**
     * Links whose host contains the web host and whose scheme contains "http" take the same path
     * as in onCreate; any other data URI, such as a custom scheme, goes to onDeepLink as its full
     * string.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val appLinkData = intent.data

        // An intent without data does nothing here.
        appLinkData?.let { uri ->
            if (uri.host?.contains("learning.example") == true &&
                appLinkData.scheme?.contains("http") == true) {
                handleDeepLinkIntent(intent)
            }else{

                val AppLink: String? = intent.data?.toString() ?: ""
                AppLink?.let { onDeepLink(it) }
            }
        }
    }

    fun onDeepLink(deepLink: String) {
        val cleanDeepLink = deepLink.replace("alf://", "")
        binding.viewpagerMain.post {
            when {
                cleanDeepLink.contains(DeepLinkEnum.PROFILE_ACCOUNT_CREATE.value) -> {
                    // Logged-in users only see the already-logged-in dialog; others land on the
                    // profile tab with LoginActivity opened on top.
                    if (isLoggedIn()) {
                        showAlreadyLoggedInMessage()
                    } else {
                        binding.viewpagerMain.currentItem = NavigationPagerAdapter.PROFILE_TAB_ID
                        LoginActivity.start(this, true)
                    }
                }
                // Reached only when the account-create branch above did not match.
                cleanDeepLink.contains(DeepLinkEnum.PROFILE.value) ->
                    binding.viewpagerMain.currentItem = NavigationPagerAdapter.PROFILE_TAB_ID
                cleanDeepLink == DeepLinkEnum.HOME.value ->
                    binding.viewpagerMain.currentItem = 0
                // Tab 1 is selected only for level A1, matching initView and initTabMenu, which
                // set tab 1 up as the course tab only at that level.
                cleanDeepLink == DeepLinkEnum.PREMIERE_CLASS.value -> {
                    if (presenter.currentLevel == Level.A1) {
                        binding.viewpagerMain.currentItem = 1
                    }
                }
                cleanDeepLink == DeepLinkEnum.TCF.value -> {
                    (getFragmentAtPosition(0) as HomeFragment).openTcfScreen()
                }
                cleanDeepLink.contains(DeepLinkEnum.VOCABULARY.value) -> {
                    (getFragmentAtPosition(0) as HomeFragment).openVacabScreen(cleanDeepLink)
                }
                cleanDeepLink.contains(DeepLinkEnum.SEARCH_BY_COLLECTION.value) -> {
                    // The id is the rest of the link once the SEARCH_BY_COLLECTION text is
                    // removed; this branch is checked before the plain search branch.
                    val collectionId = cleanDeepLink.replace(DeepLinkEnum.SEARCH_BY_COLLECTION.value, "")
                    (getFragmentAtPosition(0) as HomeFragment).openCollectionScreen(collectionId, true)
                }
                cleanDeepLink.contains(DeepLinkEnum.SEARCH.value) || cleanDeepLink.contains(DeepLinkEnum.EXERCISE.value) -> {
                    // SEARCH or EXCERCISE
                    val tabsMainViewGroup = binding.tabsMain.getChildAt(0) as? ViewGroup
                    // The exercises tab view is clickable only while enableTabs has enabled it;
                    // when disabled, the link is dropped. The event is posted after the switch,
                    // carrying the cleaned link.
                    if (tabsMainViewGroup?.getChildAt(NavigationPagerAdapter.EXERCISES_TAB_ID)?.isClickable == true) {
                        binding.viewpagerMain.currentItem = NavigationPagerAdapter.EXERCISES_TAB_ID
                        eventBus.post(DeeplinkEvent(cleanDeepLink))
                    }
                }
                cleanDeepLink.contains(DeepLinkEnum.GREAT_THEME.value) -> {
                    // The theme is whatever remains once the GREAT_THEME text is removed.
                    val theme = cleanDeepLink.replace(DeepLinkEnum.GREAT_THEME.value, "")
                    (getFragmentAtPosition(0) as HomeFragment).openThemeScreen(theme, true)
                }
            }
        }
    }

    /**
     * Both the close and the yes button simply dismiss the dialog.
     */
    private fun showAlreadyLoggedInMessage() {
        getDialog(R.layout.dialog_already_loggedn_in, R.style.dialogStyle).apply {
            findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                dismiss()
            }

            findViewById<TextView>(R.id.yesButton).setOnClickListener {
                dismiss()
            }
            show()

        }
    }

    /**
     * Needs both a positive user id and a non-empty token; either one missing counts as logged
     * out.
     */
    private fun isLoggedIn(): Boolean {
        return (preferences.userId.get() > 0 && preferences.userToken.get().isNotEmpty())
    }

    override fun onPause() {
        super.onPause()
        // Keeps the presenter paused and resumed in step with the activity.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        seriesDownloadService.start()
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Returns a new store on each call.
     */
    override fun disposableManager(): DisposableStore {
        return DisposableStoreImlementation()
    }

    /**
     * Reads the extras written by recreate; on a normal launch they are absent, so the tab
     * defaults to 0 and the filters to null. The level flag decides the adapter's page setup.
     */
    private fun initView() {
        val fragmentManager = supportFragmentManager
        val hasVocabulary = presenter.currentLevel == Level.A1
        val collectionId = intent.getStringExtra(FILTER_COLLECTION_ID)
        val fromDeeplink = intent.getBooleanExtra(FROM_DEEPLINK, false)
        val fromWhere = intent.getIntExtra(TAB_ID, 0)
        val filterThemeId = intent.getStringExtra(FILTER_THEME_ID)
        val adapter = NavigationPagerAdapter(fragmentManager, hasVocabulary, presenter, collectionId, fromWhere, fromDeeplink, filterThemeId)
        binding.viewpagerMain.adapter = adapter
        // A limit of MENU_TABS_COUNT keeps every tab fragment alive off screen, so
        // getFragmentAtPosition can reach each one.
        binding.viewpagerMain.offscreenPageLimit = NavigationPagerAdapter.MENU_TABS_COUNT
        val goToTab: Int = intent.getIntExtra(TAB_ID, 0)
        // The tab is set before the listener is attached, so restoring it fires no onPageSelected
        // tracking or refresh.
        if (goToTab != 0) {
            binding.viewpagerMain.currentItem = goToTab
        }
        binding.viewpagerMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Every selection goes to the presenter; home is refreshed, profile is tracked, and
            // the exercises tab is tracked only through handleExerciseTabSelection.
            override fun onPageSelected(page: Int) {
                presenter.pageSelected(page)
                when (page) {
                    0 -> refreshHome()
                    NavigationPagerAdapter.PROFILE_TAB_ID -> trackingScreen(AppScreenEnum.PROFILE_SCREEN.value)
                    NavigationPagerAdapter.EXERCISES_TAB_ID -> handleExerciseTabSelection(NavigationPagerAdapter.EXERCISES_TAB_ID)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // setupWithViewPager creates the tabs from the adapter, so initTabMenu must run after it
        // to set icons and text.
        binding.tabsMain.setupWithViewPager(binding.viewpagerMain)
        initTabMenu()
        presenter.attachView(this)
        // No selection event fires for the initial page, so the presenter is told about page 0
        // here, except after recreate.
        if (!presenter.justRecteated) {
            presenter.pageSelected(0)
        }

    }

    /**
     * Walks two levels of child fragments under a SeriesContainerFragment and tracks the search
     * screen once for each FiltersFragment found; other children are only logged, and any other
     * tab fragment does nothing.
     */
    private fun handleExerciseTabSelection(tabPosition: Int) {
        val viewPagerFragment = getFragmentAtPosition(tabPosition)
        when (viewPagerFragment) {
            is SeriesContainerFragment -> {
                viewPagerFragment.childFragmentManager.fragments.forEach { fragment ->
                    when (fragment) {
                        is ExercisesFragment -> {
                            fragment.childFragmentManager.fragments.forEach { childFragment ->
                                when (childFragment) {
                                    is FiltersFragment -> {
                                        // Handle FiltersFragment inside ExercisesFragment
                                        trackingScreen(AppScreenEnum.SEARCH_SCREEN.value)
                                    }
                                    else -> {
                                        Timber.tag("Main ExerciseTabSelect").i("Found other child fragment inside ExercisesFragment: ${childFragment::class.java.simpleName}")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun trackingScreen(screen: String) {
        airshipHelper.appScreenTracking(screen)
    }

    /**
     * Tab 1 gets the course icon and label only for A1; otherwise it keeps what setupWithViewPager
     * gave it.
     */
    private fun initTabMenu() {
        binding.tabsMain.getTabAt(0)?.setIcon(R.drawable.home_tab_icon_selector)
        binding.tabsMain.getTabAt(0)?.setText(R.string.home)
        binding.tabsMain.getTabAt(NavigationPagerAdapter.EXERCISES_TAB_ID)?.setIcon(R.drawable.exercises_tab_icon_selector)
        binding.tabsMain.getTabAt(NavigationPagerAdapter.EXERCISES_TAB_ID)?.setText(R.string.menu_search)
        if (presenter.currentLevel == Level.A1) {
            binding.tabsMain.getTabAt(1)?.setIcon(R.drawable.first_class_tab_icon_selector)
            binding.tabsMain.getTabAt(1)?.setText(R.string.menu_course)
        }
        binding.tabsMain.getTabAt(NavigationPagerAdapter.PROFILE_TAB_ID)?.setIcon(R.drawable.profile_tab_icon_selector)
        binding.tabsMain.getTabAt(NavigationPagerAdapter.PROFILE_TAB_ID)?.setText(R.string.profile)
        handleTabsMainListener()
    }

    /**
     * Only reselection acts: reselecting home while one of the four tagged sub-screens is visible
     * returns to home; every other case is just logged.
     */
    private fun handleTabsMainListener() {
        val tabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    try{
                        if (tab == null) {
                            throw IllegalArgumentException(getString(R.string.tab_position_null_msg))
                        }
            
                        when (tab.position) {
                            0 -> {
                                when {
                                    isFragmentVisible("TcfHomeFragment") || isFragmentVisible("MemosHomeFragment") || isFragmentVisible("VocabularyFragment") || isFragmentVisible("MenuExerciseFragment") -> {
                                        goToHome()
                                    }
                                    else -> {
                                        Timber.tag("FragmentWarning").w(getString(R.string.fragment_warning_msg))
                                    }
                                }
                            }
                            else -> {
                                Timber.tag("TabInfo").d(getString(R.string.tab_info_msg))
                            }
                        }
                    }catch (e: IllegalArgumentException) {
                        Timber.tag("TabError").d(getString(R.string.error_tab_pos_msg, e.message))
                    } catch (e: Exception) {
                        Timber.tag("UnknownError").d(getString(R.string.unknown_error_msg, e.message))
                    }
                }
            }
        binding.tabsMain.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * A fragment not found by the tag counts as not visible.
     */
    private fun isFragmentVisible(tag: String): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return fragment != null && fragment.isVisible
    }

    /**
     * popBackStack is asynchronous, so the home fragment is told to select all items before the
     * pop is applied.
     */
    private fun goToHome() {
        supportFragmentManager.popBackStack()
        (getFragmentAtPosition(0) as? HomeFragment)?.toSelectAllItem()
    }

    /**
     * Only the exercises tab view is toggled; its clickability is what onDeepLink checks before
     * handling search and exercise links.
     */
    override fun enableTabs() {
        val tabsMainViewGroup = binding.tabsMain.getChildAt(0) as? ViewGroup
        tabsMainViewGroup?.getChildAt(NavigationPagerAdapter.EXERCISES_TAB_ID)?.let {
            enableTab(it)
        }
    }

    override fun disableTabs() {
        val tabsMainViewGroup = binding.tabsMain.getChildAt(0) as? ViewGroup
        tabsMainViewGroup?.getChildAt(NavigationPagerAdapter.EXERCISES_TAB_ID)?.let {
            disableTab(it)
        }
    }

    private fun enableTab(view: View) {
        view.isClickable = true
        view.alpha = 1.0f
    }

    private fun disableTab(view: View) {
        view.isClickable = false
        // Half alpha marks the tab as disabled alongside the clickability change.
        view.alpha = 0.5f
    }

    /**
     * Analytics are sent before popping so the details fragment can still be found.
     * popBackStackImmediate applies the pop at once, so refreshHome sees the new state; with an
     * empty back stack the default behavior runs.
     */
    override fun onBackPressed() {
        sendSeriesAnalytics()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            val currentTab = binding.viewpagerMain.currentItem
            if (currentTab == 0) {
                refreshHome()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Acts only when the fragment tagged "VocabularyDetailsFragment" is a SeriesDetailsFragment.
     */
    fun sendSeriesAnalytics() {
        val seriesDetailsFragment = supportFragmentManager.findFragmentByTag("VocabularyDetailsFragment") as? SeriesDetailsFragment
        seriesDetailsFragment?.sendAnalytics()
    }

    /**
     * SummaryHelper handles the result: exercise results go to the current listener's exercise
     * summary; vocabulary results first notify the details fragment, then show the vocabulary
     * summary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SummaryHelper.exercisePagerActivityResult(
            this,
            0,
            requestCode,
            resultCode,
            data,
            {
                val mainActivityListener = getMainActivityListener()
                mainActivityListener?.displayExerciseSummaryView(it)
            },
            { words, allWords, revisionWords, seriesTitle ->
                val seriesDetailsFragment = supportFragmentManager.findFragmentByTag("VocabularyDetailsFragment") as? SeriesDetailsFragment
                seriesDetailsFragment?.onGameResult()
                val mainActivityListener = getMainActivityListener()
                mainActivityListener?.displayVocabularySummaryView(words, allWords, revisionWords, seriesTitle)
            }
        )
    }

    override fun displaySeriesDetailsInCurrentContainer(seriesId: String) {
        val mainActivityListener = getMainActivityListener()
        mainActivityListener?.displaySeriesDetails(seriesId)
    }

    override fun displayVocabularySeriesDetailsInCurrentContainer(seriesId: String) {
        val mainActivityListener = getMainActivityListener()
        mainActivityListener?.displayVocabularySeriesDetails(seriesId)
    }

    /**
     * Uses the current page fragment if it is a listener, otherwise the current content of a
     * SeriesContainerFragment; null makes callers do nothing.
     */
    private fun getMainActivityListener(): MainActivityListener? {
        val currentFragment = getFragmentAtPosition(binding.viewpagerMain.currentItem)
        return when (currentFragment) {
            is MainActivityListener -> currentFragment
            is SeriesContainerFragment -> currentFragment.currentContent as? MainActivityListener?
            else -> null
        }
    }

    private fun refreshHome() {
        val fragment = getFragmentAtPosition(0) as? HomeFragment
        fragment?.refresh()
    }

    fun getCurrentTabIndex(): Int {
        return binding.viewpagerMain.currentItem
    }

    /**
     * Returns null when the pager's adapter is not a NavigationPagerAdapter.
     */
    fun getFragmentAtPosition(position: Int): Fragment? {
        val adapter = binding.viewpagerMain.adapter as? NavigationPagerAdapter
        return adapter?.getFragmentAtPosition(position)
    }

    /**
     * Acts only when the exercises tab holds a SeriesContainerFragment.
     */
    override fun callExerciseBaseBackInFocus() {
        val adapter = binding.viewpagerMain.adapter as? NavigationPagerAdapter
        if (adapter != null) {
            val exercisesFragment = adapter.getFragmentAtPosition(NavigationPagerAdapter.EXERCISES_TAB_ID) as? SeriesContainerFragment
            if (exercisesFragment != null) {
                exercisesFragment.exercisePageBackInFocus()
            }
        }
    }

    /**
     * Undoes the event bus and network registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
        syncService.unregisterDefaultNetworkCallback()
    }

    fun showCourse() {
        binding.viewpagerMain.currentItem = 1
    }

    fun shoHomeWorkLis(workGroup: WorkGroup) {
        HomeworkActivity.start(this, workGroup)
    }

    /**
     * Delivered on the main thread; any HomeParamsChangedEvent refreshes the home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomeParamsChangedEvent) {
        refreshHome()
    }

    companion object {

        /**
         * Marks intents already forwarded to the browser so launchBrowser will not forward them
         * again.
         */
        private const val PROCESSED = "processed"
        /**
         * Read twice in initView: passed to the adapter and used to choose the starting tab.
         */
        private const val TAB_ID = "TabId"
        private const val FILTER_COLLECTION_ID = "filter_collection_id"
        private const val FILTER_THEME_ID = "filter_theme_id"
        private const val FROM_DEEPLINK = "from_deeplink_collection"

        /**
         * Restarts this activity with navigation state carried in its own intent extras. The
         * justRecteated flag is set first so the new instance's initView skips the default
         * pageSelected(0) call. The same intent object is reused, so extras from earlier calls
         * persist unless overwritten or removed here.
         */
        fun recreate(instance: MainActivity, tabIndex: Int = 0, filterCollectionId: String? = null, isDeeplLink: Boolean? = false, themeId: String? = null) {
            instance.presenter.justRecteated = true
            val intent = instance.intent
            // Clearing the data and the push bundle keeps the restarted instance from handling the
            // same link or notification again.
            intent.data = null
            intent.removeExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE")
            intent.putExtra(TAB_ID, tabIndex)
            intent.putExtra(FILTER_COLLECTION_ID, filterCollectionId)
            intent.putExtra(FROM_DEEPLINK, isDeeplLink)
            intent.putExtra(FILTER_THEME_ID, themeId)
            instance.finish()
            instance.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
            instance.startActivity(intent, null)
        }

        /**
         * Package tried first by launchBrowser before falling back to any viewer.
         */
        private const val BROWSER = "com.android.chrome"

    }
}
