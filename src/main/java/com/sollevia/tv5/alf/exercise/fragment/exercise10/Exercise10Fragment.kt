/*
 * Runs a grid word exercise in which the presenter pushes data through the contract callbacks and
 * this fragment builds the views. displayQuestionBoxes sizes the zoom container from its measured
 * width and adds one TextEditExercise10View per question. It chains those views in list order and
 * links every pair of them. displayQuestions fills a view pager with the question texts. The pager
 * and the boxes drive each other: focusing a box turns the pager to that box's page, and turning a
 * page focuses that page's box. The questionsToBoxes map is the shared state that answer reading,
 * validation and result display all use.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise10Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.SimplePageChangeListener
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragmentAdapter
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.Exercise10Direction
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.TextEditExercise10View
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.directionParsed
import com.sollevia.tv5.alf.exercise.model.type.Exercise10ParsedQuestion
import javax.inject.Inject

class Exercise10Fragment : BaseExerciseFragment(), Exercise10Contract.View {

    /**
     * Keyed by parsed question and filled only in displayQuestionBoxes; the answer getters,
     * validation display and page listener look boxes up here and skip questions that have no box.
     */
    internal val questionsToBoxes = HashMap<Exercise10ParsedQuestion, TextEditExercise10View>()

    /**
     * Holds the list from displayQuestions, so a question's index here is its pager page; it stays
     * empty until that call.
     */
    private var questionPositions: List<Exercise10ParsedQuestion> = emptyList()
    private var questionFragmentAdapter: QuestionFragmentAdapter? = null
    /**
     * Holds the views that hideViews hid, so that showViews makes visible exactly those and no
     * others.
     */
    private val viewList = ArrayList<View>()
    @Inject
    lateinit var presenter: Exercise10Presenter
    private var _binding: FragmentExercise10Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    internal val binding get() = _binding!!

    /**
     * The presenter doubles as the disposable store for the base class.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExercise10Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before start so that callbacks raised by start can reach this
        // fragment.
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())
        // The on-screen keyboard container is hidden and emptied before validating, so no editor
        // stays open over the results.
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            binding.keyboardContainer.gone()
            binding.keyboardContainer.removeAllViews()
            presenter.validate()
        }
        binding.nestedScrollView.scrollExcludedView = binding.exercise10ZoomContainer
        binding.exercise10ZoomButton.setOnClickListener {
            // Acts as a toggle. Restoring gives scroll handling back to the scroll view. Zooming
            // collapses the app bar, scales the grid by two, stops the scroll view from
            // intercepting touches so they reach the zoomed grid, and scrolls to the top.
            if (binding.exercise10ZoomContainer.isZoomed()) {
                binding.exercise10ZoomContainer.restore()
                binding.nestedScrollView.interceptingTouchEventsEnabled = true
            } else {
                binding.mediaHeaderLayout.appBarContainer.setExpanded(false)
                binding.exercise10ZoomContainer.scale2x()
                binding.nestedScrollView.interceptingTouchEventsEnabled = false
                binding.nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any keyboard left open from before the pause is removed when the fragment comes back.
        binding.keyboardContainer.gone()
        binding.keyboardContainer.removeAllViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is detached.
        _binding = null
        presenter.detachView()
    }

    /**
     * Builds the grid only once the container has a width, because box size comes from that width.
     * If it is unmeasured, the same steps run from a one-shot global layout listener.
     */
    override fun displayQuestionBoxes(questions: List<Exercise10ParsedQuestion>, gridWidth: Int, gridHeight: Int) {

        val zoomContainer = binding.exercise10ZoomContainer

        zoomContainer?.apply {
            if (measuredWidth > 0) {
                val margin = this@Exercise10Fragment.resources.getDimensionPixelSize(R.dimen.margin_small)
                // Integer division: with a width of 1000, a margin of 16 and gridWidth 12, boxSize
                // is (1000-32)/12 = 80, leaving 8 px unused. With gridHeight 10 the container
                // height becomes 80*10+32 = 832.
                val boxSize = (measuredWidth - margin * 2) / gridWidth
                val newParams = layoutParams
                if (newParams != null) {
                    newParams.height = boxSize * gridHeight + margin * 2
                    layoutParams = newParams
                }

                var lastTextEditExercise10View: TextEditExercise10View? = null
                // Boxes are created in list order, so nextAnswerBox follows that order and the
                // last box gets no successor.
                questions.forEach { question ->
                    val x = calculateX(question.position, gridWidth)
                    val y = calculateY(question.position, gridWidth)

                    val textEditExercise10View = TextEditExercise10View(requireActivity())
                    textEditExercise10View.init(question.text, question.directionParsed(), boxSize, question, gridWidth, gridHeight, x, y, binding.keyboardContainer)
                    logger.debug("Ex10, adding view: x: $x, y: $y, text: ${question.text}, size: ${question.text.length} -> ${question.directionParsed().name}")
                    addView(textEditExercise10View, this@Exercise10Fragment.layoutParams(question, boxSize, x, y))

                    questionsToBoxes[question] = textEditExercise10View
                    lastTextEditExercise10View?.nextAnswerBox = textEditExercise10View
                    textEditExercise10View.focusListener = { handleExerciseAnswerBoxFocus(it) }
                    // Inside apply, this refers to the zoom container, not the fragment.
                    textEditExercise10View.zoomContainer = this
                    // Each new box is raised above the boxes added before it, so at overlaps the
                    // later question is drawn on top.
                    textEditExercise10View.bringToFront()
                    lastTextEditExercise10View = textEditExercise10View
                }

                // Every ordered pair is linked, so n boxes make n*(n-1) calls, and each
                // intersection is seen from both sides.
                questionsToBoxes.values.forEach { box ->
                    questionsToBoxes.values.forEach { otherBox ->
                        if (box != otherBox) {
                            box.linkIntersections(otherBox)
                        }
                    }
                }

                requestLayout()
                // The presenter is told once all boxes exist and are in questionsToBoxes.
                presenter.boxesDrawn()

            } else {
                // The box size depends on the container width, so wait until it has been measured
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs on each layout pass until the width is positive, then builds the grid
                    // and removes itself, so the boxes are added only once.
                    override fun onGlobalLayout() {
                        // Captured here because inside zoomContainer.apply, this no longer refers
                        // to the listener.
                        val listener = this
                        zoomContainer.apply {
                            if (measuredWidth > 0) {
                                val margin = this@Exercise10Fragment.resources.getDimensionPixelSize(R.dimen.margin_small)
                                val boxSize = (measuredWidth - margin * 2) / gridWidth
                                val newParams = layoutParams
                                if (newParams != null) {
                                    newParams.height = boxSize * gridHeight + margin * 2
                                    layoutParams = newParams
                                }

                                var lastTextEditExercise10View: TextEditExercise10View? = null
                                questions.forEach { question ->
                                    val x = calculateX(question.position, gridWidth)
                                    val y = calculateY(question.position, gridWidth)

                                    val textEditExercise10View = TextEditExercise10View(requireActivity())
                                    textEditExercise10View.init(question.text, question.directionParsed(), boxSize, question, gridWidth, gridHeight, x, y, binding.keyboardContainer)
                                    logger.debug("Ex10, adding view: x: $x, y: $y, text: ${question.text}, size: ${question.text.length} -> ${question.directionParsed().name}")
                                    addView(textEditExercise10View, this@Exercise10Fragment.layoutParams(question, boxSize, x, y))

                                    questionsToBoxes[question] = textEditExercise10View
                                    lastTextEditExercise10View?.nextAnswerBox = textEditExercise10View
                                    textEditExercise10View.focusListener = { handleExerciseAnswerBoxFocus(it) }
                                    // As above, this is the zoom container here.
                                    textEditExercise10View.zoomContainer = this
                                    textEditExercise10View.bringToFront()
                                    lastTextEditExercise10View = textEditExercise10View
                                }

                                questionsToBoxes.values.forEach { box ->
                                    questionsToBoxes.values.forEach { otherBox ->
                                        if (box != otherBox) {
                                            box.linkIntersections(otherBox)
                                        }
                                    }
                                }

                                requestLayout()
                                presenter.boxesDrawn()

                                // The listener is removed only after a successful build; until
                                // then it keeps waiting for a measured width.
                                viewTreeObserver.removeOnGlobalLayoutListener(listener)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Turns a focused box into a pager page. A question that is not in questionPositions, for
     * example before displayQuestions has run, gives -1 and is ignored.
     */
    internal fun handleExerciseAnswerBoxFocus(question: Exercise10ParsedQuestion) {
        val position = questionPositions.indexOf(question)
        if (position < 0) return
        binding.exercise10QuestionViewPager.currentItem = position
    }

    /**
     * Positions are 1-based and row-major: with gridWidth 10, position 1 gives x 0 and position 23
     * gives x (22 % 10) = 2.
     */
    internal fun calculateX(
        position: Int,
        gridWidth: Int
    ) = (position - 1) % gridWidth

    /**
     * With gridWidth 10, position 23 gives y = 22 / 10 = 2.
     */
    internal fun calculateY(
        position: Int,
        gridWidth: Int
    ) = (position - 1) / gridWidth

    /**
     * Spans the box over as many cells as the text has characters, along its direction, and
     * offsets it by the cell coordinates plus the container margin.
     */
    internal fun layoutParams(
        question: Exercise10ParsedQuestion,
        boxSize: Int,
        x: Int,
        y: Int
    ): RelativeLayout.LayoutParams {
        val margin = resources.getDimensionPixelSize(R.dimen.margin_small)

        // For example, 5 characters at boxSize 80 give 400, so a vertical box is 80 wide and 400
        // high. With x 2, y 2 and margin 16, both margins come to 176.
        val contentLength = question.text.length * boxSize
        val params = when (question.directionParsed()) {
            Exercise10Direction.VERTICAL -> RelativeLayout.LayoutParams(boxSize, contentLength)
            Exercise10Direction.HORIZONTAL -> RelativeLayout.LayoutParams(contentLength, boxSize)
        }

        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.leftMargin = x.times(boxSize) + margin
        params.topMargin = y.times(boxSize) + margin
        logger.debug("Ex10, params: left: ${params.leftMargin}, top: ${params.topMargin}, size: ${params.width} x ${params.height}")
        return params
    }

    /**
     * Builds the question pager and keeps the question list, so that focus handling can map
     * questions to pages.
     */
    override fun displayQuestions(questions: List<Exercise10ParsedQuestion>) {
        questionPositions = questions
        val questionTexts = questions.map { question -> question.question }
        questionFragmentAdapter = QuestionFragmentAdapter(questionTexts, childFragmentManager)

        binding.exercise10QuestionViewPager.adapter = questionFragmentAdapter
        // Setting the limit to the page count keeps every question page alive instead of
        // recreating pages.
        binding.exercise10QuestionViewPager.offscreenPageLimit = questionTexts.size

        binding.exercise10QuestionDotIndicator.setSize(questionTexts.size)
        binding.exercise10QuestionViewPager.addOnPageChangeListener(SimplePageChangeListener {
            binding.exercise10QuestionDotIndicator.setCurrentItem(it)
            // Paging focuses the matching box through the captured list; false is passed to
            // focusFirstElement on every page change.
            questionsToBoxes[questions[it]]?.focusFirstElement(false)
        })
    }

    override fun getUserAnswer(question: Exercise10ParsedQuestion): String {
        // Returns an empty string when the question has no box.
        return questionsToBoxes[question]?.getUserResponse() ?: ""
    }

    override fun setUserAnswers(question: Exercise10ParsedQuestion, value: String) {
        questionsToBoxes[question]?.setUserText(value)
    }

    override fun showResultsToggleClicked(isChecked: Boolean) {
        super.showResultsToggleClicked(isChecked)
        presenter.showCorrectAnswersClicked(isChecked)
    }

    override fun showCorrectAnswers(isChecked: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData) {
        super.showCorrectAnswers(isChecked, solutionSummary, incorrectSummary)
        // When checked, every box shows the correct answers; otherwise every box goes back to
        // showing the user's validated input.
        questionsToBoxes.values.forEach { if (isChecked) it.enterShowCorrectResultsMode() else it.enterValidationMode() }
    }

    override fun displayQuestionsValidationStatus() {
        // Lets the question pages refresh after validation.
        questionFragmentAdapter?.notifyDataSetChanged()
        questionsToBoxes.values.forEach { box ->
            box.enterValidationMode()
            // Correct boxes are raised last, so where they cross other boxes they are drawn on
            // top.
            if (box.isCorrect()) box.bringToFront()
        }
    }

    override fun displaySummaryView(
        correctQuestions: Int,
        incorrectQuestions: Int,
        numberOfQuestionsWithBadlyAccentedWord: Int,
        totalQuestions: Int,
        correctSummary: SummaryData,
        incorrectSummary: SummaryData
    ) {
        // The base class receives only the correct and total counts; the incorrect and accent
        // counts are handled below.
        super.displaySummaryView(correctQuestions, totalQuestions, correctSummary, incorrectSummary)

        // Counts as a full success only when every question is correct and none is incorrect; any
        // other mix shows the incorrect result with a red status colour.
        if (correctQuestions == totalQuestions && incorrectQuestions == 0) {
            showCorrectResult(correctSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources, R.color.teal, null))
        } else {
            showIncorrectResult(incorrectSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources, R.color.defaultRed, null))
        }

        // Each status line below is shown only when its count is positive; the count is both the
        // plural quantity and the format argument.
        if (correctQuestions > 0) {
            binding.summaryView.statusCorrectAnswersSelected.text = resources.getQuantityString(
                R.plurals.exercise6_result_box_correctly_spelled_words,
                correctQuestions,
                correctQuestions
            )
            binding.summaryView.statusCorrectAnswersSelected.visible()
        } else {
            binding.summaryView.statusCorrectAnswersSelected.gone()
        }

        if (numberOfQuestionsWithBadlyAccentedWord > 0) {
            binding.summaryView.statusIncorrectAnswersSelected.text = resources.getQuantityString(
                R.plurals.exercise6_result_box_incorrectly_accented_words,
                numberOfQuestionsWithBadlyAccentedWord,
                numberOfQuestionsWithBadlyAccentedWord
            )
            binding.summaryView.statusIncorrectAnswersSelected.visible()
        } else {
            binding.summaryView.statusIncorrectAnswersSelected.gone()
        }

        if (incorrectQuestions > 0) {
            binding.summaryView.statusAdditionalInformation.text = resources.getQuantityString(
                R.plurals.exercise6_result_box_words_to_correct,
                incorrectQuestions,
                incorrectQuestions
            )
            binding.summaryView.statusAdditionalInformation.visible()
        } else {
            binding.summaryView.statusAdditionalInformation.gone()
        }
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resume()
    }

    /**
     * Undoes validation: clears the pages' correct status, restores the validate label and icon,
     * reinstalls the same handler that onViewCreated sets, puts every box back into editing mode
     * and hides the summary.
     */
    override fun resumeExercise() {
        questionFragmentAdapter?.clearCorrectStatus()
        binding.validationLayout.validationButtonText.setText(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
        binding.validationLayout.exerciseValidateButton.setOnClickListener {
            binding.keyboardContainer.gone()
            binding.keyboardContainer.removeAllViews()
            presenter.validate()
        }
        questionsToBoxes.values.forEach { view -> view.resetWithEditingMode() }
        binding.summaryView.exerciseSummaryView.gone()
    }

    /**
     * Delegates to the presenter for the serialized exercise state.
     */
    override fun provideSerializedState(): String {
        return presenter.provideSerializedState()
    }

    override fun showViews() {
        viewList.forEach { it.visible() }
        // Cleared so that a second call does nothing until hideViews runs again.
        viewList.clear()
    }

    override fun hideViews() {
        // Stale entries from an earlier call are dropped first, then only views visible now are
        // recorded and hidden.
        viewList.clear()
        if (binding.exercise10ZoomContainer.isVisible()) viewList.add(binding.exercise10ZoomContainer)
        if (binding.exercise10RelativeLayout.isVisible()) viewList.add(binding.exercise10RelativeLayout)
        if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(binding.validationLayout.validatoinContainer)
        viewList.forEach { it.gone() }
    }

    companion object {
        /**
         * Builds the fragment with the base class's argument bundle, which seriesId() and
         * exerciseId() later read back in onViewCreated.
         */
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise10Fragment =
            Exercise10Fragment().apply {
                arguments = bundle(seriesId, exerciseId, position, isLast)
            }
    }

}
