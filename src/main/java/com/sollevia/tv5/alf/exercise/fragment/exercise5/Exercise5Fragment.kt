/*
 * Fragment for exercise 5, where the user selects objects in one object view and then validates.
 * onCreateView inflates the binding, and onViewCreated attaches the presenter, starts it and wires
 * the validate button. onDestroyView clears the binding and detaches the presenter. The presenter
 * calls back into this view to select, highlight or reset objects and to fill the summary.
 * Validate clicks, the results toggle and resume clicks are forwarded to the presenter. hideViews
 * and showViews keep a list of the views that were visible so they can later be restored.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise5Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import javax.inject.Inject

class Exercise5Fragment : BaseExerciseFragment(), Exercise5Contract.View {

    /**
     * Set in onCreateView and nulled in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentExercise5Binding? = null
    private val binding get() = _binding!!

    /**
     * The presenter doubles as this fragment's disposable store.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    @Inject
    lateinit var presenter: Exercise5Presenter
    /**
     * Holds only the views that hideViews actually hid, so showViews brings back exactly those.
     */
    private val viewList: MutableList<View> = ArrayList()

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExercise5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start so that callbacks made while the presenter starts have
        // a view to reach.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validateClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    override fun showResultsToggleClicked(isChecked: Boolean) {
        super.showResultsToggleClicked(isChecked)
        presenter.showCorrectAnswersToggled(isChecked)
    }

    /**
     * Clears any selection or highlight on this single object.
     */
    override fun resetObject(item: ExerciseObject) {
        binding.exercise5ObjectView.resetObjectStatus(item)
    }

    override fun showItems(items: List<ExerciseObject>) {
        // The presenter is handed to the object view together with the items.
        binding.exercise5ObjectView.initialise(items, presenter)
        // Incorrect answers get their own text color
        binding.exercise5ObjectView.views.filter { it.key is IncorrectAnswer }.map { it.value }.forEach {
            (it as? TextView)?.setTextColor(
                ResourcesCompat.getColorStateList(resources, R.color.ex5_text_color, null)
            )
        }
    }

    /**
     * The label, the icon and the click listener are all reset, so the button goes back to plain
     * validation.
     */
    override fun resetExerciseState() {
        binding.validationLayout.apply {
            validationButtonText.setText(R.string.validate)
            validationButtonImage.setImageResource(R.drawable.check)
            exerciseValidateButton.setOnClickListener { presenter.validateClicked() }
        }
    }

    override fun setObjectSelected(item: ExerciseObject, isSelected: Boolean) {
        // Each status change first resets the object, so only the newly requested state remains on
        // it.
        binding.exercise5ObjectView.resetObjectStatus(item)
        binding.exercise5ObjectView.setSelected(item, isSelected)
    }

    override fun highlightObjectIncorrect(item: ExerciseObject) {
        binding.exercise5ObjectView.resetObjectStatus(item)
        binding.exercise5ObjectView.setHighlightIncorrect(item)
    }

    override fun highlightObjectCorrect(item: ExerciseObject) {
        binding.exercise5ObjectView.resetObjectStatus(item)
        binding.exercise5ObjectView.setHighlightCorrect(item)
    }

    override fun displaySummaryView(
        selectedCorrectCount: Int,
        totalCorrectCount: Int,
        itemsSelectedInExcessCount: Int,
        numberOfItemsStillToSelect: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        // The base class receives only the selected and total counts and the two summaries. The
        // excess and still-to-select counts are handled below.
        super.displaySummaryView(selectedCorrectCount, totalCorrectCount, correctSummary, incorrectSummary)

        // Example: 3 of 3 correct with 0 remaining and 0 excess gives the correct result, but 3 of
        // 3 with 1 in excess gives the incorrect one.
        if (selectedCorrectCount == totalCorrectCount && numberOfItemsStillToSelect == 0 && itemsSelectedInExcessCount == 0) {
            showCorrectResult(correctSummary)
        } else {
            showIncorrectResult(incorrectSummary)
        }

        when {
            // The same condition as above picks teal or red for the "correctly selected" line.
            selectedCorrectCount == totalCorrectCount && numberOfItemsStillToSelect == 0 && itemsSelectedInExcessCount == 0 -> {
                binding.summaryView.statusCorrectAnswersSelected.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.teal, null)
                )
            }
            else -> {
                binding.summaryView.statusCorrectAnswersSelected.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.defaultRed, null)
                )
            }
        }

        // Each of the three status lines is shown only when its count is above zero and is hidden
        // otherwise. Counts of 2 correct, 1 excess and 0 remaining show the first two lines and
        // hide the third.
        if (selectedCorrectCount > 0) {
            binding.summaryView.statusCorrectAnswersSelected.text = resources.getQuantityString(
                R.plurals.exercise5_result_box_correctly_selected_items,
                selectedCorrectCount,
                selectedCorrectCount
            )
            binding.summaryView.statusCorrectAnswersSelected.visible()
        } else {
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }

        if (itemsSelectedInExcessCount > 0) {
            // The plural form follows the excess count, and the format arguments are the excess
            // count followed by the remaining count.
            binding.summaryView.statusIncorrectAnswersSelected.text = resources.getQuantityString(
                R.plurals.exercise5_result_box_items_in_excess,
                itemsSelectedInExcessCount, itemsSelectedInExcessCount, numberOfItemsStillToSelect
            )
            binding.summaryView.statusIncorrectAnswersSelected.visible()
        } else {
            binding.summaryView.statusIncorrectAnswersSelected.gone()
        }

        if (numberOfItemsStillToSelect > 0) {
            binding.summaryView.statusAdditionalInformation.text = resources.getQuantityString(
                R.plurals.exercise5_result_box_remaining_items,
                numberOfItemsStillToSelect, numberOfItemsStillToSelect
            )
            binding.summaryView.statusAdditionalInformation.visible()
        } else {
            binding.summaryView.statusAdditionalInformation.gone()
        }

        // Runs after every status line has been updated, so the scroll uses the final content
        // height.
        scrollViewToBottom(binding.nestedScrollView)
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeButtonClicked()
    }

    override fun hideSummaryView() {
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun provideSerializedState(): String = presenter.provideSerializedState()

    override fun showViews() {
        // The list is cleared after the views are restored, so a second call without a hideViews
        // in between does nothing.
        viewList.forEach { it.visible() }
        viewList.clear()
    }

    override fun hideViews() {
        // Clearing first means the list records only this call's views. Views that were already
        // gone are not recorded and stay gone after showViews.
        viewList.clear()
        if (binding.exercise5ObjectView.isVisible()) {
            viewList.add(binding.exercise5ObjectView)
        }
        if (binding.summaryView.exerciseSummaryView.isVisible()) {
            viewList.add(binding.summaryView.exerciseSummaryView)
        }
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) {
            viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        }
        if (binding.validationLayout.validatoinContainer.isVisible()) {
            viewList.add(binding.validationLayout.validatoinContainer)
        }
        viewList.forEach { it.gone() }
    }

    companion object {
        /**
         * The ids stored by bundle() are read back through seriesId() and exerciseId() when
         * onViewCreated starts the presenter.
         */
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise5Fragment {
            return Exercise5Fragment().apply { arguments = bundle(seriesId, exerciseId, position, isLast) }
        }
    }
}
