/*
 * Shows exercise type 1 as a list of question responses and hands user actions to an injected
 * presenter, which answers through the view methods. Once the view exists, the presenter is
 * attached and started with the series and exercise ids. It later pushes the questions, which
 * create the adapter, and mode changes, which the adapter applies. The binding lives only between
 * onCreateView and onDestroyView. hideViews and showViews share a list of the views they hid.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1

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
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.rx.DisposableStore
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise1Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseAdapter
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseListener
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import javax.inject.Inject

class Exercise1Fragment : BaseExerciseFragment(), Exercise1Contract.View {

    companion object {
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise1Fragment {
            val exercise1Fragment = Exercise1Fragment()
            // The ids, position and last flag travel in the fragment arguments, which Android
            // keeps when it recreates the fragment.
            exercise1Fragment.arguments = BaseExerciseFragment.bundle(seriesId, exerciseId, position, isLast)
            return exercise1Fragment
        }
    }

    private var _binding: FragmentExercise1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Holds the views that hideViews hid, until showViews makes them visible again.
     */
    private val viewList: MutableList<View> = mutableListOf()

    @Inject
    lateinit var presenter: Exercise1Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var graphicsService: GraphicsService

    /**
     * Null until showQuestions runs, so mode calls made before that are skipped by the safe calls.
     */
    var adapter: QuestionResponseAdapter? = null

    /**
     * The presenter itself serves as the disposable store for this fragment.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExercise1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before start, so any view call made during start finds this
        // fragment.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        val itemAnimator = binding.questionResponsesRecyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Without change animations, row refreshes redraw in place instead of cross-fading the
            // old and new item views.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersClicked(checked)
    }

    override fun showQuestions(questions: List<QuestionResponse>) {
        // A new adapter is made on every call. The two casts require the presenter to implement
        // both listener interfaces, otherwise they throw ClassCastException.
        adapter = QuestionResponseAdapter(
            context = requireActivity(),
            items = questions,
            listener = presenter as QuestionResponseListener,
            exerciseObjectListener = presenter as ExerciseObjectListener,
            imageLoader = imageLoader,
            graphicsService = graphicsService
        )
        binding.questionResponsesRecyclerView.adapter = adapter
        binding.questionResponsesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun invalidateView() {
        // Rebinds every row, so mode changes held by the adapter show on all items at once.
        binding.questionResponsesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun displaySummaryView(selectedAnswers: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData) {
        super.displaySummaryView(selectedAnswers, totalCorrectAnswers, correctSummary, incorrectSummary)
        // After the summary is shown, the list switches to results mode.
        adapter?.enableShowResultsMode()
    }

    override fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData) {
        super.showCorrectAnswers(enabled, solutionSummary, incorrectSummary)
        // True narrows the list to correct answers only. False goes back to the full results view.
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
        // Resets the summary and the validate button to the answering state before the adapter
        // accepts answers again.
        binding.summaryView.showResultsToggle.isSelected = false
        binding.summaryView.exerciseSummaryView.gone()

        binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validateButtonClicked() }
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

    override fun validateButtonClicked() {
        super.validateButtonClicked()
        // Rebinds the button so that later clicks call the presenter directly, bypassing this
        // method and its super call.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked(skipStateSaving = false)
        }
        presenter.validateButtonClicked(skipStateSaving = false)
    }

    override fun provideSerializedState(): String = presenter.provideSerializedState()

    override fun showViews() {
        viewList.forEach {
            it.visible()
        }
        // Clearing after restoring makes a second showViews call do nothing.
        viewList.clear()
    }

    override fun hideViews() {
        // Only views that are currently visible are recorded, so views that were already hidden
        // stay hidden when showViews runs.
        viewList.clear()
        if (binding.questionResponsesRecyclerView.isVisible()) viewList.add(binding.questionResponsesRecyclerView)
        if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
        if (binding.exerciseFloatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(binding.exerciseFloatingToggleView.showResultsFloatingToggle)
        if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(binding.validationLayout.validatoinContainer)

        viewList.forEach {
            it.gone()
        }
    }

}
