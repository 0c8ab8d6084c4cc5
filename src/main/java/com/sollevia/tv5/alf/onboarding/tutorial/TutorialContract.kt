package com.sollevia.tv5.alf.onboarding.tutorial

import com.sollevia.core.mvp.BaseContract

interface TutorialContract {
    // View represents the view component.
    interface View : BaseContract.BaseView {
        fun launchLevelSelection()
        fun close()
    }

    // Presenter represents the intermediary between the view and the model.
    // Needs access to both of them for communication.
    // Presenter decides what happens when the activity is requested to do something (in this instance when the button is clicked).
    interface Presenter : BaseContract.BasePresenter {
        /**
         * Returns true when the view has already been redirected and should stop setting itself
         * up.
         */
        fun onCreate(isFromSettings: Boolean): Boolean
        /**
         * Leaves the tutorial. It goes to level selection only when the tutorial was not opened
         * from settings.
         */
        fun onForwardSelected()
        fun wasTutorialDisplayed(): Boolean
        fun saveTutorialDisplayed(displayed: Boolean)
        /**
         * Page is the adapter position, reported for tracking.
         */
        fun pageSelected(page: Int)
    }

    // Model represents a data layer. In this case the Preference data for whether or not the Tutorial was displayed before
    interface Model {
        fun wasTutorialDisplayed(): Boolean
        fun saveTutorialDisplayed(displayed: Boolean)
    }

}
