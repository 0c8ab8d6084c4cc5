/*
 * Hosts exercise 13 as a fragment that attaches an injected Exercise13Presenter and forwards
 * button clicks and row selections to it. The presenter calls back through Exercise13Contract.View
 * to show rows, summaries and reset states. Each showItems call builds a fresh Exercise13Adapter,
 * so the adapter's list and selection belong to the latest call. hideViews and showViews share
 * viewList so that only the views that were hidden get shown again.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise13Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment

import javax.inject.Inject

class Exercise13Fragment : BaseExerciseFragment(), Exercise13Contract.View {

    companion object {
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean) = Exercise13Fragment().apply {
            arguments = BaseExerciseFragment.bundle(seriesId, exerciseId, position, isLast)
        }
    }

    /**
     * The presenter also serves as the store for this fragment's disposables.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    private var _binding: FragmentExercise13Binding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    private val viewList: MutableList<View> = mutableListOf()
    /**
     * Set only by showItems; the click listeners read it when clicked, so showItems must run
     * before the first click.
     */
    private lateinit var adapter: Exercise13Adapter

    @Inject
    lateinit var presenter: Exercise13Presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExercise13Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is attach, then start, then set listeners; the listeners touch adapter only
        // when a button is clicked.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    private fun setListeners() {
        binding.exercise13ValidationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateClicked(adapter.sentenceList)
        }

        binding.exercise13ValidationLayout.previousExerciseButton.setOnClickListener {
            // The displayed row list is saved as beforeValidationList before leaving the exercise
            // only while the show-results toggle is off.
            if (!binding.summaryView.showResultsToggle.isChecked) {
                presenter.beforeValidationList = adapter.sentenceList
            }
            onPreviousExerciseClicked()
        }

        binding.exercise13ValidationLayout.nextExerciseButton.setOnClickListener {
            if (!binding.summaryView.showResultsToggle.isChecked) {
                presenter.beforeValidationList = adapter.sentenceList
            }
            onNextExerciseClicked()
        }

    }

    override fun showItems(
        items: List<List<ExerciseObject>>,
        validatedPositionItemList: List<List<ExerciseObject>>,
        isFromValidation: Boolean
    ) {
        binding.exercise13RecyclerView.layoutManager =
            LinearLayoutManager(context)
        // A new adapter starts with no selection. Inside this listener, adapter names the fragment
        // property, which at click time holds this new adapter whose checkedPart has already been
        // updated, so the presenter gets the new selection, or null after a deselect.
        adapter = Exercise13Adapter(items, validatedPositionItemList, resources, isFromValidation, object : Exercise13Listener {
            override fun onExercise13ItemClickListener(item: ExerciseObject, sentencePosition: Int) {
                presenter.itemClicked(item, adapter.checkedPart)
            }

            // The adapter moves parts itself and never forwards shifts to this listener.
            override fun onItemShiftedLeft() {

            }

            override fun onItemShiftedRight() {

            }

        })
        binding.exercise13RecyclerView.adapter = adapter
    }

    /**
     * Restores the validate label, icon and click handler, then shows beforeValidationList with
     * the default empty validated list and isFromValidation false.
     */
    override fun resetExerciseState(beforeValidationList: List<List<ExerciseObject>>) {
        binding.exercise13ValidationLayout.validationButtonText.setText(R.string.validate)
        binding.exercise13ValidationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.exercise13ValidationLayout.exerciseValidateButton
            .setOnClickListener {
                presenter.validateClicked(adapter.sentenceList)
            }

        showItems(beforeValidationList)
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeButtonClicked()
    }

    override fun displaySummaryView(
        selectedCorrectCount: Int,
        totalCorrectCount: Int,
        selectedIncorrectCount: Int,
        totalIncorrectCount: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        // The base class receives only the correct counts and both summaries.
        super.displaySummaryView(selectedCorrectCount, totalCorrectCount, correctSummary, incorrectSummary)

        when {
            // The result is correct only when every correct part is selected and no incorrect one
            // is, e.g. 3 of 3 with 0 incorrect. Both 3 of 3 with 1 incorrect and 2 of 3 give the
            // incorrect result.
            selectedCorrectCount >= totalCorrectCount && selectedIncorrectCount == 0 -> showCorrectResult(correctSummary)

            else -> showIncorrectResult(incorrectSummary)
        }

        // A red status line appears whenever the selected correct count differs from the total,
        // with its plural form chosen by selectedCorrectCount; e.g. 2 of 3 shows it and 3 of 3
        // hides it.
        if (selectedCorrectCount != totalCorrectCount) {
            binding.summaryView.statusCorrectAnswersSelected.text = resources.getQuantityString(
                R.plurals.exercise8_result_box_wrong_order, selectedCorrectCount
            )
            binding.summaryView.statusCorrectAnswersSelected.visible()
            binding.summaryView.statusCorrectAnswersSelected
                .setTextColor(ResourcesCompat.getColor(resources, R.color.defaultRed, null))
        } else {
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun hideSummaryView() {
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun clearAdapterSelection() {
        for (i in 0 until adapter.itemCount) {
            // Positions that are not laid out have no view holder
            val viewHolder = this.binding.exercise13RecyclerView.findViewHolderForAdapterPosition(i) as? com.sollevia.tv5.alf.exercise.fragment.exercise13.ViewHolder
            // Each laid-out holder clears against the current checkedPart; the adapter's own
            // checkedPart and checkedSentencePosition are not reset here.
            viewHolder?.clearSelection(adapter.checkedPart)
       }
    }

    override fun provideSerializedState(): String {
        return presenter.provideSerializedState()
    }

    override fun getAdapterList(): List<List<ExerciseObject>> {
        return this.adapter.sentenceList
    }

    /**
     * Restores only the views that the last hideViews recorded, then forgets them, so a second
     * call does nothing.
     */
    override fun showViews() {
        viewList.forEach { it.visible() }
        viewList.clear()
    }

    /**
     * Records which of the four views are visible, then hides them. A second call before showViews
     * finds them already gone and records none.
     */
    override fun hideViews() {
        viewList.clear()
        if (binding.exercise13RecyclerView.isVisible()) {
            viewList.add(binding.exercise13RecyclerView)
        }
        if (binding.summaryView.exerciseSummaryView.isVisible()) {
            viewList.add(binding.summaryView.exerciseSummaryView)
        }
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) {
            viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        }
        if (binding.exercise13ValidationLayout.validatoinContainer.isVisible()) {
            viewList.add(binding.exercise13ValidationLayout.validatoinContainer)
        }
        viewList.forEach { it.gone() }
    }
}
