/*
 * Renders a drag-and-drop text exercise plus a collapsible box of items, and leaves all exercise
 * logic to an injected presenter that it drives through Exercise7Contract.View. When the view is
 * created it attaches itself to the presenter, starts it with the series and exercise ids from its
 * arguments, and shows the box container with a white, unfocused validation background. Callbacks
 * such as showItems, showBoxItems and refreshView fill the two object views, and the mode methods
 * switch every answer view between editing, validation and correct-answer display. Box focus is
 * shared with the presenter through isBoxFocused. The binding is usable only between onCreateView
 * and onDestroyView.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise7Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView
import javax.inject.Inject

class Exercise7Fragment : BaseExerciseFragment(), Exercise7Contract.View {

    @Inject
    lateinit var presenter: Exercise7Presenter

    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Holds the views hidden by hideViews until showViews makes them visible again.
     */
    private val viewList = mutableListOf<View>()

    private var _binding: FragmentExercise7Binding? = null

    override fun injectDependencies() {
        // The presenter is lateinit, so reading it before this injection has run throws.
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore {
        // The presenter also serves as the disposable store for this fragment.
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExercise7Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start, so the presenter already holds it when it starts.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId());
        binding.validationLayout.exercise7BoxContainer.visible()
        setWhiteValidationBackground()

        // The arrow toggles the box: rotation 0 while it is open and 180 while it is collapsed.
        binding.validationLayout.exercise7BoxArrow.setOnClickListener {
            if (binding.validationLayout.exercise7BoxObjectView.visibility == View.VISIBLE) {
                hideBox()
            } else {
                showBox()
            }
        }

        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateClicked()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The binding is cleared first and the presenter is detached after it.
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<ExerciseObject>) {
        binding.exerciseObjectView.initialise(items, presenter)
    }

    override fun showBoxItems(items: List<ExerciseObject>) {
        binding.validationLayout.exercise7BoxObjectView.initialise(items, presenter, true, isBox = true)
    }

    /**
     * Unchecks the results toggle, puts every answer view back into editing mode, restores the
     * validate label and icon, and hides the summary.
     */
    override fun reset() {
        binding.summaryView.showResultsToggle.isChecked = false
        runOnAllDragDropTextViews { it.resetWithEditingMode() }
        binding.validationLayout.validationButtonText.text = getString(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        // Sets the validate listener again, replacing whatever listener was set last, so the
        // button calls validateClicked once more.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateClicked()
        }
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun getUserText(it: DragDropText): String {
        // Returns an empty string when the item has no view or its view is not a DragDropTextView.
        return (binding.exerciseObjectView.views[it] as? DragDropTextView)?.getUserText() ?: ""
    }

    override fun displaySummaryView(selectedCorrectCount: Int, totalCorrectCount: Int, selectedIncorrectCount: Int, totalIncorrectCount: Int, correctSummary: SummaryData, incorrectSummary: SummaryData) {
        // The base class gets only the correct counts; the incorrect counts are used only in the
        // check below.
        super.displaySummaryView(selectedCorrectCount, totalCorrectCount, correctSummary, incorrectSummary)
        // With 3 of 4 correct answers selected, or 4 of 4 with 1 incorrect selected, the incorrect
        // result is shown; only 4 of 4 with 0 incorrect shows the correct result.
        if (selectedCorrectCount < totalCorrectCount || selectedIncorrectCount != 0) {
            showIncorrectResult(incorrectSummary)
        } else {
            showCorrectResult(correctSummary)
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    /**
     * Acts only on entries keyed by DragDropText whose view is a DragDropTextView; any other entry
     * is skipped without error.
     */
    private fun runOnAllDragDropTextViews(action: (DragDropTextView) -> Unit) {
        binding.exerciseObjectView.views.entries.forEach {
            if (it.key is DragDropText) {
                (it.value as? DragDropTextView)?.let { tv -> action(tv) }
            }
        }
    }

    override fun enableValidationModeOnAnswers() {
        runOnAllDragDropTextViews { it.enterValidationMode() }
    }

    override fun enableCorrectAnswerModeOnAnswers() {
        runOnAllDragDropTextViews { it.enterShowCorrectResultsMode() }
    }

    /**
     * Uses the same filter as runOnAllDragDropTextViews, but over the box view's entries.
     */
    private fun runOnAllBoxViews(action: (DragDropTextView) -> Unit) {
        binding.validationLayout.exercise7BoxObjectView.views.entries.forEach {
            if (it.key is DragDropText) {
                (it.value as? DragDropTextView)?.let { tv -> action(tv) }
            }
        }
    }

    private fun showBox() {
        binding.validationLayout.exercise7BoxObjectView.visible()
        binding.validationLayout.exercise7BoxArrow.rotation = 0f
    }

    private fun hideBox() {
        binding.validationLayout.exercise7BoxObjectView.gone()
        binding.validationLayout.exercise7BoxArrow.rotation = 180f
    }

    override fun showBoxContainer() {
        binding.validationLayout.exercise7BoxContainer.visible()
    }

    override fun hideBoxContainer() {
        binding.validationLayout.exercise7BoxContainer.gone()
    }

    /**
     * A non-null item focuses the box and marks its text as selected in each answer view; null
     * returns to the white, unfocused state.
     */
    override fun dragDropItemClicked(item: DragDropText?) {
        if (item != null) {
            setBlueValidationBackground()
            runOnAllDragDropTextViews { it.isSelected(item.text) }
        } else {
            setWhiteValidationBackground()
            runOnAllDragDropTextViews { it.isSelected("") }
        }
    }

    override fun refreshView(currentList: List<ExerciseObject>, boxList: List<ExerciseObject>, showCorrectAnswers: Boolean) {
        // Only the main view gets the showCorrectAnswers flag.
        binding.exerciseObjectView.initialise(currentList, presenter, showCorrectAnswers = showCorrectAnswers)
        // The box view is rebuilt as a box, as showBoxItems builds it.
        binding.validationLayout.exercise7BoxObjectView.initialise(boxList, presenter, true, isBox = true)
    }

    private fun setWhiteValidationBackground() {
        // isBoxFocused, the background colour and the focus of the box views are always changed
        // together here and in setBlueValidationBackground.
        presenter.isBoxFocused = false
        binding.validationLayout.validatoinContainer.background = requireContext().getDrawable(R.color.white)
        runOnAllBoxViews { it.unfocusBox() }
    }

    private fun setBlueValidationBackground() {
        presenter.isBoxFocused = true
        binding.validationLayout.validatoinContainer.background = requireContext().getDrawable(R.color.blue_navy)
        runOnAllBoxViews { it.focusBox() }
    }

    override fun provideSerializedState(): String {
        return presenter.provideSerializedState()
    }

    /**
     * The list is cleared after restoring, so a second call without hideViews does nothing.
     */
    override fun showViews() {
        viewList.forEach { it.visible() }
        viewList.clear()
    }

    // Remembers which views were visible so showViews() can bring back exactly those
    override fun hideViews() {
        // Clearing first stops an earlier hideViews from leaving stale views to restore.
        viewList.clear()

        if (binding.exerciseObjectView.isVisible()) viewList.add(binding.exerciseObjectView)

        if (binding.summaryView.exerciseSummaryView.isVisible()) {
            viewList.add(binding.summaryView.exerciseSummaryView)
        }

        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) {
            viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        }

        if (binding.validationLayout.validatoinContainer.isVisible()) {
            viewList.add(binding.validationLayout.validatoinContainer)
        }

        // Views are hidden only after all four checks, so each check reads the visibility from
        // before this call.
        viewList.forEach { it.gone() }
    }

    companion object {
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise7Fragment =
                Exercise7Fragment().apply {
                    // The arguments come from the base class bundle helper, which seriesId() and
                    // exerciseId() are read from in onViewCreated.
                    arguments = bundle(seriesId, exerciseId, position, isLast)
                }
    }

}
