/*
 * Loads one exercise through the model and hands its converted type to the view. Progress is shown
 * before the request and hidden on both success and failure. The subscription is kept in the
 * presenter's own disposable store.
 */
package com.sollevia.tv5.alf.exercise.phone.single

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class ExercisePhonePresenter @Inject constructor(val model: ExercisePhoneModel, logger: Logger)
    : BasePresenter<ExercisePhoneContract.View>(logger), ExercisePhoneContract.Presenter {

    override fun start(seriesId: String, exerciseId: String) {
        view?.showProgress()
        model.getExerciseById(exerciseId)
                .ioMain()
                .subscribe({
                    view?.hideProgress()
                    showExercise(seriesId, exerciseId, it)
                }, {
                    view?.hideProgress()
                    logger.error(it)
                    // Only ApiException failures reach the user. Any other error is just logged,
                    // which leaves the screen with neither progress nor content.
                    if (it is ApiException) {
                        view?.showError(it.apiError)
                    }
                }).store(this)
    }

    private fun showExercise(seriesId: String, exerciseId: String, exercise: BaseExercise) {
        // Reading convertedType or calling the view may throw ApiException, which is shown as an
        // error. Other exceptions are not caught here, such as the activity's RuntimeException for
        // an unmatched type.
        try {
            view?.showExercise(seriesId, exerciseId, exercise.convertedType)
        } catch (e: ApiException) {
            logger.error(e)
            view?.showError(e.apiError)
        }
    }
}
