/*
 * Phone screen that shows a single exercise. start() puts the series and exercise ids into the
 * intent. onCreate reads them, attaches itself to the injected presenter and asks it to load the
 * exercise. The presenter answers through showExercise, which swaps the fragment for that exercise
 * type into the container. The presenter also serves as the activity's disposable store, so its
 * subscriptions are handed to BaseActivity through disposableManager.
 */
package com.sollevia.tv5.alf.exercise.phone.single

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.cast.framework.CastButtonFactory
import com.sollevia.alf.exercise.model.type.ExerciseType
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityExercisePhoneBinding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment
import javax.inject.Inject

class SingleExercisePhoneActivity : BaseActivity(), ExercisePhoneContract.View {

    /**
     * Filled by injectDependencies from the application component. onCreate uses it right away, so
     * injection has to have run by then.
     */
    @Inject
    lateinit var presenter: ExercisePhonePresenter

    private lateinit var binding: ActivityExercisePhoneBinding

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Returns the presenter itself, the same store that start() adds its subscription to via
     * store(this).
     */
    override fun disposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExercisePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attached before start so that progress and result callbacks reach this activity instead
        // of a null view.
        presenter.attachView(this)

        var seriesId = intent.getStringExtra(SERIES_ID)
        val exerciseId = intent.getStringExtra(EXERCISE_ID)

        // A missing or empty value for either id sets seriesId to null, which skips loading
        // entirely. For example, seriesId "s1" with no exerciseId extra leaves the container
        // empty.
        if (seriesId.isNullOrEmpty() || exerciseId.isNullOrEmpty()) {
            seriesId = null
        }

        seriesId?.let {
            // exerciseId cannot be null here, because the check above clears seriesId whenever
            // exerciseId is null or empty.
            presenter.start(it, exerciseId!!)
        }

        CastButtonFactory.setUpMediaRouteButton(applicationContext, binding.baseMediaRouteButton)
    }

    override fun showExercise(seriesId: String, exerciseId: String, type: ExerciseType?) {
        // Each of TYPE_1 to TYPE_15 maps to its own fragment, always built with 0 and false as the
        // last two arguments. A null or any other type throws RuntimeException, and the presenter
        // does not catch it.
        val fragment: BaseExerciseFragment = when (type) {
            ExerciseType.TYPE_1 -> Exercise1Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_2 -> Exercise2Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_3 -> Exercise3Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_4 -> Exercise4Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_5 -> Exercise5Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_6 -> Exercise6Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_7 -> Exercise7Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_8 -> Exercise8Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_9 -> Exercise9Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_10 -> Exercise10Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_11 -> Exercise11Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_12 -> Exercise12Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_13 -> Exercise13Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_14 -> Exercise14Fragment.newInstance(seriesId, exerciseId, 0, false)
            ExerciseType.TYPE_15 -> Exercise15Fragment.newInstance(seriesId, exerciseId, 0, false)
            else -> throw RuntimeException()
        }
        // replace drops any fragment already in the container, so a second call swaps exercises
        // instead of stacking them.
        supportFragmentManager.beginTransaction()
                .replace(R.id.exercideFragmentContainer, fragment)
                .commit()
    }

    companion object {

        /**
         * Intent extra keys. start() writes only SERIES_ID and EXERCISE_ID, the two keys that
         * onCreate reads.
         */
        val SERIES_ID = "seriesId"
        val EXERCISE_ID = "exerciseId"
        val POSITION = "position"
        val IS_LAST = "isLastFlag"
        val TYPE = "exerciseType"

        /**
         * Launches the screen from any context. Both ids must be non-empty, or onCreate loads
         * nothing.
         */
        fun start(context: Context, seriesId: String, exerciseId: String) {
            Intent(context, SingleExercisePhoneActivity::class.java).apply {
                putExtra(SERIES_ID, seriesId)
                putExtra(EXERCISE_ID, exerciseId)
                context.startActivity(this)
            }
        }

    }
}
