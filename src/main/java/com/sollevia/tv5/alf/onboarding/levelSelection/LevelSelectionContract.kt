/*
 * Defines the MVP contract for level selection. The View shows highlights, the info panel, the
 * test and navigation; the Presenter receives lifecycle events and clicks; the Model reads and
 * stores the chosen level. The activity implements View and calls the Presenter, and a null
 * selected level means no choice has been saved yet.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection

import android.content.Context
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

interface LevelSelectionContract {
    interface View : BaseContract.BaseView {
        fun goForward()
        fun toggleContinueButton(isEnabled: Boolean)
        fun highlightLevel(level: Level, selected: Boolean)
        fun enableOnlineOptions()
        fun disableOnlineOptions()
        fun displayTest()
        fun displayConnectionErrorMessage()
        fun showLevelInfo(level: Level)
    }

    interface Presenter : BaseContract.BasePresenter {
        /**
         * Returns null when no level has been chosen; the activity then shows the selection screen
         * instead of moving on.
         */
        fun getSelectedLevel(): Level?
        fun onResume()
        fun onBeginTestClicked()
        /**
         * Takes a Context from the caller, which the activity supplies as its base context.
         */
        fun onContinueClicked(baseContext: Context)
        fun onLevelClicked(level: Level)
        fun onInfoClicked(level: Level)
        fun start()
        fun onPause()
    }

    interface Model {
        /**
         * Returns null until saveSelectedLevel has stored a level.
         */
        fun getSelectedLevel(): Level?
        fun saveSelectedLevel(level: Level)
    }
}
