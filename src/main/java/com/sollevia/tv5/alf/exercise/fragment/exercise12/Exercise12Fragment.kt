/*
 * Renders exercise 12, where the learner corrects words in CustomEditText fields, and relays user
 * actions to the injected presenter. The presenter is attached and started in onViewCreated and
 * detached in onDestroyView. In between it calls back to show items, switch every correction field
 * between editing, validation and correct-answer modes, read or write their text, and fill the
 * result summary. hideViews and showViews work as a pair through viewList, so that only the views
 * that were visible get restored.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise12Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText
import javax.inject.Inject

class Exercise12Fragment : BaseExerciseFragment(), Exercise12Contract.View {

    companion object {
        /**
         * The ids packed here are read back through seriesId() and exerciseId() when the presenter
         * is started.
         */
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise12Fragment = Exercise12Fragment().apply {
            arguments = BaseExerciseFragment.bundle(seriesId, exerciseId, position, isLast)
        }
    }

    @Inject
    lateinit var presenter: Exercise12Presenter

    private var _binding: FragmentExercise12Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the views that hideViews hid, so that showViews brings back only those.
     */
    private val viewList = mutableListOf<android.view.View>()

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The presenter doubles as the disposable store, so the base fragment's subscriptions are tied
     * to it.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        FragmentExercise12Binding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before start, so the presenter has a view to call back into while it starts.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            // The keyboard is hidden and emptied before validation, so no input keyboard stays
            // over answers that are being checked.
            binding.keyboardContainer.gone()
            binding.keyboardContainer.removeAllViews()
            presenter.validateClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Detached so the presenter stops calling into a view whose binding is gone.
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<ExerciseObject>) {
        Log.e("KeyboardView", "showItems Exercise12Fragment  *****************************")
        // The presenter is the listener for the objects, and keyboardContainer is the same
        // container that the validate click empties.
        binding.exerciseObjectView.initialise(
            exerciseObjects = items,
            exerciseObjectListener = presenter,
            keyboardContainer = binding.keyboardContainer)
    }

    /**
     * Returns the screen to editing: the toggle is unchecked, each correction field goes back to
     * editing mode, the validate label and icon are restored, the same click listener as in
     * onViewCreated is bound again, and the summary is hidden.
     */
    override fun reset() {
        binding.summaryView.showResultsToggle.isChecked = false
        runOnAllTextWithCasesViews{
            it.resetWithEditingMode()
        }
        binding.validationLayout.validationButtonText.text = getString(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            binding.keyboardContainer.gone()
            binding.keyboardContainer.removeAllViews()
            presenter.validateClicked()
        }
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun getUserText(it: CorrectionText) : String {
         // The !! throws if no view is registered for the key or that view is not a
         // CustomEditText.
         binding.exerciseObjectView.views[it].let { view ->
             return  (view as? CustomEditText)?.getUserText()!!
        }
    }

    override fun setUserText(it: CorrectionText, text: String) {
        // Unlike getUserText, this does nothing when the view is missing or of another type.
        binding.exerciseObjectView.views[it].let { view ->
            (view as? CustomEditText)?.setUserText(text)
        }
    }


    override fun displaySummaryView(correctedCorrectlyCount: Int, notModifiedCount: Int,modifiedIncorrectlyCount: Int, totalItemsToCorrectCount: Int,correctSummary: SummaryData,incorrectSummary : SummaryData) {
        super.displaySummaryView(correctedCorrectlyCount, notModifiedCount,correctSummary,incorrectSummary)

        // Correct only when every item was corrected and none was changed wrongly or left
        // untouched. For example, 3 of 3 with 0 and 0 shows the correct result in teal, while 2 of
        // 3 with one untouched shows the incorrect result in red.
        if (correctedCorrectlyCount==totalItemsToCorrectCount && modifiedIncorrectlyCount==0 && notModifiedCount==0){
            showCorrectResult(correctSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources,R.color.teal,null))
        }
        else{
            showIncorrectResult(incorrectSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources,R.color.defaultRed,null))
        }

        // Each status line appears only for a count above zero, and the count serves as both
        // plural quantity and format argument.
        if (correctedCorrectlyCount>0){
            binding.summaryView.statusCorrectAnswersSelected.text = resources.getQuantityString(R.plurals.exercise12_result_box_correctly_corrected_words, correctedCorrectlyCount, correctedCorrectlyCount)
            binding.summaryView.statusCorrectAnswersSelected.visible()
        }
        else{
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }

        if (modifiedIncorrectlyCount >0){
            binding.summaryView.statusIncorrectAnswersSelected.text =  resources.getQuantityString(R.plurals.exercise12_result_box_incorrectly_corrected_words, modifiedIncorrectlyCount, modifiedIncorrectlyCount)
            binding.summaryView.statusIncorrectAnswersSelected.visible()
        }else{
            binding.summaryView.statusIncorrectAnswersSelected.gone()
        }

        if (notModifiedCount>0){
            binding.summaryView.statusAdditionalInformation.text =  resources.getQuantityString(R.plurals.exercise12_result_box_touched_words, notModifiedCount, notModifiedCount)
            binding.summaryView.statusAdditionalInformation.visible()
        }else{
            binding.summaryView.statusAdditionalInformation.gone()
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun enableValidationModeOnAnswers() {
        runOnAllTextWithCasesViews{it.enterValidationMode()}
    }

    override fun enableCorrectAnswerModeOnAnswers() {
        runOnAllTextWithCasesViews{ it.enterShowCorrectResultsMode() }
    }


    private fun runOnAllTextWithCasesViews(action: (CustomEditText) -> Unit){
        // Only entries keyed by a CorrectionText and backed by a CustomEditText get the action.
        // Any other exercise object is skipped.
        binding.exerciseObjectView.views.entries.forEach { (key,view) ->
            when(key){
                is CorrectionText -> when(view){
                    is CustomEditText -> action(view)
                    else -> Unit
                }
                else ->  Unit
            }
        }
    }

    /**
     * Saved state comes entirely from the presenter.
     */
    override fun provideSerializedState(): String = presenter.provideSerializedState()

    override fun showViews() {
        viewList.forEach {
            it.visible()
        }
        // Clearing the list makes a second showViews do nothing.
        viewList.clear()
    }

    /**
     * Must alternate with showViews. A second hideViews in a row clears the list after the views
     * are already gone, so none of them would be restored.
     */
    override fun hideViews() {
        with(viewList){
            clear()
            with(binding.exerciseObjectView){ if(isVisible()) add(this) }
            with(binding.summaryView.exerciseSummaryView){ if(isVisible()) add(this) }
            with(binding.floatingToggleView.showResultsFloatingToggle){ if(isVisible()) add(this) }
            with(binding.validationLayout.validatoinContainer){ if(isVisible()) add(this) }
            forEach { it.gone() }
        }
        }
}
