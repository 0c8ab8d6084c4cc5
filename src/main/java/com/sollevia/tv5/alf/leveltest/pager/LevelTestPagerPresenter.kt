/*
 * Coordinates the pager. getTest loads the test on the io scheduler and delivers it on main.
 * Progress is hidden on both success and failure, and failures are logged. Navigation and back
 * both pause the current media first.
 */
package com.sollevia.tv5.alf.leveltest.pager

import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class LevelTestPagerPresenter @Inject constructor(val model: LevelTestPagerModel,
                                                  logger: Logger) :
    BasePresenter<LevelTestPagerContract.View>(logger), LevelTestPagerContract.Presenter {


    override fun navigateToNext() {
        // Media is paused before the page changes so the current question's media does not keep
        // playing under the next one.
        model.pauseMedia()
        view?.displayNextQuestion()
    }

    override fun getTest() {
        view?.showProgress()
        model.test.ioMain().subscribe({
            view?.hideProgress()
            // The test is reset only after a successful load, and before its pages are built.
            model.resetTest()
            view?.displayTest(it)
        }, {
            view?.hideProgress()
            logger.error(it)
        }).store(this)
    }

    override fun onBackPressed() {
        model.pauseMedia()
    }

    override val language: Language
        get() = model.language

}
