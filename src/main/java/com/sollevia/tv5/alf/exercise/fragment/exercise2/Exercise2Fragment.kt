/*
 * Runs one exercise screen as a passive view that a presenter drives. The fragment inflates its
 * binding, attaches itself to the injected presenter and starts it with the series and exercise
 * ids. It then forwards the validate, restart and show-answers toggle events back to the
 * presenter. The presenter calls back through the contract to hand over items, highlight or reset
 * them, enable them and restore the validate button, and the object view in the layout does the
 * drawing. Those callbacks must arrive between onCreateView and onDestroyView, while the binding
 * is set.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise2Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import javax.inject.Inject

class Exercise2Fragment : BaseExerciseFragment(), Exercise2Contract.View {

    companion object {
        /**
         * Puts the ids, position and last flag into the arguments bundle through the base class
         * helper, so they are kept when the system recreates the fragment.
         */
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean) =
            Exercise2Fragment().apply {
                arguments = bundle(seriesId, exerciseId, position, isLast)
            }
    }

    @Inject
    lateinit var presenter: Exercise2Presenter

    private var _binding: FragmentExercise2Binding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because the backing field is
     * null then.
     */
    private val binding: FragmentExercise2Binding get() = _binding!!

    /**
     * Records the views that hideViews hid, so showViews brings back exactly those views and no
     * others.
     */
    private val viewList: MutableList<View> = mutableListOf()

    /**
     * The cast throws ClassCastException unless the injected presenter also implements
     * DisposableStore.
     */
    override fun getDisposableManager() = presenter as DisposableStore

    override fun injectDependencies() {
        // Fills the lateinit presenter, so it must have run before onViewCreated or any contract
        // callback reads that field.
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExercise2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start, so callbacks the presenter makes while starting reach
        // this fragment.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())

        binding.summaryView.solutionsIndicator.visible()
        // quitValidationLayout sets this same listener again after it restores the button's text
        // and icon.
        binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validateButtonClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, and detaching stops the presenter from
        // calling into a fragment that no longer has one.
        _binding = null
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<ExerciseObject>) {
        binding.exercise2ObjectView.initialise(items, presenter)
    }

    override fun redrawItems() {
        binding.exercise2ObjectView.redraw()
    }

    override fun validateButtonClicked() = presenter.validateButtonClicked()

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.restartButtonClicked()
    }

    override fun hideSummaryView() {
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun highlightObjectIncorrect(item: ExerciseObject) {
        // Clearing the item's status first stops an earlier highlight from staying on under the
        // new one.
        resetObject(item)
        binding.exercise2ObjectView.setHighlightIncorrect(item)
    }

    override fun highlightObjectCorrect(item: ExerciseObject) {
        resetObject(item)
        binding.exercise2ObjectView.setHighlightCorrect(item)
    }

    /**
     * Looks up the view rendered for the item. The answer is stored on the item's selectedValue
     * only when that view is an AdapterView backed by an ArrayAdapter, and any other kind of view
     * leaves the item unchanged.
     */
    override fun displayAnswer(item: AnswerVariantEx2, answer: String) {
        val view = binding.exercise2ObjectView.getViewElement(item)

        when (view) {
            is AdapterView<*> -> {
                when (view.adapter) {
                    is ArrayAdapter<*> -> {
                        item.selectedValue = answer
                    }
                }
            }
        }
    }

    override fun resetObject(item: ExerciseObject) {
        binding.exercise2ObjectView.resetObjectStatus(item)
    }

    override fun setObjectEnabled(item: ExerciseObject, isEnabled: Boolean) {
        binding.exercise2ObjectView.setEnabled(item, isEnabled)
    }

    override fun quitValidationLayout() {
        // Restores the validate label and the check icon.
        binding.validationLayout.validationButtonText.setText(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)

        binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validateButtonClicked() }
    }

    /**
     * The saved exercise state is whatever the presenter serialises.
     */
    override fun provideSerializedState(): String = presenter.provideSerializedState()

    override fun showViews() {
        // Shows every recorded view and then empties the list, so a second call does nothing.
        with(viewList) {
            forEach { view ->
                view.visible()
            }
            clear()
        }
    }

    override fun hideViews() {
        with(viewList) {
            // Clearing first means only the views visible right now are recorded. If the summary
            // was already gone, a later showViews leaves it hidden.
            clear()
            if (binding.exercise2ObjectView.isVisible()) {
                add(binding.exercise2ObjectView)
            }
            if (binding.summaryView.exerciseSummaryView.isVisible()) {
                add(binding.summaryView.exerciseSummaryView)
            }
            if (binding.exerciseFloatingToggleView.showResultsFloatingToggle.isVisible()) {
                add(binding.exerciseFloatingToggleView.showResultsFloatingToggle)
            }
            if (binding.validationLayout.validatoinContainer.isVisible()) {
                add(binding.validationLayout.validatoinContainer)
            }

            forEach { view ->
                view.gone()
            }
        }
    }
}
