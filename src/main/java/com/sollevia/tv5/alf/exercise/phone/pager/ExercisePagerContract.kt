/*
 * Defines the MVP contract for the exercise pager. The View shows exercises, scrolls to one and
 * exits to a summary. The Presenter loads a series, moves between exercises, saves state and
 * tracks per-exercise listeners. The Model loads a series with its exercises as one Single.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single

interface ExercisePagerContract {

	interface View : BaseContract.BaseView {

		fun displayExercises(seriesId: String, exercises: List<BaseExercise>)

		fun scrollToExercise(position: Int)

		fun exitToSummaryView(seriesId: String)

	}

	interface Presenter : BaseContract.BasePresenter {

		val currentExercise: BaseExercise?

		fun start(seriesId: String, initialExerciseId: String?)

		fun onResume()

		fun navigateToPrevious()

		fun navigateToNext()

		fun navigateToSummaryView()

		fun saveState()

		fun registerMasterListener(exercise: BaseExercise, listener: ExerciseMasterListener)

	}

	interface Model {

		fun getSeries(id: String): Single<Pair<Series, List<BaseExercise>>>

	}

}
