/*
 * Shows exercise 6 as a fragment. It gets Exercise6Presenter by injection, attaches itself as the
 * view and starts the presenter with the series and exercise ids. It then forwards validate,
 * toggle and resume clicks to the presenter, which calls back through the contract methods. Every
 * answer lives in exercise6ObjectView.views, keyed by its item, and the mode changes apply to each
 * TextWithCasesView in it. The binding exists only between onCreateView and onDestroyView, so
 * every callback that uses it must arrive in that window. hideViews and showViews form a pair: the
 * views that hideViews hides are the ones showViews shows again.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.TextWithCasesEx6
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise6Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView
import javax.inject.Inject

class Exercise6Fragment : BaseExerciseFragment(), Exercise6Contract.View {

    @Inject
    lateinit var presenter: Exercise6Presenter

    private var _binding: FragmentExercise6Binding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null at
     * those times.
     */
    internal val binding get() = _binding!!

    /**
     * Holds the views that hideViews made gone, so that showViews brings back only those and not
     * views that were already hidden.
     */
    private val viewList = mutableListOf<android.view.View>()

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        _binding = FragmentExercise6Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before start, so the presenter's first callbacks, such as
        // showItems, find a view to call.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        // Hides the keyboard container and removes its children before validating, so no keyboard
        // stays on screen over the validated answers.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            binding.keyboardContainer.gone()
            binding.keyboardContainer.removeAllViews()
            presenter.validateClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        // Detaching comes after the binding is cleared, so the presenter stops calling a view
        // whose binding is gone.
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<ExerciseObject>) {
        val exercise6ObjectView = binding.exercise6ObjectView
        // initialise needs a measured width. If layout has not happened yet and the width is 0,
        // the call waits for a global layout pass that gives a non-zero width.
        if (exercise6ObjectView.measuredWidth > 0) {
            binding.apply {
                exercise6ObjectView.initialise(
                    items,
                    presenter,
                    keyboardContainer = keyboardContainer
                )
            }
        } else {
            exercise6ObjectView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (exercise6ObjectView.measuredWidth > 0) {
                            binding.apply {
                                exercise6ObjectView.initialise(
                                    items,
                                    presenter,
                                    keyboardContainer = keyboardContainer
                                )
                            }
                            // The listener is removed only after a pass with a non-zero width, so
                            // earlier zero-width passes leave it in place and initialise runs
                            // exactly once.
                            exercise6ObjectView.viewTreeObserver
                                .removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
    }

    /**
     * Returns the screen to editing: the toggle is unchecked, every answer goes back to editing
     * mode, the validate label and icon are restored, the same click listener as in onViewCreated
     * is set again, and the summary is hidden.
     */
    override fun reset() {
        binding.summaryView.showResultsToggle.isChecked = false

        runOnAllTextWithCasesViews { it.resetWithEditingMode() }

        binding.validationLayout.apply {
            validationButtonText.text = resources.getText(R.string.validate)
            validationButtonImage.setImageResource(R.drawable.check)
            exerciseValidateButton.setOnClickListener {
                binding.keyboardContainer.gone()
                binding.keyboardContainer.removeAllViews()
                presenter.validateClicked()
            }
        }

        binding.summaryView.exerciseSummaryView.gone()
    }

    /**
     * If the item has no view or its view is not a TextWithCasesView, the safe call gives null,
     * and toString on null yields the string "null".
     */
    override fun getUserText(it: TextWithCasesEx6) =
        (binding.exercise6ObjectView.views[it] as? TextWithCasesView)?.text.toString()

    override fun displaySummaryView(
        selectedCorrectCount: Int,
        selectedIncorrectCount: Int,
        badlyAccentedWordsCount: Int,
        totalCount: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        // The base summary receives the correct count and a fixed 0 for its second count; the
        // counts for accents and words to correct are shown by the lines below instead.
        super.displaySummaryView(
            selectedCorrectCount,
            0,
            correctSummary,
            incorrectSummary
        )

        // A result counts as correct only when every word is right. For example, with total 5,
        // correct 5, incorrect 0 and accented 1, the incorrect result is shown, and the
        // correct-words line below turns red.
        if (selectedCorrectCount == totalCount && selectedIncorrectCount == 0 && badlyAccentedWordsCount == 0) {
            showCorrectResult(correctSummary)
        } else {
            showIncorrectResult(incorrectSummary)
        }

        // Each of the three status lines is shown only when its count is above 0. Its text is a
        // plural resource that uses the count both as the quantity and as the format argument.
        if (selectedCorrectCount > 0) {
            binding.summaryView.statusCorrectAnswersSelected.apply {
                text = resources.getQuantityString(
                    R.plurals.exercise6_result_box_correctly_spelled_words,
                    selectedCorrectCount,
                    selectedCorrectCount
                )
                visible()
            }
        } else {
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }

        // The correct-words count is teal only when the whole answer is right
        if (selectedCorrectCount == totalCount && selectedIncorrectCount == 0 && badlyAccentedWordsCount == 0) {
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(
                ResourcesCompat.getColor(resources, R.color.teal, null)
            )
        } else {
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(
                ResourcesCompat.getColor(resources, R.color.defaultRed, null)
            )
        }

        if (badlyAccentedWordsCount > 0) {
            binding.summaryView.statusIncorrectAnswersSelected.apply {
                text = resources.getQuantityString(
                    R.plurals.exercise6_result_box_incorrectly_accented_words,
                    badlyAccentedWordsCount,
                    badlyAccentedWordsCount
                )
                visible()
            }
        } else {
            binding.summaryView.statusIncorrectAnswersSelected.gone()
        }

        if (selectedIncorrectCount > 0) {
            binding.summaryView.statusAdditionalInformation.apply {
                text = resources.getQuantityString(
                    R.plurals.exercise6_result_box_words_to_correct,
                    selectedIncorrectCount,
                    selectedIncorrectCount
                )
                visible()
            }
        } else {
            binding.summaryView.statusAdditionalInformation.gone()
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun enableValidationModeOnAnswers() {
        runOnAllTextWithCasesViews { it.enterValidationMode() }
        // Clearing focus means no answer field stays focused after the answers stop being edited.
        view?.clearFocus()
    }

    override fun enableCorrectAnswerModeOnAnswers() {
        runOnAllTextWithCasesViews { it.enterShowCorrectResultsMode() }
        view?.clearFocus()
    }

    /*
        Applies the action to every TextWithCasesView shown for a TextWithCasesEx6 item
    */
    private fun runOnAllTextWithCasesViews(action: (TextWithCasesView) -> Unit) {
        // The views map can also hold other kinds of items; only entries with a TextWithCasesEx6
        // key and a TextWithCasesView value receive the action.
        binding.exercise6ObjectView.views.forEach { (key, view) ->
            if (key is TextWithCasesEx6) {
                (view as? TextWithCasesView)?.let { action(it) }
            }
        }
    }

    /**
     * Does nothing when the item has no matching TextWithCasesView.
     */
    override fun restoreUserText(exercise: TextWithCasesEx6, value: String) {
        (binding.exercise6ObjectView.views[exercise] as? TextWithCasesView)?.setText(value)
    }

    override fun provideSerializedState() = presenter.provideSerializedState()

    /**
     * Clearing the list after showing the views makes a second call do nothing.
     */
    override fun showViews() {
        viewList.forEach {
            it.visible()
        }
        viewList.clear()
    }

    override fun hideViews() {
        // The list is rebuilt from scratch and takes only the views of these four that are visible
        // now. If hideViews is called twice with no showViews between, the second call finds them
        // all gone, records nothing, and the next showViews restores nothing.
        viewList.clear()
        binding.apply {
            if (exercise6ObjectView.isVisible())
                viewList.add(exercise6ObjectView)
            if (summaryView.exerciseSummaryView.isVisible())
                viewList.add(summaryView.exerciseSummaryView)
            if (floatingToggleView.showResultsFloatingToggle.isVisible())
                viewList.add(floatingToggleView.showResultsFloatingToggle)
            if (validationLayout.validatoinContainer.isVisible())
                viewList.add(validationLayout.validatoinContainer)
        }
        viewList.forEach {
            it.gone()
        }
    }

    companion object {
        /**
         * The four values are packed into the arguments bundle; seriesId() and exerciseId() are
         * then used in onViewCreated to start the presenter.
         */
        fun newInstance(
            seriesId: String,
            exerciseId: String,
            position: Int,
            isLast: Boolean
        ): Exercise6Fragment {
            val fragment = Exercise6Fragment()
            fragment.arguments =
                bundle(seriesId, exerciseId, position, isLast)
            return fragment
        }
    }
}
