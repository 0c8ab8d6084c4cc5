/*
 * Loads the test result through the model, caches it and pushes it to the attached view. The
 * cached copy is then reused for the FAQ dialog and for the level that is saved when the main
 * button is pressed.
 */
package com.sollevia.tv5.alf.leveltest.result

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.LevelTestResult
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import javax.inject.Inject

class LevelTestResultPresenter @Inject constructor(
        private val model: LevelTestResultModel,
        logger: Logger
) : BasePresenter<LevelTestResultContract.View>(logger), LevelTestResultContract.Presenter {

    private var testResult: LevelTestResult? = null

    fun getTestResult(): LevelTestResult? = testResult

    override fun getLanguage(): Language = model.getLanguage()

    /**
     * Both the success path and the error path hide the progress shown here. The subscription is
     * stored on the presenter, so it is tracked with the presenter's other disposables.
     */
    override fun start() {
        view?.showProgress()
        model.evaluateTest()
                .ioMain()
                .subscribe({ test ->
                    testResult = test.result
                    view?.hideProgress()
                    view?.displayTestResult(testResult)
                }, { throwable ->
                    view?.hideProgress()
                    logger.error(throwable)
                    view?.showErrorMessage(R.string.general_error)
                })
                .store(this)
    }

    override fun onExerciseButtonClicked() {
        // paramValue is text. A value of "3" saves level 3, while a missing value or one such as
        // "B1" saves nothing, yet the user is sent home either way.
        testResult?.levelBlock?.level?.paramValue?.toIntOrNull()?.let {
            model.saveResult(it)
        }
        view?.displayHome()
    }

    override fun parseValueObject(list: ValueWrappedObjectList): List<ExerciseObject> {
        return model.parseValueObject(list)
    }
}
