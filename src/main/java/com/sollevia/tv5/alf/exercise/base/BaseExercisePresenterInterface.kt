package com.sollevia.tv5.alf.exercise.base

import com.sollevia.core.mvp.BaseContract

/**
 * Contract every exercise presenter follows, whatever the exercise type.
 */
interface BaseExercisePresenterInterface : BaseContract.BasePresenter {

    /**
     * Start the exercise by loading the serie
     * and determining its state
     */
    fun start(seriesId: String, exerciseId: String)

    /**
     * The presentation state given by the exercise, may be empty
     * @return serialized states
     */
    fun provideSerializedState(): String

}
