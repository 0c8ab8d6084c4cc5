/*
 * Adds no state: the language is read from the model on each access, so a changed preference is
 * seen the next time the fragment builds its adapter.
 */
package com.sollevia.tv5.alf.details.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class ExercisesListPresenter @Inject constructor(
    private val model: ExercisesListModel,
    logger: Logger,
) : BasePresenter<ExercisesListContract.View>(logger), ExercisesListContract.Presenter {

    override val language: Language
        get() = model.language

}
