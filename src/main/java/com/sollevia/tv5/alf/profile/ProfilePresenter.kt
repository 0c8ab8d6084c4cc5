/*
 * Drives a profile screen: level, language and account data are read from and written to
 * ProfileModel, and results go to a view that may be absent. onResume registers connectivity
 * callbacks on the network receiver and pushes the current state, and onPause unregisters the same
 * callbacks, so the two calls are meant to be paired. Picking a level saves it, clears the last
 * filter query and posts LevelChangedEvent. Logout removes credentials and then clears local data
 * in the background while progress is shown.
 */
package com.sollevia.tv5.alf.profile

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.messages.LevelChangedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ProfilePresenter @Inject constructor(
    private val eventBus: EventBus,
    private val model: ProfileModel,
    private val networkService: NetworkService,
    logger: Logger
) : BasePresenter<ProfileContract.View>(logger), ProfileContract.Presenter {

    /**
     * Holds the state from the last connected or disconnected callback; only this class can set
     * it.
     */
    var isConnected = false
        private set

    override fun onViewCreated(baseContext: Context) {
        // When nothing is stored, A1 and French are only shown, not saved.
        val level = model.selectedLevel ?: Level.A1
        val language = model.selectedLanguage ?: Language.French
        // The view gets this locale-updated context so its labels follow the selected language.
        val updatedContext = model.updateLocale(baseContext, language)
        view?.updateWithLevel(updatedContext, model.levels, level)
        view?.updateWithLanguage(updatedContext, model.languages, language)
    }

    override fun onPause() {
        networkService.receiver.unregisterConnected(::onConnected)
        networkService.receiver.unregisterDisconnected(::onDisconnected)
    }

    override fun onResume(context: Context?, levelInMemory: Level?) {
        networkService.receiver.registerConnected(::onConnected)
        networkService.receiver.registerDisconnected(::onDisconnected)
        // Applies the current connectivity at once instead of waiting for the next receiver
        // callback.
        if (networkService.isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }
        checkAuthenticated()

        // Reapply the stored level when it differs from the one the caller holds
        val level = model.selectedLevel
        // If the stored level is B1 and the caller holds A2, onLevelSelected runs and posts an
        // event. A null context or no stored level skips this step.
        context?.let { c ->
            level?.let { l ->
                if (l != levelInMemory) {
                    onLevelSelected(c, l)
                }
            }
        }
    }

    private fun checkAuthenticated() {
        view?.updateAccountDetails(model.currentUsername)
    }

    override fun logout() {
        model.deauthenticate()
        cleanLocalData()
        view?.updateAccountDetails(null)
    }

    override fun isAuthenticated(): Boolean {
        // A null token and an empty token both count as not logged in.
        return !model.currentToken.isNullOrEmpty()
    }

    private fun cleanLocalData() {
        view?.showProgress()

        this
            .model
            .cleanLocalData()
            .ioMain()
            .subscribe({
                // Progress is hidden on both success and error. Errors are only logged.
                view?.hideProgress()
            }, {
                view?.hideProgress()
                logger.error(it)
            })
            .store(this)
    }

    override fun onLanguageSelected(baseContext: Context, selectedItem: Language) {
        model.setLanguage(baseContext, selectedItem)
    }

    override fun onLevelSelected(baseContext: Context, level: Level) {
        model.saveSelectedLevel(level)
        model.clearLastFilterQuery()
        // Posted after the save, so subscribers that read the model see the new level.
        eventBus.post(LevelChangedEvent())
        view?.updateWithLevel(baseContext, model.levels, level)
    }

    override fun getSelectedLevel(): Level? {
        return model.selectedLevel
    }

    override fun getSelectedLanguage(): Language? {
        return model.selectedLanguage
    }

    internal fun onConnected() {
        isConnected = true
        view?.enableOnlineOptions()
    }

    internal fun onDisconnected() {
        isConnected = false
        view?.disableOnlineOptions()
    }
}
