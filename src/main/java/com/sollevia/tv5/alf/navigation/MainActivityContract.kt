/*
 * Pairs the main screen's view, which can enable or disable its tabs and refocus the exercises
 * base, with a presenter that exposes level, first-open and recreation state plus page and
 * lifecycle callbacks.
 */
package com.sollevia.tv5.alf.navigation

import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

interface MainActivityContract {

    interface View : BaseContract.BaseView {
        fun disableTabs()
        fun enableTabs()
        fun callExerciseBaseBackInFocus()
    }

    interface Presenter {
        val selectedLevel: Level

        val isFirstOpen: Boolean

        var justRecteated: Boolean

        fun pageSelected(pageNumber: Int)

        fun onPause()

        fun onResume()
        fun updateFirstOpenValue()
    }

}
