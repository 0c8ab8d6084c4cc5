/*
 * Android fragment that shows the exercise as three RecyclerViews (questions, answers, pairs) and
 * passes user actions to the injected presenter, which calls back through the
 * Exercise4Contract.View methods. In onViewCreated the fragment attaches itself and starts the
 * presenter. The presenter then calls showQuestions to build the adapters and refreshLists after
 * changes. displaySummaryView switches the adapters into validation mode, and quitValidationLaout
 * switches them back. isValidationModeEnabled is shared between adapter creation and
 * setValidationLayoutMode, so adapters rebuilt mid-validation start in the current mode. hideViews
 * and showViews work as a pair through viewList.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise4Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItem
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItemListener
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItemsAdapter
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItem
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItemListener
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItemsAdapter
import com.sollevia.tv5.alf.exercise.render.GraphicsService
import javax.inject.Inject

class Exercise4Fragment : BaseExerciseFragment(), Exercise4Contract.View {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException if it is used outside that window.
     */
    private var _binding: FragmentExercise4Binding? = null
    private val binding get() = _binding!!

    /**
     * Read when showQuestions builds new adapters, and written only by setValidationLayoutMode.
     */
    private var isValidationModeEnabled = false

    /**
     * Views that hideViews hid, kept so that showViews reveals exactly those and nothing that was
     * already hidden for another reason.
     */
    private val viewList: MutableList<View> = mutableListOf()

    @Inject
    lateinit var presenter: Exercise4Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var graphicsService: GraphicsService

    /**
     * The presenter itself serves as the disposable store, so subscriptions belong to it.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        // Fills the three @Inject fields from the application component reached through the
        // hosting activity.
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentExercise4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start, so any view call the presenter makes while starting
        // has a target.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())
        // quitValidationLaout installs the same listener again after leaving validation mode.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that no views are held past the view lifecycle. After this,
        // any View method that touches binding throws.
        _binding = null
        presenter.detachView()
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        // The base class handles the toggle first, then the presenter is told the new state.
        super.showResultsToggleClicked(checked)
        presenter.showCorrectAnswersToggled(checked)
    }

    override fun showQuestions(
        questions: List<Exercise4NotPairedItem>,
        answers: List<Exercise4NotPairedItem>,
        pairs: List<Exercise4PairedItem>
    ) {
        // Each call replaces all three adapters, building them from the given lists and the
        // current validation flag. The presenter casts throw ClassCastException if the presenter
        // does not implement the listener interfaces.
        binding.questionItemsRecyclerView.adapter = Exercise4NotPairedItemsAdapter(
            requireActivity() as Context,
            questions,
            isValidationModeEnabled,
            presenter as Exercise4NotPairedItemListener,
            imageLoader,
            resources,
            graphicsService
        )
        binding.questionItemsRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity() as Context)

        binding.answerItemsRecyclerView.adapter = Exercise4NotPairedItemsAdapter(
            requireActivity() as Context,
            answers,
            isValidationModeEnabled,
            presenter as Exercise4NotPairedItemListener,
            imageLoader,
            resources,
            graphicsService
        )
        binding.answerItemsRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity() as Context)

        binding.pairedItemsRecyclerView.adapter = Exercise4PairedItemsAdapter(
            requireActivity() as Context,
            pairs,
            isValidationModeEnabled,
            presenter as Exercise4PairedItemListener,
            imageLoader,
            resources,
            graphicsService
        )
        binding.pairedItemsRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity() as Context)
        // Visibility is recomputed because an empty list has just been given a new adapter.
        changeListsVisibility()
    }

    override fun refreshLists() {
        // notifyDataSetChanged rebinds every row from the data each adapter currently holds.
        // Visibility is then recomputed because a list may have turned empty or non-empty.
        binding.questionItemsRecyclerView.adapter?.notifyDataSetChanged()
        binding.answerItemsRecyclerView.adapter?.notifyDataSetChanged()
        binding.pairedItemsRecyclerView.adapter?.notifyDataSetChanged()
        changeListsVisibility()
    }

    override fun displaySummaryView(
        selectedCorrectCount: Int,
        totalCorrectCount: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        super.displaySummaryView(
            selectedCorrectCount,
            totalCorrectCount,
            correctSummary,
            incorrectSummary
        )
        // The question list turns red while the summary shows. quitValidationLaout restores the
        // pale blue background.
        binding.questionItemsRecyclerView.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.red_rounded_background
        )
        // showQuestions must have run first; otherwise the adapter casts in
        // setValidationLayoutMode fail on null adapters.
        setValidationLayoutMode(true)
    }

    override fun resumeExerciseClicked() {
        // The base class reacts first, then the presenter handles the resume.
        super.resumeExerciseClicked()
        presenter.resumeButtonClicked()
    }

    override fun hideSummaryView() {
        binding.summaryView.exerciseSummaryView.gone()
    }

    /**
     * Undoes displaySummaryView: validation mode goes off and the question background returns to
     * pale blue. The button's text, icon and click action are reset to validate.
     */
    override fun quitValidationLaout() {
        setValidationLayoutMode(false)
        binding.questionItemsRecyclerView.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.pale_blue_rounded_background
        )

        binding.validationLayout.validationButtonText.setText(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            presenter.validateButtonClicked()
        }
    }

    override fun itemSelected() {
        // While an item is selected the answer list gets a navy background. itemUnselected puts
        // back the pale blue one.
        binding.answerItemsRecyclerView.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.navy_blue_rounded_background
        )
    }

    override fun itemUnselected() {
        binding.answerItemsRecyclerView.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.pale_blue_rounded_background
        )
    }

    /**
     * Keeps the flag and all three adapters in the same mode. The as-casts throw if an adapter is
     * missing or of another type.
     */
    private fun setValidationLayoutMode(isEnabled: Boolean) {
        isValidationModeEnabled = isEnabled

        (binding.questionItemsRecyclerView.adapter as Exercise4NotPairedItemsAdapter).setValidationMode(
            isEnabled
        )
        (binding.answerItemsRecyclerView.adapter as Exercise4NotPairedItemsAdapter).setValidationMode(
            isEnabled
        )
        (binding.pairedItemsRecyclerView.adapter as Exercise4PairedItemsAdapter).setValidationMode(
            isEnabled
        )
    }

    private fun changeListsVisibility() {
        // While transcription text is displayed, the list visibility is left untouched.
        if (!transcriptionTextDisplayed) {
            // Each list is shown only when its adapter has at least one item. For example, an
            // empty pairs list hides the paired RecyclerView. The !! means adapters must already
            // be set.
            binding.pairedItemsRecyclerView.changeVisibility(
                binding.pairedItemsRecyclerView.adapter!!.itemCount > 0
            )
            binding.questionItemsRecyclerView.changeVisibility(
                binding.questionItemsRecyclerView.adapter!!.itemCount > 0
            )
            binding.answerItemsRecyclerView.changeVisibility(
                binding.answerItemsRecyclerView.adapter!!.itemCount > 0
            )
        }
    }

    override fun provideSerializedState(): String {
        // The saved state comes entirely from the presenter.
        return presenter.provideSerializedState()
    }

    override fun showViews() {
        for (view in viewList) {
            view.visible()
        }
        // Clearing the list makes a second showViews without a new hideViews do nothing.
        viewList.clear()
    }

    override fun hideViews() {
        // Views still hidden from an earlier call stay recorded, and none is recorded twice; views
        // already hidden are left out, so showViews only reveals what these calls hid.
        viewList.retainAll { !it.isVisible() }
        // Only views that are visible now are added, so a view the exercise had already hidden
        // stays hidden after showViews.
        if (binding.questionItemsRecyclerView.isVisible()) viewList.add(binding.questionItemsRecyclerView)
        if (binding.answerItemsRecyclerView.isVisible()) viewList.add(binding.answerItemsRecyclerView)
        if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(
            binding.floatingToggleView.showResultsFloatingToggle
        )

        if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(
            binding.validationLayout.validatoinContainer
        )

        // Also re-hides views recorded by an earlier call, which has no further effect on them.
        for (view in viewList) view.gone()
    }

    companion object {
        /**
         * Stores the ids, the position and the isLast flag in the arguments through the base
         * class's bundle helper. seriesId() and exerciseId() later read them back for
         * presenter.start.
         */
        fun newInstance(
            seriesId: String,
            exerciseId: String,
            position: Int,
            isLast: Boolean
        ) =
            Exercise4Fragment().apply {
                arguments = bundle(seriesId, exerciseId, position, isLast)
            }
    }
}
