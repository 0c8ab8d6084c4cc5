/*
 * Holds the user's level and language, which default to A1 and French and are refreshed from the
 * model in onCreateView. onResume pushes the current network state to the view, then subscribes
 * connect and disconnect callbacks that enable or disable the menu tags. onPause removes those
 * callbacks. loadMemos hides the list, records the level as a Crashlytics key, and fetches memos
 * for that level's integer id.
 */
package com.sollevia.tv5.alf.memos.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

class MemosHomeFragmentPresenter @Inject
constructor(private val model: MemosHomeFragmentModel, private val networkService: NetworkService, logger: Logger)
    : BasePresenter<MemosHomeFragmentContract.View>(logger), MemosHomeFragmentContract.Presenter {

    var currentLevel: Level = Level.A1
    var currentLanguage:Language = Language.French


    override fun onCreateView() {
        // A null level or language from the model keeps the field's existing value instead of
        // overwriting it.
        val currentLevel = model.getSelectedLevel()
        currentLevel?.let{this.currentLevel = currentLevel}

        val currentLanguage = model.getSelectedLanguage()
        currentLanguage?.let{
            this.currentLanguage = currentLanguage
        }

    }

    override fun onPause() {
        networkService.receiver.unregisterConnected(::onConnected)
        networkService.receiver.unregisterDisconnected(::onDisconnected)
    }

    override fun onResume() {
        // The current state is applied first, so the tags match connectivity even if no change
        // event arrives after registration.
        if (networkService.isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }

        networkService.receiver.registerConnected(::onConnected)
        networkService.receiver.registerDisconnected(::onDisconnected)
    }

    fun onConnected() {
        view?.enableMenuTags()
    }

    fun onDisconnected() {
        view?.disableMenuTags()
    }

    override fun loadMemos() {
        view?.visibilityMemosList(false)
        FirebaseCrashlytics.getInstance().setCustomKey("UserLevel",currentLevel.toString());

        // Level.findIntId turns the enum level into the integer id the model expects.
        model.loadMemos(Level.findIntId(currentLevel) )
            .ioMain()
            .subscribe({ memos-> view?.showMemos(memos) },{
                logger.error(it)

                // On failure the list stays hidden, as during loading, and the view is not shown
                // any error.
                view?.visibilityMemosList(false)
            }).store(this)
    }
}
