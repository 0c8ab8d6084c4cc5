/*
 * Runs one letter-grid exercise screen as the passive view of Exercise15Presenter, which is
 * attached and started in onViewCreated and detached in onDestroyView. The presenter calls
 * displayLetterGrid to build a LetterGridView inside the zoom container, and displayQuestions to
 * fill a question pager whose page changes tell the grid which question is current. Button taps
 * and toggle changes go back to the presenter. The presenter then switches the grid and the
 * question adapter between validation, correct-answer and editing modes. The answer is read back
 * from the grid's own question list.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise15Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.SimplePageChangeListener
import com.sollevia.tv5.alf.exercise.fragment.exercise10.question.QuestionFragmentAdapter
import com.sollevia.tv5.alf.exercise.model.type.Exercise15ParsedQuestion

import javax.inject.Inject

class Exercise15Fragment : BaseExerciseFragment(), Exercise15Contract.View {

  private var _binding: FragmentExercise15Binding? = null
  /**
   * Non-null access to the inflated binding; it is valid only after onCreateView has set _binding,
   * otherwise the !! throws.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var presenter: Exercise15Presenter

  /**
   * Set only inside displayLetterGrid once the zoom container has a measured width; any access
   * before that throws UninitializedPropertyAccessException.
   */
  private lateinit var letterGridView: LetterGridView

  private var questionFragmentAdapter: QuestionFragmentAdapter? = null
  private var questionPositions: List<Exercise15ParsedQuestion> = listOf()

  /**
   * The presenter itself is the disposable store the base fragment uses.
   */
  override fun getDisposableManager(): DisposableStore = presenter

  /**
   * Holds exactly the views hideViews made gone, so showViews restores only those and not views
   * that were already hidden.
   */
  private val viewList = mutableListOf<View>()

  //region LIFECYCLE
  override fun injectDependencies() {
    Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentExercise15Binding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view is attached before start so any view callbacks made during start have a target.
    presenter.attachView(this)
    presenter.start(seriesId(), exerciseId())

    binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validate() }

    binding.nestedScrollView.scrollExcludedView = binding.exerciseZoomContainer
    // Toggles 2x zoom. Zooming in collapses the app bar, stops the scroll view intercepting
    // touches so they reach the zoomed grid, and scrolls to the top. Restoring turns interception
    // back on.
    binding.exerciseZoomButton.setOnClickListener {
      if (binding.exerciseZoomContainer.isZoomed()) {
        binding.exerciseZoomContainer.restore()
        binding.nestedScrollView.interceptingTouchEventsEnabled = true
      } else {
        binding.mediaHeaderLayout.appBarContainer.setExpanded(false)
        binding.exerciseZoomContainer.scale2x()
        binding.nestedScrollView.interceptingTouchEventsEnabled = false
        binding.nestedScrollView.fullScroll(View.FOCUS_UP)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pairs with attachView in onViewCreated.
    presenter.detachView()
  }
  //endregion

  override fun displayLetterGrid(
    letterGrid: List<String>,
    questionList: List<Exercise15ParsedQuestion>,
    gridWidth: Int,
    gridHeight: Int,
    maxCols: Int
  ) {
    // Drops any grid from an earlier call so repeated calls do not stack grid views.
    binding.exerciseZoomContainer.removeAllViews()
    binding.exerciseZoomContainer.touchInterceptionEventMode = true

    // Sizes the grid view as columns (length of the first row) times box size by rows times box
    // size. For example, 3 rows of 5 letters at 40px give 200x120. An empty letterGrid makes
    // letterGrid[0] throw.
    fun layoutParams(letterGrid: List<String>, boxSizePx: Float, margin: Int): RelativeLayout.LayoutParams {
      return RelativeLayout.LayoutParams(
        (letterGrid[0].length * boxSizePx).toInt(),
        (letterGrid.size * boxSizePx).toInt()
      ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        addRule(RelativeLayout.ALIGN_PARENT_TOP)
        leftMargin = margin
        topMargin = 0
        rightMargin = margin
      }
    }

    val view: View = binding.exerciseZoomContainer
    // Box size depends on the container's width, so the grid is built at once only if it is
    // already measured; otherwise it waits for a layout pass.
    if (view.measuredWidth > 0) {
      val margin = resources.getDimensionPixelSize(R.dimen.margin_small)
      // The width left after both side margins is split over gridWidth columns. For example,
      // 1000px with a 20px margin and 8 columns gives (1000-40)/8 = 120px. The container height is
      // then set to gridHeight boxes.
      val boxSizePx = (binding.exerciseZoomContainer.measuredWidth - 2f * margin) / gridWidth
      binding.exerciseZoomContainer.layoutParams?.apply {
        height = (gridHeight * boxSizePx).toInt()
        binding.exerciseZoomContainer.layoutParams = this
      }

      letterGridView = LetterGridView(requireActivity()).apply {
        init(letterGrid, questionList, boxSizePx, gridWidth, gridHeight, maxCols)
        binding.exerciseZoomContainer.addView(this, layoutParams(letterGrid, boxSizePx, margin))
        zoomContainer = binding.exerciseZoomContainer
      }
      // Re-lays out the container after its height changed and the grid child was added.
      binding.exerciseZoomContainer.requestLayout()
    } else {
      view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          if (view.measuredWidth > 0) {
            val margin = resources.getDimensionPixelSize(R.dimen.margin_small)
            val boxSizePx = (binding.exerciseZoomContainer.measuredWidth - 2f * margin) / gridWidth
            binding.exerciseZoomContainer.layoutParams?.apply {
              height = (gridHeight * boxSizePx).toInt()
              binding.exerciseZoomContainer.layoutParams = this
            }

            letterGridView = LetterGridView(requireActivity()).apply {
              init(letterGrid, questionList, boxSizePx, gridWidth, gridHeight, maxCols)
              binding.exerciseZoomContainer.addView(this, layoutParams(letterGrid, boxSizePx, margin))
              zoomContainer = binding.exerciseZoomContainer
            }
            binding.exerciseZoomContainer.requestLayout()
            // The listener is removed only after a pass with a positive width, so zero-width
            // passes keep waiting and the grid is built once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        }
      })
    }
  }

  /**
   * Each question's text becomes one pager page. The offscreen limit equals the question count, so
   * all pages stay created; for example, 4 questions keep all 4 page fragments alive.
   */
  override fun displayQuestions(questions: List<Exercise15ParsedQuestion>) {
    questionPositions = questions
    val list = questions.map { it.question }
    questionFragmentAdapter = QuestionFragmentAdapter(list, childFragmentManager).also {
      binding.exerciseQuestionViewPager.adapter = it
    }
    binding.exerciseQuestionViewPager.offscreenPageLimit = list.size

    binding.exerciseQuestionDotIndicator.setSize(list.size)
    // On a page change the grid marks that position as the current question and redraws, and the
    // dot indicator follows. letterGridView must be set by then.
    binding.exerciseQuestionViewPager.addOnPageChangeListener(SimplePageChangeListener { position ->
      letterGridView.currentQuestionPosition = position
      letterGridView.invalidate()
      binding.exerciseQuestionDotIndicator.setCurrentItem(position)
    })

  }

  /**
   * Before the grid exists, the lateinit read throws and the catch turns that into an empty
   * answer.
   */
  override fun getUserAnswer(): List<Exercise15ParsedQuestion> = try {
    letterGridView.questionList
  } catch (e: UninitializedPropertyAccessException) {
    emptyList()
  }

  /**
   * Base handling runs first, then the presenter decides what to show.
   */
  override fun showResultsToggleClicked(checked: Boolean) {
    super.showResultsToggleClicked(checked)
    presenter.showCorrectAnswersClicked(checked)
  }

  override fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData) {
    super.showCorrectAnswers(enabled, solutionSummary, incorrectSummary)
    // On, the grid and adapter show the correct answers. Off, the grid returns to validation mode
    // and the adapter restores the statuses it last showed.
    if (enabled) {
      letterGridView.enterShowCorrectResultsMode()
      questionFragmentAdapter?.enterShowCorrectResultsMode()
    } else {
      letterGridView.enterValidationMode()
      questionFragmentAdapter?.displayLastStatuses()
    }
  }

  override fun displayQuestionsValidationStatus() {
    letterGridView.enterValidationMode()
  }

  override fun displaySummaryView(
    correctCount: Int,
    incorrectCount: Int,
    totalCorrectAnswers: Int,
    correctSummary: SummaryData,
    incorrectSummary: SummaryData
  ) {
    super.displaySummaryView(correctCount, totalCorrectAnswers, correctSummary, incorrectSummary)
  }

  override fun resumeExerciseClicked() {
    super.resumeExerciseClicked()
    presenter.resume()
  }

  /**
   * Puts the screen back into editing. It resets the validate label, icon and click handler,
   * resets the grid to editing mode, hides the summary and clears per-question correctness in the
   * adapter.
   */
  override fun resumeExercise() {
    binding.validationLayout.validationButtonText.setText(R.string.validate)
    binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
    binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validate() }
    letterGridView.resetWithEditingMode()
    binding.summaryView.exerciseSummaryView.gone()
    questionFragmentAdapter?.clearCorrectStatus()
  }

  override fun provideSerializedState(): String = presenter.provideSerializedState()

  /**
   * The adapter marks the question page at that position as correct or not.
   */
  override fun updateCorrectQuestionStatus(position: Int, correct: Boolean) {
    questionFragmentAdapter?.setCorrect(position, correct)
  }

  override fun showViews() {
    viewList.forEach { it.visible() }
    viewList.clear()
  }

  /**
   * Only views visible right now are recorded and hidden, so a later showViews brings back just
   * these.
   */
  override fun hideViews() {
    viewList.clear()

    if (binding.exerciseZoomContainer.isVisible()) viewList.add(binding.exerciseZoomContainer)
    if (binding.exercise15RelativeLayout.isVisible()) viewList.add(binding.exercise15RelativeLayout)
    if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
    if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
    if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(binding.validationLayout.validatoinContainer)

    viewList.forEach { it.gone() }
  }

  companion object {
    /**
     * Packs the ids, position and last-exercise flag into arguments via the base fragment's bundle
     * helper.
     */
    fun newInstance(
      seriesId: String,
      exerciseId: String,
      position: Int,
      isLast: Boolean
    ) = Exercise15Fragment().apply {
      arguments = bundle(seriesId, exerciseId, position, isLast)
    }
  }
}
