/*
 * Hosts exercise 9 on screen. It inflates the layout binding, attaches itself to the injected
 * presenter and starts it with the series and exercise ids. It then renders questions through a
 * QuestionResponseAdapter whose mode is switched as the presenter reports results, correct answers
 * or resumption. Validate, results-toggle and resume clicks run the inherited handler first and
 * are then forwarded to the presenter. The binding exists only between onCreateView and
 * onDestroyView. hideViews and showViews share viewList so that a show restores exactly the views
 * the preceding hides made gone.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9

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
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise9Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseAdapter
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import javax.inject.Inject

class Exercise9Fragment : BaseExerciseFragment(), Exercise9Contract.View {

    private var _binding: FragmentExercise9Binding? = null

    /**
     * The !! makes any access before onCreateView or after onDestroyView throw a
     * NullPointerException, so view callbacks must arrive while the view exists.
     */
    private val binding: FragmentExercise9Binding
        get() = _binding!!

    @Inject
    lateinit var graphicsService: GraphicsService

    @Inject
    lateinit var presenter: Exercise9Presenter

    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Stays null until showQuestions runs; every mode call uses ?., so such calls do nothing
     * before questions are shown.
     */
    var adapter: QuestionResponseAdapter? = null

    /**
     * Holds the views that hideViews made gone, so that showViews can make them visible again.
     */
    private val viewList = mutableListOf<View>()

    companion object {
        // The ids, position and last flag go into the fragment arguments, which Android restores
        // when the fragment is recreated.
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise9Fragment {
            return Exercise9Fragment().apply {
                arguments = bundle(seriesId, exerciseId, position, isLast)
            }
        }
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExercise9Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start, so anything start pushes back to the view has a
        // target.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        // Turning off change animations stops rows from cross-fading when they are rebound;
        // animators that are not SimpleItemAnimator are left as they are.
        binding.questionResponsesRecyclerView.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is detached.
        _binding = null
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersClicked(checked)
    }

    override fun showQuestions(questions: List<QuestionResponse>) {
        // A new adapter is built on every call, and the presenter is passed for two of its
        // parameters; the layout manager is also replaced each time.
        adapter = QuestionResponseAdapter(requireActivity(), questions, presenter, presenter, imageLoader, graphicsService)
        binding.questionResponsesRecyclerView.adapter = adapter
        binding.questionResponsesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun invalidateView() {
        // Rebinds every row so that mode changes made on the adapter become visible.
        binding.questionResponsesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun displaySummaryView(
        selectedAnswers: Int,
        totalCorrectAnswers: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    )
    {
        super.displaySummaryView(selectedAnswers, totalCorrectAnswers, correctSummary, incorrectSummary)
        adapter?.enableShowResultsMode()
    }

    override fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData) {
        super.showCorrectAnswers(enabled, solutionSummary, incorrectSummary)
        // true shows only the correct answers; false goes back to the normal result display.
        if (enabled) {
            adapter?.enableShowOnlyCorrectAnswers()
        } else {
            adapter?.enableShowResultsMode()
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun resume() {
        // Puts the screen back into answering state: toggle deselected, summary hidden, validate
        // label and check icon restored, solutions indicator shown, and adapter in answering mode.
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

    override fun enableResultMode() {
        adapter?.enableShowResultsMode()
    }

    override fun disableEditing() {
        adapter?.disableEditing()
    }

    /**
     * Replacing the listener means later validate clicks call the presenter directly and bypass
     * this override and its inherited handler; the current click is still forwarded on the next
     * line.
     */
    override fun validateButtonClicked() {
        super.validateButtonClicked()
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked()
        }
        presenter.validateButtonClicked()
    }

    override fun provideSerializedState(): String {
        return presenter.provideSerializedState()
    }

    override fun showViews() {
        // Reveals every recorded view, then empties the list so the next hide starts fresh.
        viewList.forEach {
            it.visible()
        }
        viewList.clear()
    }

    override fun hideViews() {
        // Entries still hidden from an earlier hide are kept so a repeated hide without a show in
        // between does not lose them; entries that are visible again are dropped and re-recorded.
        viewList.retainAll { !it.isVisible() }
        // A view is recorded only if it is visible now, so views that were already gone for other
        // reasons stay gone after showViews.
        if (binding.questionResponsesRecyclerView.isVisible()) viewList.add(binding.questionResponsesRecyclerView)
        if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(binding.validationLayout.validatoinContainer)
        viewList.forEach {
            it.gone()
        }
    }

}
