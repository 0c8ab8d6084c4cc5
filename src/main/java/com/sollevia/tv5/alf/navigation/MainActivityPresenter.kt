/*
 * Keeps the level, first-open and recreation flags in the shared application preferences, and
 * reports tab changes to AT Internet tracking. It enables the view's tabs only while the network
 * is connected. onResume applies the current connection state at once and then registers
 * callbacks, and onPause unregisters the same method references, so the two calls must come in
 * pairs.
 */
package com.sollevia.tv5.alf.navigation

import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject
import timber.log.Timber

class MainActivityPresenter @Inject constructor(
        val atInternetTrackingService: AtInternetTrackingService,
        val networkService: NetworkService,
        logger: Logger
) : BasePresenter<MainActivityContract.View>(logger), MainActivityContract.Presenter {


    /**
     * Falls back to A1 when no level has been saved.
     */
    override val selectedLevel: Level
        get() = Tv5AlfApplication.appPreferences.selectedLevel.get() ?: Level.A1

    override val isFirstOpen: Boolean
        get() = Tv5AlfApplication.appPreferences.isFirstOpen.get()

    override fun updateFirstOpenValue() {
        Tv5AlfApplication.appPreferences.isFirstOpen.save(false)
    }


    /**
     * Read once when the presenter is built, so a level saved later does not change it.
     */
    var currentLevel: Level = selectedLevel

    override fun pageSelected(pageNumber: Int) {
        when (pageNumber) {
            // The ids come from the adapter's companion and depend on its last updateVariables
            // call. With A1, page 1 is the parcour tab and matches no branch, so it reaches the
            // error log.
            NavigationPagerAdapter.HOME_TAB_ID -> atInternetTrackingService.homeScreen()
            NavigationPagerAdapter.PROFILE_TAB_ID -> atInternetTrackingService.profileScreen()
            NavigationPagerAdapter.EXERCISES_TAB_ID -> {
                Timber.tag("Main collection").e("collection main >>> presenter pageSelected  $pageNumber")
                view?.callExerciseBaseBackInFocus()
                // Records in preferences that the exercises tab has been shown.
                Tv5AlfApplication.appPreferences.exercisesDisplayed.save(true)
            }
            else -> Timber.tag("Page selected error").e("collection Page selected error")
        }
    }

    override var justRecteated: Boolean
        get() = Tv5AlfApplication.appPreferences.justRecreated.get()
        set(value) {
            Tv5AlfApplication.appPreferences.justRecreated.save(value)
        }

    override fun onPause() {
        networkService.receiver.unregisterConnected(this::onConnected)
        networkService.receiver.unregisterDisconnected(this::onDisconnected)
    }

    override fun onResume() {
        // The current state is applied before registering, so the tabs match the network even if
        // no change event arrives.
        if (networkService.isConnected) onConnected() else onDisconnected()
        networkService.receiver.registerConnected(this::onConnected)
        networkService.receiver.registerDisconnected(this::onDisconnected)
    }

    internal fun onConnected() {
        view?.enableTabs()
    }

    internal fun onDisconnected() {
        view?.disableTabs()
    }
}
