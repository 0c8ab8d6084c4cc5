/*
 * Shows one numbered question card built from a list of exercise objects passed in the fragment
 * arguments, and colours the card border to show whether the answer was right. newInstance stores
 * the index and the list in a Bundle. onViewCreated reads them back, turns each Text into a
 * SummaryText and hands the list to the exercise view once that view has a measured width.
 * displayStatus saves the correct and shown flags that updateStatusView reads, so
 * displayLastStatus can redraw the same result later. Taps on Audio objects go to the injected
 * audio player.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.SummaryText
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.rx.DisposableStoreImlementation
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExerciseQeustionBinding
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import java.util.LinkedList
import javax.inject.Inject

class QuestionFragment :
    BaseFragment(),
    ExerciseObjectListener {

    @Inject
    lateinit var exerciseAudioAssetPlayerService: ExerciseAudioAssetPlayerService

    private var _binding: FragmentExerciseQeustionBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * The last values given to displayStatus are kept on the fragment, not the view, so
     * displayLastStatus can repaint them after the view is rebuilt.
     */
    private var displayStatus: Boolean = false
    private var isCorrectStatus: Boolean = false

    override fun getDisposableManager(): DisposableStore = DisposableStoreImlementation()

    override fun injectDependencies() {
        // Fills the @Inject fields, including the audio player that itemClicked uses.
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    // Lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExerciseQeustionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 1 when no arguments are set; the adapter passes position + 1, so page 0
        // shows "1.".
        val index = arguments?.getInt(indexKey) ?: 1
        // A missing argument, or one of another type, gives an empty question rather than a crash.
        val question = (arguments?.getSerializable(questionKey) as? List<ExerciseObject>) ?: emptyList()

        // Text objects become SummaryText with the same text and styles; all other object types
        // pass through unchanged.
        val questionMapped = question.map {
            when (it) {
                is Text -> SummaryText(it.text, it.styles)
                else -> it
            }
        }

        binding.questionIndexText.text = "$index. ${activity?.getString(R.string.question_definition_label)}"

        val exerciseView = binding.questionFragmentExerciseObjectView
        // The exercise view needs a width to lay out its objects, so it is initialised at once
        // only if layout has already run.
        if (exerciseView.measuredWidth > 0) {
            exerciseView.initialise(questionMapped, this)
        } else {
            // Initialise only once the view has been measured
            exerciseView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (exerciseView.measuredWidth > 0) {
                            binding.questionFragmentExerciseObjectView.initialise(questionMapped, this@QuestionFragment)
                            // Removing the listener after the first measured pass stops initialise
                            // from running again on later layouts.
                            exerciseView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed; binding must not be used after
        // this point.
        _binding = null
    }

    // Public methods

    fun displayStatus(isCorrectStatus: Boolean, displayStatus: Boolean) {
        this.isCorrectStatus = isCorrectStatus
        this.displayStatus = displayStatus

        updateStatusView()
    }

    fun displayLastStatus() {
        updateStatusView()
    }

    fun enterShowCorrectResultsMode() {
        // Unlike updateStatusView, this sets the green border whatever the stored flags are, and
        // it leaves them unchanged.
        binding.questionFragmentCardViewContainer?.setBackgroundResource(R.drawable.white_rounded_background_with_green_border)
    }

    // ExerciseObjectListener

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        // Only Audio items react to clicks; any progress bar is passed through to the player.
        when (item) {
            is Audio -> exerciseAudioAssetPlayerService.playAudio(item, progressBar = progressBar)
        }
    }

    // Private methods

    private fun updateStatusView() {
        // Example: displayStatus(false, true) gives the red border, while displayStatus(true,
        // false) clears the card to white because the shown flag is checked first.
        if (this.displayStatus) {
            if (this.isCorrectStatus) {
                binding.questionFragmentCardViewContainer?.setBackgroundResource(R.drawable.white_rounded_background_with_green_border)
            } else binding.questionFragmentCardViewContainer?.setBackgroundResource(R.drawable.white_rounded_background_with_red_border)
        }
        else
            clearStatus()
    }

    fun clearStatus() {
        // Resets the card to a plain white background without touching the stored flags, so a
        // later displayLastStatus brings the border back.
        binding.questionFragmentCardViewContainer?.setBackgroundColor(
            ResourcesCompat.getColor(
                requireActivity().resources,
                R.color.white,
                null
            )
        )
    }

    companion object {

        val questionKey = "question"
        val indexKey = "index"

        /**
         * The list is a LinkedList so that putSerializable can store it.
         */
        fun newInstance(index: Int, question: LinkedList<ExerciseObject>): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putInt(indexKey, index)
            bundle.putSerializable(questionKey, question)
            fragment.arguments = bundle
            return fragment
        }
    }
}
