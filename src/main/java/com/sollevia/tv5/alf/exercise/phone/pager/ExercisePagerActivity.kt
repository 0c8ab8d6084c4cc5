/*
 * Shows a series' exercises in a swipeable pager controlled by ExercisePagerPresenter. start puts
 * the series id, an optional exercise id, a back-label resource and a first-entry flag into an
 * intent and launches this screen for a result. onCreate attaches the view, sends analytics, then
 * asks the presenter to load the series. The presenter calls back through displayExercises,
 * scrollToExercise and exitToSummaryView; the last of these returns RESULT_OK to the caller.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityExercisePagerBinding
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity

import javax.inject.Inject

class ExercisePagerActivity : BaseActivity(), ExercisePagerContract.View {

	companion object {
		const val REQUEST_CODE = 394
		const val SERIES_ID = "seriesId"
		const val IS_FIRST = "is_first"
		const val PREVIOUS_SCREEN_NAME_ID = "previousScreenNameId"
		private const val EXERCISE_ID = "exerciseId"
		private const val TYPE = "exerciseType"

		/**
		 * Uses startActivityForResult with REQUEST_CODE so the caller receives the result set in
		 * exitToSummaryView.
		 */
		fun start(activity: Activity, seriesId: String, exerciseId: String? = null, previousScreenNameId: Int, isFirst: Boolean) {
			val intent = Intent(activity, ExercisePagerActivity::class.java)
			intent.putExtra(SERIES_ID, seriesId)
			intent.putExtra(EXERCISE_ID, exerciseId)
			intent.putExtra(PREVIOUS_SCREEN_NAME_ID, previousScreenNameId)
			intent.putExtra(IS_FIRST, isFirst)

			activity.startActivityForResult(intent, REQUEST_CODE)
		}
	}

	private lateinit var binding: ActivityExercisePagerBinding

	@Inject
	lateinit var presenter: ExercisePagerPresenter

	@Inject
	lateinit var airshipHelper: AirshipHelper

	/**
	 * String resource for the back label. It defaults to R.string.back when the intent has none
	 * and is passed back in the result.
	 */
	@StringRes
	var previousScreenNameId = R.string.back

	var isFirst: Boolean = false

	override fun injectDependencies() {
		Tv5AlfApplication.getApplicationComponent(this).inject(this)
	}

	override fun disposableManager(): DisposableStore {
		return presenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityExercisePagerBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The view is attached before start, so the presenter's callbacks have a view to reach.
		presenter.attachView(this)

		val seriesId: String? = intent.getStringExtra(SingleExercisePhoneActivity.SERIES_ID)
		val exerciseId: String? = intent.getStringExtra(SingleExercisePhoneActivity.EXERCISE_ID)
		previousScreenNameId = intent.getIntExtra(PREVIOUS_SCREEN_NAME_ID, R.string.back)
		isFirst = intent.getBooleanExtra(IS_FIRST, false)

		// Only the first entry into the series sends the exercise-started event.
		if (isFirst) airshipHelper.sendExerciseStartedEvent()

		airshipHelper.appScreenTracking(AppScreenEnum.EXERCICE_IN_SERIE.value)

		// No series is requested when the id is missing or empty, so the pager gets no exercises.
		seriesId?.run {
			if (isNotEmpty()) presenter.start(this, exerciseId)
		}
	}

	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}

	override fun displayExercises(seriesId: String, exercises: List<BaseExercise>) {
		binding.exercisePager.adapter = ExercisePagerAdapter(seriesId, exercises, supportFragmentManager, presenter)
		// Setting the limit to the list size keeps every page created while the user swipes
		// between exercises.
		binding.exercisePager.offscreenPageLimit = exercises.size
	}

	override fun scrollToExercise(position: Int) {
		binding.exercisePager.setCurrentItem(position, true)
	}

	override fun exitToSummaryView(seriesId: String) {
		val intent = Intent()
		intent.putExtra(SERIES_ID, seriesId)
		intent.putExtra("action", "DISPLAY_SUMMARY_VIEW")
		intent.putExtra(PREVIOUS_SCREEN_NAME_ID, previousScreenNameId)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

}
