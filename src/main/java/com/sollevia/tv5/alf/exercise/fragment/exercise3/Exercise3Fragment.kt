/*
 * Shows an exercise's question and response rows in a RecyclerView and passes user actions to the
 * injected presenter, which calls back through the View methods to switch the adapter between
 * answering, result and correct-answers modes. The binding exists only from onCreateView to
 * onDestroyView, and the presenter is attached in onViewCreated and detached in onDestroyView, so
 * callbacks must arrive inside that window. hideViews and showViews share viewList: hideViews
 * records which of four views were visible and hides them, and showViews makes exactly those
 * visible again.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.rx.DisposableStoreImlementation
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise3Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseAdapter
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import javax.inject.Inject

class Exercise3Fragment : BaseExerciseFragment(), Exercise3Contract.View {

    @Inject
    lateinit var presenter: Exercise3Presenter

    @Inject
    lateinit var graphicsService: GraphicsService

    @Inject
    lateinit var imageLoader: ImageLoader

    private var _binding: FragmentExercise3Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun getDisposableManager(): DisposableStore {
        // Each call builds a new store rather than returning a shared one.
        return DisposableStoreImlementation()
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * Stays null until showQuestions runs while an activity is attached; the mode methods use ?.
     * and do nothing while it is null.
     */
    var adapter: QuestionResponseAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExercise3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // attachView must come before start so that callbacks such as showQuestions triggered by
        // start find a view.
        presenter.start(seriesId(), exerciseId())

        (binding.questionResponsesRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops rows from cross-fading each time they are
            // rebound after a mode switch.
            supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Detaching stops the presenter from calling View methods that would now hit the cleared
        // binding.
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersClicked(checked)
    }

    override fun showQuestions(questions: List<QuestionResponse>) {
        activity?.let {
            // Each call replaces any earlier adapter; nothing happens if the fragment has no
            // activity.
            adapter = QuestionResponseAdapter(
                it,
                questions,
                presenter,
                presenter,
                imageLoader,
                graphicsService
            )
            binding.questionResponsesRecyclerView.adapter = adapter
            binding.questionResponsesRecyclerView.layoutManager = LinearLayoutManager(it)
        }
    }

    override fun invalidateView() {
        // Rebinds every row, since a mode change can alter how each one is drawn.
        binding.questionResponsesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun displaySummaryView(
        selectedAnswers: Int,
        totalCorrectAnswers: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        super.displaySummaryView(
            selectedAnswers,
            totalCorrectAnswers,
            correctSummary,
            incorrectSummary
        )
        // After the summary is shown, the rows switch to result mode.
        adapter?.enableShowResultsMode()
    }

    override fun enableResultMode() {
        adapter?.enableShowResultsMode()
    }

    override fun disableEditing() {
        adapter?.disableEditing()
    }

    override fun showCorrectAnswers(
        enabled: Boolean,
        solutionSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        super.showCorrectAnswers(enabled, solutionSummary, incorrectSummary)
        // Turning the toggle off returns to result mode, not to answering mode.
        if (enabled) {
            adapter?.enableShowOnlyCorrectAnswers()
        } else {
            adapter?.enableShowResultsMode()
        }
    }

    override fun validateButtonClicked() {
        super.validateButtonClicked()

        // Re-points the validate button straight to the presenter before this tap is forwarded, so
        // later taps skip this method and its super call.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked()
        }

        presenter.validateButtonClicked()
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun provideSerializedState(): String {
        return presenter.provideSerializedState()
    }

    /**
     * Puts the screen back into answering state: the results toggle is deselected, the summary is
     * hidden, the button shows the validate label and icon again, and the rows accept answers.
     */
    override fun resume() {
        binding.summaryView.showResultsToggle.isSelected = false
        binding.summaryView.exerciseSummaryView.gone()

        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked()
        }
        binding.validationLayout.validationButtonText.setText(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.summaryView.solutionsIndicator.visible()
        adapter?.enableAnsweringQuestionsMode()
    }

    /**
     * Holds the views that hideViews hid, so showViews restores only those and not views that were
     * already hidden.
     */
    private val viewList: MutableList<View> = mutableListOf()

    override fun showViews() {
        for (view in viewList) {
            view.visible()
        }
        // Clearing means a second showViews call in a row shows nothing.
        viewList.clear()
    }

    override fun hideViews() {
        // Calls must alternate with showViews: a second hideViews in a row finds nothing visible
        // and replaces the record with an empty list.
        viewList.clear()
        with(binding.questionResponsesRecyclerView) {
            if (isVisible()) {
                viewList.add(this)
            }
        }
        with(binding.summaryView.exerciseSummaryView) {
            if (isVisible()) {
                viewList.add(this)
            }
        }
        with(binding.floatingToggleView.showResultsFloatingToggle) {
            if (isVisible()) {
                viewList.add(this)
            }
        }
        with(binding.validationLayout.validatoinContainer) {
            if (isVisible()) {
                viewList.add(this)
            }
        }
        for (view in viewList) {
            view.gone()
        }
    }

    companion object {

        fun newInstance(
            seriesId: String,
            exerciseId: String,
            position: Int,
            isLast: Boolean
        ): Exercise3Fragment {
            val fragment = Exercise3Fragment()
            val bundle = bundle(seriesId, exerciseId, position, isLast)
            // Arguments are set on the fragment, where the framework keeps them across recreation,
            // instead of being passed to a constructor.
            fragment.arguments = bundle
            return fragment
        }
    }

}
