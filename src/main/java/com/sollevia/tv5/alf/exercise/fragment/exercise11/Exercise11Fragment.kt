package com.sollevia.tv5.alf.exercise.fragment.exercise11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise11Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText
import javax.inject.Inject

/**
 * Text with holes: the user types each missing word. Scored like exercise 6: exact, badly
 * accented or wrong.
 */
class Exercise11Fragment : BaseExerciseFragment(), Exercise11Contract.View {

    companion object {
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise11Fragment = Exercise11Fragment().apply {
            arguments = bundle(seriesId, exerciseId, position, isLast)
        }
    }

    @Inject
    lateinit var presenter: Exercise11Presenter

    private var _binding: FragmentExercise11Binding? = null
    private val binding get() = _binding!!

    private val viewList = mutableListOf<android.view.View>()

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        FragmentExercise11Binding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())
        binding.validationLayout.exerciseValidateButton.setOnClickListener { validate() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    private fun validate() {
        binding.keyboardContainer.gone()
        binding.keyboardContainer.removeAllViews()
        presenter.validateClicked()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<ExerciseObject>) {
        binding.exercise11ObjectView.initialise(items, presenter, keyboardContainer = binding.keyboardContainer)
    }

    override fun reset() {
        binding.summaryView.showResultsToggle.isChecked = false
        runOnAllHoles { it.resetWithEditingMode() }
        binding.validationLayout.validationButtonText.text = getString(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.validationLayout.exerciseValidateButton.setOnClickListener { validate() }
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun getUserText(textWithHoles: TextWithHoles): String =
        (binding.exercise11ObjectView.views[textWithHoles] as? CustomEditText)?.getUserText() ?: ""

    override fun setUserText(textWithHoles: TextWithHoles, text: String) {
        (binding.exercise11ObjectView.views[textWithHoles] as? CustomEditText)?.setUserText(text)
    }

    override fun displaySummaryView(correctResponsesSelected: Int, incorrectResponsesSelected: Int, accentedResponses: Int, totalCorrectResponses: Int, summaryFullText: SummaryData, summaryDisplayInIncorrectResponse: SummaryData) {
        super.displaySummaryView(correctResponsesSelected, 0, summaryFullText, summaryDisplayInIncorrectResponse)

        val isCorrect = correctResponsesSelected == totalCorrectResponses && incorrectResponsesSelected == 0 && accentedResponses == 0
        if (isCorrect) showCorrectResult(summaryFullText) else showIncorrectResult(summaryDisplayInIncorrectResponse)

        binding.summaryView.statusCorrectAnswersSelected.apply {
            setTextColor(ResourcesCompat.getColor(resources, if (isCorrect) R.color.teal else R.color.defaultRed, null))
            if (correctResponsesSelected > 0) {
                text = resources.getQuantityString(R.plurals.exercise6_result_box_correctly_spelled_words, correctResponsesSelected, correctResponsesSelected)
                visible()
            } else gone()
        }
        binding.summaryView.statusIncorrectAnswersSelected.apply {
            if (accentedResponses > 0) {
                text = resources.getQuantityString(R.plurals.exercise6_result_box_incorrectly_accented_words, accentedResponses, accentedResponses)
                visible()
            } else gone()
        }
        binding.summaryView.statusAdditionalInformation.apply {
            if (incorrectResponsesSelected > 0) {
                text = resources.getQuantityString(R.plurals.exercise6_result_box_words_to_correct, incorrectResponsesSelected, incorrectResponsesSelected)
                visible()
            } else gone()
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun enableValidationModeOnAnswers() {
        runOnAllHoles { it.enterValidationMode() }
        view?.clearFocus()
    }

    override fun enableCorrectAnswerModeOnAnswers() {
        runOnAllHoles { it.enterShowCorrectResultsMode() }
        view?.clearFocus()
    }

    private fun runOnAllHoles(action: (CustomEditText) -> Unit) {
        binding.exercise11ObjectView.views.forEach { (key, view) ->
            if (key is TextWithHoles) (view as? CustomEditText)?.let(action)
        }
    }

    override fun provideSerializedState(): String = presenter.provideSerializedState()

    override fun showViews() {
        viewList.forEach { it.visible() }
        viewList.clear()
    }

    override fun hideViews() {
        viewList.clear()
        binding.apply {
            if (exercise11ObjectView.isVisible()) viewList.add(exercise11ObjectView)
            if (summaryView.exerciseSummaryView.isVisible()) viewList.add(summaryView.exerciseSummaryView)
            if (floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(floatingToggleView.showResultsFloatingToggle)
            if (validationLayout.validatoinContainer.isVisible()) viewList.add(validationLayout.validatoinContainer)
        }
        viewList.forEach { it.gone() }
    }
}
