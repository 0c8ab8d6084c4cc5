/*
 * Shows an exercise in which a list of items can be reordered. It passes lifecycle events, button
 * clicks and toggle changes to an injected presenter, and draws whatever the presenter sends back.
 * In onViewCreated it attaches itself to the presenter, calls onCreateView, then calls start with
 * the series and exercise ids, and only after that wires the buttons whose handlers read the
 * adapter that showItems builds. The binding exists only between onCreateView and onDestroyView.
 * When the user navigates away, the order as it stood before validation is handed to the
 * presenter, and it comes back later through reset.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.FragmentExercise8Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemInterface

import javax.inject.Inject

class Exercise8Fragment : BaseExerciseFragment(), Exercise8Contract.View {

    @Inject
    lateinit var presenter: Exercise8Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var adapter: Exercise8Adapter
    /**
     * Holds the views hidden by hideViews, so showViews brings back exactly those and then empties
     * the list.
     */
    private val viewList: MutableList<View> = mutableListOf()

    private var _binding: FragmentExercise8Binding? = null
    /**
     * Gives non-null access to the binding; checkNotNull throws IllegalStateException if this is
     * used outside the span between onCreateView and onDestroyView.
     */
    private val binding: FragmentExercise8Binding get() = checkNotNull(_binding)

    /**
     * Returns the presenter itself as this fragment's disposable store.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        // Fills the presenter and the image loader from the application component, which is
        // reached through the host activity.
        Tv5AlfApplication
            .getApplicationComponent(requireActivity())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentExercise8Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.onCreateView()
        presenter.start(seriesId(), exerciseId())
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    private fun setListeners() {
        binding.exercise8ValidationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateClicked(adapter.items, false)
        }
        binding.exercise8ValidationLayout.previousExerciseButton.setOnClickListener {
            // The adapter's current order is stored as the pre-validation list only while the
            // results toggle is off, so a list shown with the toggle on never replaces the stored
            // order.
            if (!binding.summaryView.showResultsToggle.isChecked) {
                presenter.beforeValidationSentenceList = adapter.items
            }
            onPreviousExerciseClicked()
        }

        binding.exercise8ValidationLayout.nextExerciseButton.setOnClickListener {
            if (!binding.summaryView.showResultsToggle.isChecked) {
                presenter.beforeValidationSentenceList = adapter.items
            }
            onNextExerciseClicked()
        }
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showItems(items: List<Exercise8ItemInterface>, fromValidation: Boolean) {

        // Each call builds a new layout manager and a new adapter, so reset and any later
        // showItems call replace the whole list instead of updating it.
        binding.exercise8RecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = Exercise8Adapter(
            imageLoader,
            items,
            resources,
            fromValidation,
            object : Exercise8Listener {
                override fun clickedUp() {
                    // moveItemUp reports whether a row actually moved; only then does the scroll
                    // view move up by the height of the child at the checked position, for example
                    // 120 px for a row 120 px tall.
                    if (adapter.moveItemUp()) scrollViewUpBy(
                        binding.nestedScrollView, binding.exercise8RecyclerView.getChildAt(adapter.checkedSentencePosition).height
                    )
                }

                override fun clickedDown() {
                    // This mirrors clickedUp: a successful move down scrolls the view down by the
                    // height of the checked row.
                    if (adapter.moveItemDown()) scrollViewDownBy(
                        binding.nestedScrollView, binding.exercise8RecyclerView.getChildAt(adapter.checkedSentencePosition).height
                    )
                }

                // Plain taps on a row do nothing in this exercise.
                override fun onExercise8ClickListener(position: Int) {}
            },
            renderConfig
        )
        binding.exercise8RecyclerView.adapter = adapter
    }

    /**
     * Puts the screen back in its pre-validation state: the stored items are redrawn with
     * fromValidation false, the toggle is unchecked, the button shows validate again and the
     * summary is hidden.
     */
    override fun reset(beforeValidationSentenceList: List<Exercise8ItemInterface>) {
        showItems(beforeValidationSentenceList, false)
        binding.summaryView.showResultsToggle.isChecked = false
        binding.exercise8ValidationLayout.validationButtonText.text = getString(com.sollevia.tv5.alf.R.string.validate)
        binding.exercise8ValidationLayout.validationButtonImage.setImageResource(com.sollevia.tv5.alf.R.drawable.check)
        // Installs the same validate handler that setListeners sets, replacing any other handler
        // the button has.
        binding.exercise8ValidationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateClicked(adapter.items, false)
        }
        binding.summaryView.exerciseSummaryView.gone()
    }

    override fun displaySummaryView(
        selectedCorrectCount: Int,
        totalCorrectCount: Int,
        selectedIncorrectCount: Int,
        totalIncorrectCount: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        // The base summary only receives the counts of correct items.
        super.displaySummaryView(
            selectedCorrectCount,
            totalCorrectCount,
            correctSummary,
            incorrectSummary
        )
        // The answer counts as correct only when every correct item is selected and no incorrect
        // one is; for example, 4 of 4 with 0 incorrect is correct, but 4 of 4 with 1 incorrect is
        // not.
        if (selectedCorrectCount >= totalCorrectCount && selectedIncorrectCount == 0) {
            showCorrectResult(correctSummary)
        } else {
            showIncorrectResult(incorrectSummary)
        }

        // Whenever the correct count differs from the total, a red wrong-order message is shown,
        // and its plural form is chosen by selectedCorrectCount; for example, 2 selected picks the
        // quantity form for 2.
        if (selectedCorrectCount != totalCorrectCount) {
            binding.summaryView.statusCorrectAnswersSelected.text =
                resources.getQuantityString(
                    com.sollevia.tv5.alf.R.plurals.exercise8_result_box_wrong_order,
                    selectedCorrectCount
                )
            binding.summaryView.statusCorrectAnswersSelected.visible()
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    com.sollevia.tv5.alf.R.color.defaultRed,
                    null
                )
            )
        } else {
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }
    }


    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun provideSerializedState(): String {
        // The state to save is taken entirely from the presenter.
        return presenter.provideSerializedState()
    }

    override fun showViews() {
        viewList.forEach { it.visible() }
        viewList.clear()
    }

    override fun hideViews() {
        // Clears the list first, so only the views visible at this moment are recorded and hidden;
        // views that were already hidden stay hidden when showViews runs.
        viewList.clear()
        with(binding) {
            if (exercise8RecyclerView.isVisible()) {
                viewList.add(exercise8RecyclerView)
            }
            if (summaryView.exerciseSummaryView.isVisible()) {
                viewList.add(summaryView.exerciseSummaryView)
            }
            if (floatingToggleView.showResultsFloatingToggle.isVisible()) {
                viewList.add(floatingToggleView.showResultsFloatingToggle)
            }
            if (exercise8ValidationLayout.validatoinContainer.isVisible()) {
                viewList.add(exercise8ValidationLayout.validatoinContainer)
            }

            viewList.forEach { it.gone() }
        }
    }

    companion object {

        /**
         * Creates the fragment with its ids, position and last-item flag packed into its arguments
         * by bundle.
         */
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean) =
            Exercise8Fragment().apply {
                arguments = bundle(seriesId, exerciseId, position, isLast)
            }
    }
}
