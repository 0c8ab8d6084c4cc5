/*
 * Declares the view, presenter and model roles for the level test pager. The model supplies the
 * test as a Single, the presenter drives loading and navigation, and the view shows pages.
 */
package com.sollevia.tv5.alf.leveltest.pager

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface LevelTestPagerContract {

    interface View : BaseContract.BaseView {
        fun displayTest(test: LevelTest)
        fun displayNextQuestion()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getTest()
        fun navigateToNext()
        fun onBackPressed()
        val language: Language
    }

    interface Model {
        val test: Single<LevelTest>
        val language: Language
        fun pauseMedia()
        fun resetTest()
    }
}
