/*
 * Declares the view, model and presenter interfaces of a results screen. The model supplies a
 * saved simulation and the network state. The presenter receives lifecycle and click events. The
 * view starts a test or toggles the restart button and offline sections.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity

import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

object TcfResultActivityContract {

    interface View : BaseContract.BaseView {
        fun startTest(test: SavedTest, exerciseNumber: Int, fromResults: Boolean)

        fun enableRestartButton()

        fun disableRestartButton()

        fun hideOfflineInfoSection()

        fun showOfflineInfoSection()

        fun displayOfflineMessage()
    }

    interface Model : BaseContract.BaseModel {
        fun getSavedSimulation(): Single<SavedSimulation>
        fun isNetworkConnected(): Boolean

        /**
         * Takes one callback for connecting and one for disconnecting, and
         * unregisterConnectionCallbacks accepts the same pair.
         */
        fun registerConnectionCallbacks(connected: () -> Unit, disconnected: () -> Unit)

        fun unregisterConnectionCallbacks(connected: () -> Unit, disconnected: () -> Unit)

        fun isQuestionBookmarked(questionId: String): Boolean
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onResultQuestionClicked(position: Int)

        fun onViewCreated()

        fun onViewResumed()

        fun onViewPaused()
    }
}
