/*
 * Hosts a pager of TCF exercises, configured from launch-intent extras: training id, type,
 * training number, test id, start page and a results flag. An empty training id selects a local
 * simulation; otherwise the questions for that training are loaded. The displayExercises view
 * callback builds the adapter and jumps to the requested page. Playback through the media view
 * starts only outside results mode, and back presses outside results mode are sent to the current
 * page's fragment to show its quit popup.
 */
package com.sollevia.tv5.alf.tcf.tcfPager

import android.content.Intent
import android.os.Bundle
import com.sollevia.alf.tcf.model.Question
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityExercisePagerBinding
import javax.inject.Inject

class ExerciseTcfPagerActivity : BaseActivity(), ExerciseTcfPagerActivityContract.View {

    @Inject
    lateinit var presenter: ExerciseTcfPagerPresenter

    @Inject
    lateinit var airshipHelper: AirshipHelper

    var shouldFinish = true
    private var trainingId = ""
    private var trainingType = ""
    private var trainingNumber: Int? = null
    private var testId = -1

    private lateinit var binding: ActivityExercisePagerBinding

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
        // Attached before the load calls below, so any results they report back through this view
        // reach it.
        presenter.attachView(this)

        // If the extra is missing, trainingId stays "", which the checks below and the adapter
        // treat as a simulation.
        intent.getStringExtra(TRAINING_ID)?.let { trainingId = it }
        trainingType = intent.getStringExtra(TYPE) ?: ""
        trainingNumber = intent.getIntExtra(TRAINING_NUMBER, -1)
        testId = intent.getIntExtra(TEST_ID, -1)

        // -1 is the getIntExtra default and marks an absent number, so the adapter receives null
        // rather than -1.
        if (trainingNumber == -1) trainingNumber = null

        // This check and the next are complementary, so exactly one load runs.
        if (trainingId.isNotEmpty()) {
            presenter.loadQuestions(trainingId, trainingType)
        }

        if (trainingId == "") {
            presenter.loadLocalSimulation()
        }
    }

    override fun displayExercises(exercises: List<Question>, exerciceType: String?) {
        binding.exercisePager.offscreenPageLimit = 1
        // The isSimulation argument is trainingId == "", the same test that chose
        // loadLocalSimulation in onCreate.
        binding.exercisePager.adapter = ExerciseTcfPagerAdapter(
            exercises, testId, trainingId, exerciceType, trainingId == "",
            trainingNumber, intent.getBooleanExtra(IS_FROM_RESULTS, false),
            supportFragmentManager, presenter
        )

        val position = intent.getIntExtra(POSITION, 0)
        // Page 0 is already shown by default, so only a positive position jumps, without
        // animation.
        if (position > 0) { scrollToExercise(position, false) }

        binding.exercisePager.offscreenPageLimit = 1
    }

    override fun startPlaylist(exercisePosition: Int) {
        // In results mode the exercises are only reviewed, so no playlist is started.
        if (!intent.getBooleanExtra(IS_FROM_RESULTS, false)) {
            presenter.initPlaylist(trainingId == "", exercisePosition, binding.mediaView)
        }
    }

    override fun scrollToExercise(position: Int, smooth: Boolean) {
        binding.exercisePager.setCurrentItem(position, smooth)
    }

    override fun onBackPressed() {
        // In results mode back closes the activity normally. Otherwise it never reaches super; if
        // the current page's fragment is not in the adapter's map, nothing happens.
        if (intent.getBooleanExtra(IS_FROM_RESULTS, false)) {
            super.onBackPressed()
        } else {
            (binding.exercisePager.adapter as? ExerciseTcfPagerAdapter)?.fragments?.get(binding.exercisePager.currentItem)?.displayQuitPopup()
        }
    }

    override fun onDestroy() {
        binding.mediaView?.close()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_CODE = 394
        private const val TRAINING_ID = "trainingId"
        private const val TYPE = "exerciseType"
        private const val POSITION = "position"
        private const val TRAINING_NUMBER = "trainingNumber"
        private const val TEST_ID = "testId"
        private const val IS_FROM_RESULTS = "isFromResults"
        const val ACTION = "action"

        /**
         * A null training is stored as a null extra, so onCreate reads no id and runs a
         * simulation.
         */
        fun start(
            activity: BaseActivity,
            testId: Int? = null,
            training: String? = null,
            trainingNumber: Int? = null,
            type: String?,
            position: Int,
            isFromResults: Boolean
        ) {
            Intent(activity, ExerciseTcfPagerActivity::class.java).apply {
                putExtra(TEST_ID, testId)
                putExtra(TRAINING_ID, training)
                putExtra(TRAINING_NUMBER, trainingNumber)
                putExtra(TYPE, type)
                putExtra(POSITION, position)
                putExtra(IS_FROM_RESULTS, isFromResults)
            }.also {
                activity.startActivityForResult(it, REQUEST_CODE)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards the state it just saved, so a recreated activity rebuilds
        // the pager from the intent rather than restoring fragments.
        outState.clear()
    }
}
