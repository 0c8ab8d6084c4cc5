/*
 * Shows the results of a finished TCF test. onCreate reads the test id and two flags from the
 * launching Intent and hands them to the injected ResultPresenter. It then fills the score, the
 * per-skill percentages and two grids of question tiles from the presenter's getters. The
 * presenter holds the data and calls back through the View contract to toggle the offline section,
 * enable or disable restart, or launch a test. The activity forwards lifecycle events and tile
 * taps to the presenter, and attach, initData and getResults must run before any getter is read.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.ExerciceType
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityTcfResultBinding
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionAdapterItem
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity

import javax.inject.Inject

class TcfResultActivity : BaseActivity(), TcfResultActivityContract.View {

    companion object {

        private const val TEST_ID = "testId"
        private const val IS_SIMULATION = "isSimulation"
        private const val IS_FROM_HISTORY = "isFromHistory"
        /**
         * Span count of the GridLayoutManager used by both the wrong-answer and the full-answer
         * grids, so each row shows six question tiles.
         */
        private const val numberOfColumn = 6

        /**
         * testId is nullable, so it goes into the Intent as a boxed value; a null id has no stored
         * value and reaches onCreate as the default 0 from getIntExtra.
         */
        fun start(context: Context, testId: Int?, isSimulation: Boolean, isFromHistory: Boolean) {
            context.startActivity(Intent(context, TcfResultActivity::class.java)
                    .putExtra(TEST_ID, testId)
                    .putExtra(IS_SIMULATION, isSimulation)
                    .putExtra(IS_FROM_HISTORY, isFromHistory))
        }
    }

    /**
     * Created in onCreate before any view access; the callbacks below assume onCreate has already
     * run.
     */
    private lateinit var binding: ActivityTcfResultBinding

    /**
     * Field-injected by injectDependencies through the application component.
     */
    @Inject
    lateinit var presenter: ResultPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The presenter itself serves as the DisposableStore given to the base activity.
     */
    override fun disposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityTcfResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In right-to-left layouts the enter and exit animations are swapped to run from left to
        // right.
        if(resources.getBoolean(R.bool.is_rtl_direction)) {
            overridePendingTransition(R.anim.didomi_enter_from_left, R.anim.didomi_exit_to_right)
        }

        // Missing extras fall back to id 0 and false for both flags.
        val testId = intent.getIntExtra(TEST_ID, 0)
        val isSimulation = intent.getBooleanExtra(IS_SIMULATION, false)
        val isFromHistory = intent.getBooleanExtra(IS_FROM_HISTORY, false)

        // The view is attached before initData and getResults, so presenter callbacks during
        // loading have a view to reach.
        presenter.attachView(this)
        presenter.initData(testId, isSimulation, isFromHistory)
        presenter.getResults()

        presenter.onViewCreated()

        binding.toolbarLayout.toolbarCenteredTitle.text = getString(R.string.tcf_results_navigation_title)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.back)
        binding.toolbarLayout.toolbarTitle.setOnClickListener { finish() }
        // These getters are read right after getResults, so they show whatever the presenter holds
        // at that moment.
        binding.scoreText.text = presenter.score
        binding.numberOfQuestion.text = presenter.numberOfQuestion
        binding.resultText.text = presenter.getResultText(presenter.test)

        displaySkillRecap()
        val wrongAnswers = presenter.getWrongAnswer()
        val congratulationImage: LinearLayout = binding.root.findViewById(R.id.congratulationImage)

        // With no wrong answers, setupRecyclerView is skipped, so the section title is set here
        // and the grid is replaced by the congratulation image.
        if (wrongAnswers.isEmpty()) {
            binding.wrongAnswerRecap.sectionName.text = getString(R.string.tcf_results_errors_summary_title)
            congratulationImage.visible()
            binding.wrongAnswerRecap.questionRecyclerView.gone()
        } else {
            congratulationImage.gone()
            binding.wrongAnswerRecap.questionRecyclerView.visible()
            setupRecyclerView(binding.wrongAnswerRecap.root, getString(R.string.tcf_results_errors_summary_title), wrongAnswers)
        }

        // The full recap is built in both cases, even when the wrong-answer list is empty.
        setupRecyclerView(binding.allAnswerRecap.root, getString(R.string.tcf_training_results_test_summary_title), presenter.getAllAnswer())

        binding.leaveButton.setOnClickListener { finish() }
        binding.toolbarLayout.toolbarBack.setOnClickListener { finish() }
        // Closes this screen and reopens the same test at exercise 0 with fromResults false, so it
        // restarts from the beginning.
        binding.restartTestButton.setOnClickListener {
            finish()
            startTest(presenter.test, 0, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()

        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()

        presenter.onViewResumed()
    }

    /**
     * v is the root of an included recap layout; both recaps use the same child ids, so the
     * lookups are scoped to v. Nested scrolling is turned off so the grid scrolls with the
     * enclosing page.
     */
    private fun setupRecyclerView(v: View, title: String, dataSet: List<QuestionAdapterItem>) {
        val sectionName = v.findViewById<TextView>(R.id.sectionName)
        val questionRecyclerView = v.findViewById<RecyclerView>(R.id.questionRecyclerView)

        sectionName.text = title
        questionRecyclerView.isNestedScrollingEnabled = false
        questionRecyclerView.adapter = QuestionRecyclerViewAdapter(dataSet, this@TcfResultActivity::onResultQuestionClicked, true)
        questionRecyclerView.layoutManager = GridLayoutManager(this@TcfResultActivity, numberOfColumn)
    }

    /**
     * The adapter position is passed on unchanged; the presenter maps it to a question and may
     * call startTest back.
     */
    internal fun onResultQuestionClicked(position: Int) {
        presenter.onResultQuestionClicked(position = position)
    }

    override fun startTest(test: SavedTest, exerciseNumber: Int, fromResults: Boolean) {
        // Unpacks the SavedTest into the pager's start arguments; exerciseNumber chooses the first
        // page shown.
        ExerciseTcfPagerActivity.start(this, test.id, test.api_id, test.series_number, test.skill, exerciseNumber, fromResults)
    }

    /**
     * The toast text comes from resources and is shown through the base activity's
     * showErrorMessage.
     */
    override fun displayOfflineMessage() {
        val genericError: String = resources.getString(R.string.tcf_results_information_toast_text)
        showErrorMessage(genericError)
    }

    override fun hideOfflineInfoSection() {
        val layout = binding.offlineInfoSection.root

        layout.gone()
    }

    override fun showOfflineInfoSection() {
        val layout = binding.offlineInfoSection.root

        layout.visible()
    }

    override fun enableRestartButton() {
        binding.restartTestButton.isEnabled = true
    }

    override fun disableRestartButton() {
        binding.restartTestButton.isEnabled = false
    }

    /**
     * All three percentages are always filled, and then the test's skill decides which are
     * visible. For example, skill "CO" shows only the CO row and its title. Any other value,
     * including a full simulation, shows all three rows and leaves skillTitle unchanged.
     */
    private fun displaySkillRecap() {
        binding.tcfSkills.coResult.text = this.resources.getString(R.string.tcf_results_correct_answers_percentage_text, presenter.getResultPercent(ExerciceType.CO))
        binding.tcfSkills.ceResult.text = this.resources.getString(R.string.tcf_results_correct_answers_percentage_text, presenter.getResultPercent(ExerciceType.CE))
        binding.tcfSkills.slResult.text = this.resources.getString(R.string.tcf_results_correct_answers_percentage_text, presenter.getResultPercent(ExerciceType.SL))
        when (presenter.test.skill) {
            "SL" -> {
                binding.skillTitle.visible()
                binding.skillTitle.text = this.getString(R.string.tcf_skill_language_structure)
                binding.tcfSkills.coLayout.gone()
                binding.tcfSkills.ceLayout.gone()
                binding.tcfSkills.slLayout.visible()

            }
            "CO" -> {
                binding.skillTitle.visible()
                binding.skillTitle.text = this.getString(R.string.tcf_skill_oral_comprehension)
                binding.tcfSkills.coLayout.visible()
                binding.tcfSkills.ceLayout.gone()
                binding.tcfSkills.slLayout.gone()
            }
            "CE" -> {
                binding.skillTitle.visible()
                binding.skillTitle.text = this.getString(R.string.tcf_skill_written_comprehension)
                binding.tcfSkills.coLayout.gone()
                binding.tcfSkills.ceLayout.visible()
                binding.tcfSkills.slLayout.gone()
            }
            else -> {
                binding.tcfSkills.coLayout.visible()
                binding.tcfSkills.ceLayout.visible()
                binding.tcfSkills.slLayout.visible()
            }
        }
    }
}
