/*
 * Base screen for one exercise inside a series. It reads the series id, exercise id, position and
 * last-page flag from its arguments, and builds a ViewHolder of the layout's views in
 * onViewCreated. The presenter then calls setBaseExercise, initLayout, displayMedia and the
 * handle* methods, which fill in the media header, the instructions dialog, the help panel and the
 * transcription panel. After validation, displaySummaryView picks the correct or incorrect result
 * box, and updateValidateButton rewires the validate button. Several flags tie this together:
 * isExerciseValidated, areAllAnswersCorrect and the two panel flags. exerciseStatus reports them
 * back to the pager.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.HelpTextTranslatedValue
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.exercise.model.data.InstructionMedia
import com.sollevia.alf.exercise.model.data.Skill
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.CopyrightText
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.enums.ExerciseGifEnum
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.utils.TranscriptionWebViewHelper
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.MediaProgressListener
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.extension.setTextWithStyles
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.DotIndicatorView
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity
import com.sollevia.tv5.alf.exercise.media.MediaSwitcherView
import com.sollevia.tv5.alf.exercise.media.MediaView
import com.sollevia.tv5.alf.exercise.phone.pager.ExerciseMasterListener
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerPresenter
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity.Companion.EXERCISE_ID
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity.Companion.IS_LAST
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity.Companion.POSITION
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity.Companion.SERIES_ID
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import com.sollevia.tv5.alf.exercise.render.Styles
import com.sollevia.tv5.alf.exercise.view.ExerciseToggleButton
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService
import com.sollevia.tv5.alf.media.MediaControlService
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.Locale
import javax.inject.Inject

/**
 * Subclasses supply the exercise-specific parts by overriding validateButtonClicked,
 * showCorrectAnswers, provideSerializedState, onTranscriptionVisibilityChange and the
 * hideViews/showViews hooks. The base class runs navigation, the results box, the toggles and the
 * help, transcription and instruction panels.
 */
abstract class BaseExerciseFragment : BaseFragment(), BaseExerciseView, ExerciseMasterListener, MediaProgressListener, TranscriptionWebViewHelper.Companion.TranscriptionJavaScriptListener {
  /**
   * Read for selectedLanguage in several places. Each read falls back to Language.French when no
   * language is stored, except showInstructionsDialogToggle, which returns early instead.
   */
  @Inject
  lateinit var appPreferences: AppPreferences
  @Inject
  lateinit var atInternetTrackingService: AtInternetTrackingService
  @Inject
  lateinit var audioAssetPlayerService: ExerciseAudioAssetPlayerService
  @Inject
  lateinit var mediaControlService: MediaControlService
  @Inject
  lateinit var renderConfig: RenderConfig

  /**
   * One listener instance is shared by both the summary and the solutions ExerciseObjectView.
   */
  val summaryViewListener = SummaryViewObjectListener()

  /**
   * Set to true by showCorrectResult and to false by showIncorrectResult. It selects the forward
   * branch of updateValidateButton, keeps the floating toggle hidden, and becomes
   * exerciseStatus.isPassed once the exercise is validated.
   */
  protected var areAllAnswersCorrect: Boolean = false
  /**
   * Set only by the inline results toggle, never by the floating one. It is the gate that lets
   * showResultsFloatingToggleButton reveal the floating toggle.
   */
  private var correctResultsToggleUsed: Boolean = false
  /**
   * Null before onViewCreated and after onDestroyView. Every access therefore goes through safe
   * calls, so late callbacks become no-ops.
   */
  internal var viewHolder: ViewHolder? = null
  private var isVisibleToUser: Boolean = false
  /**
   * Makes the instructions dialog open automatically at most once per fragment instance. Whichever
   * of setUserVisibleHint(true) and setBaseExercise runs first shows the dialog and sets this
   * flag.
   */
  private var instructionTextDisplayed: Boolean = false
  /**
   * Read from the POSITION argument and shown as the exercise number, both on the page and in the
   * instructions dialog.
   */
  private var positionInSerie: Int = 0
  var masterPresenter: ExercisePagerPresenter? = null
  private var isLastFragmentInSeries: Boolean = false
  /**
   * True when the EXERCISE_ID argument is missing or empty. This skips the navigation, toggle and
   * transcription setup in onViewCreated.
   */
  private var isTcf: Boolean = false
  /**
   * The transcription the panel displays. It is set by displayTranscriptionButton or
   * handleQuizTranscription and read on each click of the transcription button.
   */
  private var mainTranscription: HtmlTranslatedText? = null
  /**
   * The transcription WebView is filled and the translate toggle wired only once. Later clicks
   * just show or hide the panel.
   */
  private var isTranscriptionWebViewLoaded = false
  /**
   * While either this or transcriptionTextDisplayed is true, scroll and header-offset events do
   * not call onViewScrolled.
   */
  private var helpTextDisplayed = false
  /**
   * Lets setupHelpComponent run only on the first opening of the help panel, so the page is not
   * reloaded each time.
   */
  private var isHelpWebViewLoaded = false
  /**
   * Becomes true in displaySummaryView and false in resumeExerciseClicked. onViewScrolled reacts
   * only while it is true, and exerciseStatus reports it.
   */
  protected var isExerciseValidated = false
  /**
   * Both fields stay null until setBaseExercise stores them. Code that needs them skips its work
   * while either is null.
   */
  private var exercise: BaseExercise? = null
  private var series: Series? = null
  var transcriptionTextDisplayed: Boolean = false
  /**
   * Blocks the instructions button from opening a second dialog while one is showing. It is set
   * after dialog.show() and cleared by the dismiss listener.
   */
  private var helpDialogOpened = false

  /**
   * Requires arguments that hold EXERCISE_ID; the !! operators throw a NullPointerException when
   * either is absent. seriesId below has the same requirement for SERIES_ID.
   */
  fun exerciseId(): String = arguments!!.getString(EXERCISE_ID)!!

  fun seriesId(): String = arguments!!.getString(SERIES_ID)!!

  /**
   * The ViewHolder is created first because every later step, and every callback registered here,
   * reaches the views through it.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewHolder = ViewHolder(view).also {
      // The media view itself listens to the header's collapse offset, and the switcher, dot
      // indicator and this fragment are linked to it.
      it.mediaHeaderLayout?.addOnOffsetChangedListener(it.mediaView)
      it.mediaView?.linkHeaderSuplementaryView(it.mediaSwitcherView, it.mediaGalleryDotIndicator, this)
    }
    // A missing IS_LAST flag counts as not last, and a missing POSITION counts as 0.
    isLastFragmentInSeries = arguments?.getBoolean(IS_LAST) ?: false
    // An absent or empty exercise id marks TCF mode. In that mode the navigation buttons, toggle
    // listeners and transcription button are not set up below.
    isTcf = arguments?.getString(EXERCISE_ID).isNullOrEmpty()

    positionInSerie = arguments?.getInt(POSITION) ?: 0
    if (!isTcf) {
      if (isLastFragmentInSeries) viewHolder?.nextExerciseButton?.setImageResource(R.drawable.exercise_right_inactive) else viewHolder?.nextExerciseButton?.setImageResource(R.drawable.exercise_right_active)
    }
    // Scrolling can move the inline results toggle on or off screen, so onViewScrolled updates the
    // floating toggle. This is skipped while a help or transcription panel is open.
    viewHolder?.nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
      if (!transcriptionTextDisplayed && !helpTextDisplayed) onViewScrolled()
    })
    // Collapsing or expanding the media header also shifts the content, so it triggers the same
    // check as scrolling.
    viewHolder?.mediaHeaderLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
      override fun onOffsetChanged(p0: AppBarLayout?, p1: Int) {
        if (!transcriptionTextDisplayed && !helpTextDisplayed) onViewScrolled()
      }
    })

    if (!isTcf) {
      viewHolder?.previousExerciseButton?.setOnClickListener { onPreviousExerciseClicked() }
      viewHolder?.nextExerciseButton?.setOnClickListener { onNextExerciseClicked() }
      viewHolder?.backToSeriesButton?.setOnClickListener { closeCurrentView() }

      // Attaches the shared listener pair. updateResultsToggles later detaches and reattaches the
      // same pair.
      setResultsToggleListeners()

      //transcription button
      viewHolder?.exerciseTranscriptionButton?.initialize(R.drawable.transcription, getString(R.string.popup_tools_transcription))
      // The transcription panel starts hidden. Only a click on the transcription button shows it.
      viewHolder?.transcriptionWebViewLayout?.gone()
    }

  }

  private fun onViewCreatedLongClick(view: View): Boolean {
    activity.bilet(exercise) { _, _ -> }
    return true
  }

  /**
   * Also used as the validate button's action on a correctly answered page that is not the last in
   * the series.
   */
  fun onNextExerciseClicked() {
    sendPauseMediaHit()
    masterPresenter?.navigateToNext()
  }

  fun onPreviousExerciseClicked() {
    sendPauseMediaHit()
    masterPresenter?.navigateToPrevious()
  }

  /**
   * With no instruction text, the instructions button is hidden and gets no click listener.
   */
  private fun displayExerciseInstructionsButton(title: Skill?, instructionText: HtmlTranslatedText?, instructionMedia: InstructionMedia?) {
    instructionText?.let {
      viewHolder?.exerciseInstructionsButton?.setOnClickListener {
        displayExerciseInstructionsButtonClick(title, instructionText, instructionMedia)
      }
      viewHolder?.exerciseInstructionsButton?.visible()
    } ?: viewHolder?.exerciseInstructionsButton?.gone()
  }

  /**
   * The exercise's converted type picks the GIF passed to the dialog. If the exercise is still
   * null, the null type is passed to getGifAnimation.
   */
  private fun displayExerciseInstructionsButtonClick(title: Skill?, instruction: HtmlTranslatedText, media: InstructionMedia?) {
    if (!helpDialogOpened)
      showInstructionsDialog(title, instruction, media, ExerciseGifEnum.getGifAnimation(exercise?.convertedType))
  }

  /**
   * Base behaviour relabels the validate button for the new checked state and copies that state to
   * both toggles. Subclasses that override it add their own solution display.
   */
  open fun showResultsToggleClicked(checked: Boolean) {
    updateValidateButton(checked)
    updateResultsToggles(checked)
  }

  open fun validateButtonClicked() {
  }

  /**
   * This is the restart action on exercise types without a solution. It clears the validated flag
   * and hides the floating toggle.
   */
  open fun resumeExerciseClicked() {
    isExerciseValidated = false
    hideResultsFloatingToggleButton()
  }

  /**
   * Unchecking the inline toggle while its listener is attached runs
   * showResultsToggleClicked(false) if the toggle was checked. Correct versus incorrect uses >=.
   * For example, 3 selected of 3 correct shows the correct box, and 2 of 3 shows the incorrect
   * one. The plural string uses selectedAnswers as its count, followed by both numbers as format
   * arguments.
   */
  open fun displaySummaryView(selectedAnswers: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData) {
    isExerciseValidated = true
    viewHolder?.exerciseSummaryView?.visible()
    viewHolder?.showResultsToggle?.isChecked = false
    if ((selectedAnswers >= totalCorrectAnswers)) showCorrectResult(correctSummary) else showIncorrectResult(incorrectSummary)
    viewHolder?.statusCorrectAnswersSelected?.text = resources.getQuantityString(R.plurals.exercise_result_box_status_correct, selectedAnswers, selectedAnswers, totalCorrectAnswers)
    scrollViewToBottom(viewHolder?.nestedScrollView)
  }

  /**
   * Delegates to the pager presenter; it does nothing when there is no presenter.
   */
  override fun saveExercisePagerState() {
    masterPresenter?.saveState()
  }

  /**
   * The base version fills the summary box with the incorrect summary and the solutions area with
   * the solution summary, whatever the value of enabled.
   */
  open fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData) {
    initSummaryTextObjects(incorrectSummary)
    initSolutionsTextObjects(solutionSummary)
  }

  /**
   * initialise runs only once the view has a nonzero measured width. Otherwise a global layout
   * listener waits for the first layout pass that gives one, then removes itself before
   * initialising. Empty summary text hides the view instead.
   */
  private fun initSolutionsTextObjects(solutionSummary: SummaryData) {
    if (solutionSummary.text.isNotEmpty()) {
      viewHolder?.solutionsObjectView?.let {
        if (it.measuredWidth > 0) {
          viewHolder?.solutionsObjectView?.initialise(
              content = solutionSummary.text,
              listener = summaryViewListener,
              isRtl = solutionSummary.isRTL
          )
        } else {
          // wait until the view has been measured
          it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
              if (it.measuredWidth > 0) {
                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewHolder?.solutionsObjectView?.initialise(
                    content = solutionSummary.text,
                    listener = summaryViewListener,
                    isRtl = solutionSummary.isRTL
                )
              }
            }
          })
        }
      }
      // Made visible immediately, even when initialise is deferred. A view that is GONE is not
      // measured, so the pending listener would never see a nonzero width.
      viewHolder?.solutionsObjectView?.visible()
    } else {
      viewHolder?.solutionsObjectView?.gone()
    }
  }

  /**
   * Resets the background, colour and caps, then picks one of four states. If results are shown or
   * all answers are correct, it offers "final result" on the last page or "next" on other pages.
   * Otherwise it offers "validate" for solution exercises or "restart" for the rest. Each state
   * replaces the click listener.
   */
  private fun updateValidateButton(showCorrectResultsChecked: Boolean) {
    viewHolder?.let {
      //reset validate button styling
      it.exerciseValidateButton?.setBackgroundResource(R.drawable.blue_gradient_background)
      it.validationButtonText?.setTextColor(ContextCompat.getColor(it.validationButtonText!!.context, R.color.white))
      it.validationButtonText?.isAllCaps = false
      // Example: on page 5 of 5 with the results toggle checked, the button turns orange and opens
      // the summary view through the presenter.
      if (showCorrectResultsChecked || areAllAnswersCorrect) {
        if (isLastFragmentInSeries) {
          // last page & correct
          it.exerciseValidateButton?.setBackgroundResource(R.drawable.orange_background_with_border)
          it.exerciseValidateButton?.setOnClickListener { goToResultsPageClicked() }
          it.validationButtonText?.setText(R.string.exercise_series_final_result)
          it.validationButtonText?.setTextColor(ContextCompat.getColor(it.validationButtonText!!.context, R.color.blue_cadet))
          it.validationButtonImage?.setImageResource(R.drawable.arrow_orange)
        } else {
          // normal page & correct
          it.exerciseValidateButton?.setBackgroundResource(R.drawable.green_background_with_border)
          it.exerciseValidateButton?.setOnClickListener { onNextExerciseClicked() }
          it.validationButtonText?.setTextColor(ContextCompat.getColor(it.validationButtonText!!.context, R.color.green_glaze))
          it.validationButtonText?.setText(R.string.next)
          it.validationButtonImage?.setImageResource(R.drawable.arrow_green)
        }
      } else {
        // Exercise types that have a separate validation step get the validate action. All other
        // types get restart, which calls resumeExerciseClicked.
        if (isExerciseWithSolution()) {
          //exercises 1, 2, 3, 9
          it.exerciseValidateButton?.setOnClickListener { validateButtonClicked() }
          it.validationButtonText?.setText(R.string.validate)
          it.validationButtonImage?.setImageResource(R.drawable.check)
        } else {
          it.exerciseValidateButton?.setOnClickListener { resumeExerciseClicked() }
          it.validationButtonText?.setText(R.string.restart)
          it.validationButtonImage?.setImageResource(R.drawable.refresh)
        }
      }
    }
  }

  /**
   * The listeners are removed so that setting isChecked here does not call back into
   * showResultsToggleClicked and loop. They are reattached at the end.
   */
  private fun updateResultsToggles(checked: Boolean) {
    removeResultsToggleListeners()
    viewHolder?.showResultsToggle?.isChecked = checked
    viewHolder?.showResultsFloatingToggle?.isChecked = checked
    setResultsToggleListeners()
  }

  private fun goToResultsPageClicked() {
    masterPresenter?.navigateToSummaryView()
  }

  /**
   * With every answer right there is nothing to reveal, so the toggle container and the floating
   * toggle are both hidden.
   */
  protected fun showCorrectResult(correctSummary: SummaryData) {
    areAllAnswersCorrect = true
    viewHolder?.showResultsToggleContainer?.gone()

    hideResultsFloatingToggleButton()

    viewHolder?.resultsText?.text = correctSummary.title
    viewHolder?.resultsText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goblet, 0, 0, 0)
    viewHolder?.summaryViewTopContainer?.setBackgroundResource(R.drawable.result_correct_box_top_background)
    viewHolder?.summaryViewBottomContainer?.setBackgroundResource(R.drawable.result_correct_box_bottom_background)
    viewHolder?.statusCorrectAnswersSelected?.setTextColor(ResourcesCompat.getColor(resources, R.color.teal, null))

    initSummaryTextObjects(correctSummary)
    // Passing false leaves the choice to areAllAnswersCorrect, which was set above, so the button
    // shows the forward action.
    updateValidateButton(false)
  }

  /**
   * The toggle container is made visible so the learner can reveal the correct answers.
   */
  protected fun showIncorrectResult(incorrectSummary: SummaryData) {
    areAllAnswersCorrect = false
    viewHolder?.showResultsToggleContainer?.visible()

    viewHolder?.resultsText?.text = incorrectSummary.title
    viewHolder?.resultsText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.danger_red, 0, 0, 0)
    viewHolder?.summaryViewTopContainer?.setBackgroundResource(R.drawable.result_incorrect_box_top_background)
    viewHolder?.summaryViewBottomContainer?.setBackgroundResource(R.drawable.result_incorrect_box_bottom_background)

    initSummaryTextObjects(incorrectSummary)
    updateValidateButton(false)
  }

  /**
   * Follows the same deferred-initialise pattern as initSolutionsTextObjects, on the summary text
   * view.
   */
  protected fun initSummaryTextObjects(summary: SummaryData) {
    if (summary.text.isNotEmpty()) {
      viewHolder?.summaryTextObjectView?.let {
        if (it.measuredWidth > 0) {
          viewHolder?.summaryTextObjectView?.initialise(
              content = summary.text,
              listener = summaryViewListener,
              isRtl = summary.isRTL
          )
        } else {
          // wait until the view has been measured
          it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
              if (it.measuredWidth > 0) {
                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewHolder?.summaryTextObjectView?.initialise(
                    content = summary.text,
                    listener = summaryViewListener,
                    isRtl = summary.isRTL
                )
              }
            }
          })
        }
      }
      viewHolder?.summaryTextObjectView?.visible()
    } else {
      viewHolder?.summaryTextObjectView?.gone()
    }
  }

  /**
   * doOnLayout runs at once if the view is already laid out; otherwise it runs after the next
   * layout. That way fullScroll sees the final content height, for example after the summary box
   * was just made visible.
   */
  protected fun scrollViewToBottom(view: NestedScrollView?) {
    view?.doOnLayout {
      view.bilet(viewHolder) { scrollView, holder ->
        scrollView.fullScroll(View.FOCUS_DOWN)
        // Collapsing the header keeps the scrolled-to bottom content on screen instead of sharing
        // it with the media gallery.
        holder.mediaHeaderLayout?.setExpanded(false) // hide media gallery
      }
    }
  }

  /**
   * Scrolls toward the top by y pixels; for example, y = 200 becomes scrollBy(0, -200). Until the
   * view has a nonzero width and height, the scroll waits in a self-removing layout listener.
   */
  protected fun scrollViewUpBy(view: NestedScrollView?, y: Int) {
    view?.let {
      if (view.measuredWidth > 0 && view.measuredHeight > 0) {
        viewHolder?.let { // hide media gallery
          it.mediaHeaderLayout?.setExpanded(false)
        }
        view.scrollBy(0, -y)
      } else {
        // wait until the view has been measured
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
              view.viewTreeObserver.removeOnGlobalLayoutListener(this)
              viewHolder?.mediaHeaderLayout?.setExpanded(false)
              it.scrollBy(0, -y)
            }
          }
        })
      }
    }
  }

  /**
   * Mirrors scrollViewUpBy with a positive offset. The header is collapsed through the
   * AppBarLayout found with id appBarContainer inside mediaHeaderLayout.
   */
  protected fun scrollViewDownBy(view: NestedScrollView?, y: Int) {
    view?.let {
      if (view.measuredWidth > 0 && view.measuredHeight > 0) {
        viewHolder?.let { // hide media gallery
          it.mediaHeaderLayout?.findViewById<AppBarLayout>(R.id.appBarContainer)?.setExpanded(false)
        }
        view.scrollBy(0, y)
      } else {
        // wait until the view has been measured
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
              view.viewTreeObserver.removeOnGlobalLayoutListener(this)
              viewHolder?.mediaHeaderLayout?.findViewById<AppBarLayout>(R.id.appBarContainer)?.setExpanded(false)
              it.scrollBy(0, y)
            }
          }
        })
      }
    }
  }

  /**
   * Passes null as the third argument to initMedia.
   */
  override fun displayMedia(items: List<ExerciseMedia>, series: Series, exercise: BaseExercise) {
    viewHolder?.mediaView?.initMedia(items, series, null, exercise)
  }

  /**
   * Only wires the options button. The tools dialog is built fresh on each click from the given
   * series, exercise and language.
   */
  override fun handleReport(series: Series, exercise: BaseExercise, language: Language) {
    viewHolder?.exerciseOptionsButton?.setOnClickListener { showMediaToolsDialog(series, exercise, language) }
  }

  /**
   * Each click flips the help panel and forces the transcription panel closed, so at most one
   * panel is open at a time. The showViews/hideViews hooks bracket the change for subclasses.
   */
  override fun handleHelpContent(series: Series, exercise: BaseExercise, helpTitle: SpannableStringBuilder?, helpText: SpannableStringBuilder?) {
    viewHolder?.exerciseHelpButton?.initialize(R.drawable.help, getString(R.string.popup_tools_help))
    viewHolder?.exerciseHelpButton?.setOnClickListener {
      helpTextDisplayed = !helpTextDisplayed
      transcriptionTextDisplayed = false
      viewHolder?.exerciseTranscriptionButton?.disable()
      viewHolder?.transcriptionWebViewLayout?.gone()
      showViews()

      if (helpTextDisplayed) {
        viewHolder?.exerciseHelpButton?.enable()
        // The help page is set up and loaded only on the first opening; later openings just show
        // the loaded WebView.
        if (!isHelpWebViewLoaded) {
          setupHelpComponent()
        }
        isHelpWebViewLoaded = true
        hideViews()
        viewHolder?.helpWebView?.visible()
        viewHolder?.helpWebViewLayout?.visible()
        viewHolder?.transcriptionWebView?.gone()
        viewHolder?.transcriptionWebViewLayout?.gone()
      } else {
        viewHolder?.exerciseHelpButton?.disable()
        viewHolder?.helpWebViewLayout?.gone()
        showViews()
      }
    }
  }

  /**
   * The URL is the help link in the selected language. When the exercise or its link is null, an
   * empty string is loaded.
   */
  private fun setupHelpComponent() {
    val url = exercise?.helpLink?.getTranslatedTValue(appPreferences.selectedLanguage.get() ?: Language.French)

    // This plain client is replaced right away by the one from setupWebViewLoading, which also
    // drives the progress bar.
    viewHolder?.helpWebView?.webViewClient = WebViewClient()
    viewHolder?.helpWebView?.settings?.javaScriptEnabled = true
    setupWebViewLoading()
    viewHolder?.helpWebView?.loadUrl(url ?: "")
  }

  /**
   * The progress bar is shown while a page starts and hidden when it finishes.
   */
  private fun setupWebViewLoading() {
    viewHolder?.helpWebView?.let {
      it.webViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          viewHolder?.helpProgressBar?.visible()
        }

        override fun onPageFinished(view: WebView, url: String) {
          super.onPageFinished(view, url)
          viewHolder?.helpProgressBar?.gone()
        }
      }
    }
  }

  /**
   * Takes the transcription of the media item shown right now, or null when there is none. The
   * exercise passed on is null, so a transcription click sends no tracking hit.
   */
  protected fun handleQuizTranscription(series: Series, currentLanguage: Language){
    mainTranscription = if (viewHolder?.mediaView != null && viewHolder?.mediaView?.currentItem != null && viewHolder != null)
      viewHolder?.mediaView?.currentItem!!.transcription
    else
      null
    viewHolder?.exerciseTranscriptionButton?.initialize(R.drawable.transcription, getString(R.string.popup_tools_transcription))
    handleTranscriptionContent(series, null, currentLanguage)
  }

  /**
   * Each click flips the transcription flag and closes the help panel. The panel is only shown
   * when mainTranscription has non-blank text; otherwise the else branch disables the button and
   * hides the panel.
   */
  override fun handleTranscriptionContent(series: Series, exercise: BaseExercise?, language: Language) {
    //transcription button
    viewHolder?.exerciseTranscriptionButton?.initialize(R.drawable.transcription, getString(R.string.popup_tools_transcription))
    viewHolder?.exerciseTranscriptionButton?.setOnClickListener {
      transcriptionTextDisplayed = !transcriptionTextDisplayed
      helpTextDisplayed = false
      viewHolder?.exerciseHelpButton?.disable()
      viewHolder?.helpWebViewLayout?.gone()
      showViews()

      // The subclass hook gets the new flag before it is known whether any content will be shown.
      onTranscriptionVisibilityChange(transcriptionTextDisplayed)

      if (transcriptionTextDisplayed && mainTranscription != null && !mainTranscription!!.value.isNullOrBlank()) {
        viewHolder?.exerciseTranscriptionButton?.enable()

        // Tracked with the id of the current media item, or an empty id when there is no item.
        exercise?.let { exerciseNotNull ->
          atInternetTrackingService.exerciseTranscription(series, exerciseNotNull, viewHolder?.mediaView?.currentItem?.id.orEmpty())
        }

        // One-time setup: a hardware layer, a transparent background and the initial HTML load.
        // The translate toggle is shown only for a non-French language with at least one
        // translation.
        if (!isTranscriptionWebViewLoaded) {
          viewHolder?.transcriptionWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
          viewHolder?.transcriptionWebView?.setBackgroundColor(0x00000000)
          TranscriptionWebViewHelper.loadWebViewData(requireContext(), viewHolder?.transcriptionWebView, mainTranscription!!.value, this)
          isTranscriptionWebViewLoaded = true
          if (language != Language.French && mainTranscription?.translations != null && mainTranscription!!.translations!!.isNotEmpty()) {
            viewHolder?.translateButtonLayout?.visible()
            viewHolder?.separator?.visible()
          } else {
            viewHolder?.translateButtonLayout?.gone()
            viewHolder?.separator?.gone()
          }

          // Checked loads the translation for the language, wrapped in a body element that carries
          // its layout direction, and relabels the toggle. Unchecked reloads the original text.
          // The listener is set only once, inside the one-time block.
          viewHolder?.translateButton?.setOnCheckedChangeListener { _, isChecked ->
            mainTranscription?.let { mainTranscriptionNotNull ->
              if (isChecked) {
                viewHolder?.translateButton?.text = resources.getText(R.string.language_fr)
                TranscriptionWebViewHelper.loadWebViewData(requireContext(), viewHolder?.transcriptionWebView,
                    "<body dir=\"" + mainTranscriptionNotNull.getLayoutDirectionCode(language) + "\">" + mainTranscriptionNotNull.getTranslatedText(language) + "</body>", this)

              } else {
                viewHolder?.translateButton?.text = resources.getText(R.string.translate)
                TranscriptionWebViewHelper.loadWebViewData(requireContext(), viewHolder?.transcriptionWebView, mainTranscription?.value, this)

              }
            }
          }
        }

        hideViews()
        viewHolder?.transcriptionWebView?.visible()
        viewHolder?.transcriptionWebViewLayout?.visible()
        viewHolder?.helpWebView?.gone()
        viewHolder?.helpProgressBar?.gone()
        viewHolder?.helpWebViewLayout?.gone()
      } else {
        viewHolder?.exerciseTranscriptionButton?.disable()
        viewHolder?.transcriptionWebViewLayout?.gone()
        showViews()
      }
    }
  }

  /**
   * Called from the transcription page's JavaScript, so the seek is posted to the UI thread. The
   * time string must parse as a float; for example, "12.5" seeks to 12.5. Anything non-numeric
   * throws NumberFormatException.
   */
  override fun onTimeReceived(clickedTime: String) {
    requireActivity().runOnUiThread {
      viewHolder?.mediaView?.seekTo(clickedTime.toFloat())
    }
  }

  /**
   * Progress reaches the page only while the transcription panel is open.
   */
  override fun onProgressUpdated(progress: Float) {
    if (transcriptionTextDisplayed) TranscriptionWebViewHelper.evaluateJavaScript(viewHolder?.transcriptionWebView, progress.toString())
  }

  /**
   * The title is the first skill of the first skill group; it is null when either list is null or
   * empty.
   */
  override fun initLayout(e: BaseExercise) {
    val title = e.skills?.firstOrNull()?.firstOrNull()
    displayExerciseInstructionsButton(title, e.instructionText, e.instructionMedia)
    viewHolder?.exercisePositionNumber?.text = positionInSerie.toString()
    viewHolder?.exerciseTitleText?.text = title?.getTranslatedText(appPreferences.selectedLanguage.get() ?: Language.French)
  }

  /**
   * Also records the transcription for the click handler. The button is shown only for non-blank
   * text.
   */
  private fun displayTranscriptionButton(transcription: HtmlTranslatedText?) {
    mainTranscription = transcription
    if (transcription != null && !transcription.value.isNullOrBlank()) viewHolder?.exerciseTranscriptionButton?.visible() else viewHolder?.exerciseTranscriptionButton?.gone()
  }

  private fun displayHelpButton(helpText: HelpTextTranslatedValue?) {
    if (helpText != null && !helpText.value.isNullOrBlank()) viewHolder?.exerciseHelpButton?.visible() else viewHolder?.exerciseHelpButton?.gone()
  }

  /**
   * Media is always paused. The pause hit is skipped inside a TCF pager activity whose presenter
   * has a non-empty simulation playlist.
   */
  override fun onPause() {
    val activity = activity as? ExerciseTcfPagerActivity
    val presenter = activity?.presenter
    val files = presenter?.simulationPlaylist
    val tcfActivity = activity != null && presenter != null && files != null && files.isNotEmpty()
    mediaControlService.pauseCurrentMedia(false)
    if (!tcfActivity) sendPauseMediaHit()
    super.onPause()
  }

  /**
   * Resumes the current media each time the fragment comes back to the foreground.
   */
  override fun onResume() {
    mediaControlService.playCurrentMedia()
    super.onResume()
  }

  /**
   * The media view and transcription WebView are released before the holder is dropped. After
   * that, any late callback finds viewHolder null.
   */
  override fun onDestroyView() {
    viewHolder?.mediaView?.close()
    viewHolder?.transcriptionWebView?.removeJavascriptInterface("javascript_obj")
    viewHolder?.transcriptionWebView?.destroy()
    viewHolder = null
    super.onDestroyView()
  }

  override fun displayFullScreenImage(url: String) {
    activity?.let { FullscreenImageViewActivity.start(it, url) }
  }

  //Dialogs
  private fun showMediaToolsDialog(series: Series, exercise: BaseExercise, language: Language) {
    context?.let { context ->
      context.getDialog(R.layout.layout_exercise_tools_popup, R.style.dialogStyle)?.let { dialog ->
        dialog.window?.setGravity(Gravity.TOP)

        /* Hide transcription section */
        dialog.findViewById<View>(R.id.transcriptionSection).gone()

        /* Report section */
        val exerciseNumberAndTotal = series.exercises?.filter { it.value.id == exercise.id }?.keys?.first() + "/" + series.exercises?.size.toString()

        // The report text is the exercise's key in series.exercises, a slash, and the map size;
        // for example, key "3" in a map of 10 gives "3/10". first() throws if no entry's value has
        // this exercise's id.
        val reportLayout = dialog.findViewById<LinearLayout>(R.id.reportSection)
        reportLayout.setOnClickListener {
          // ACTION_SENDTO with a mailto: URI limits the targets to mail apps. If none is
          // installed, the ActivityNotFoundException is logged and nothing else happens.
          val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.popup_tools_report_email_android)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.popup_tools_report_email_subject))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.popup_tools_report_email_body, exerciseNumberAndTotal, series.url?.getTranslatedTValue(language)))
          }
          try {
            startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            logger.error(e)
          }
        }

        /* Authoring section */
        context?.let {
          // With an author, the text shows a bold label followed by the author's name; without
          // one, the view is hidden.
          val authorTextView = dialog.findViewById<TextView>(R.id.authorText)
          exercise.author?.value?.let { authorName ->
            authorTextView.visible()
            val styledText = SpannableStringBuilder().apply {
              // The bold span covers the whole label, including the trailing space, but not the
              // author name appended after it.
              val styledBoldPart = SpannableString(context?.getString(R.string.toolbox_conception) + " ").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
              }
              append(styledBoldPart)
              append(authorName)
            }
            authorTextView.text = styledText
          } ?: authorTextView.gone()

          //copyright section
          val copyrightTextView = dialog.findViewById<TextView>(R.id.copyrightText)
          viewHolder?.mediaView?.currentItem?.copyright?.let { copyright ->
            val textCopyrights = copyright.filterNotNull()
                .filter { it.type == "text" && it.value != null }
                .map { CopyrightText(text = it.value!!, styles = (it.style ?: listOf()).filterNotNull()) }.toMutableList()

            textCopyrights.add(0, CopyrightText(text = requireContext().getString(R.string.toolbox_credit) + " ", styles = listOf(Styles.Bold.value)))
            copyrightTextView.apply {
              copyrightTextView.setTextWithStyles(textCopyrights, renderConfig)
              visible()
            }
          } ?: copyrightTextView.gone()
        }

        atInternetTrackingService.exerciseToolsScreen(series, exercise)
        dialog.show()
      }
    }
  }

  /**
   * Does nothing without instruction text. The dialog cannot be closed by tapping outside, and its
   * GIF sits in a section that starts collapsed.
   */
  private fun showInstructionsDialog(title: Skill?, instructionText: HtmlTranslatedText?, instructionMedia: InstructionMedia?, gifAnimation: Int) {
    if (instructionText != null) {
      context?.let { context ->
        context.getDialog(R.layout.dialog_help_webview, R.style.dialogStyle)?.let { dialog ->
          dialog.setCanceledOnTouchOutside(false)

          val webView = dialog.findViewById<WebView>(R.id.dialogWebView)
          val exerciseNumber = dialog.findViewById<TextView>(R.id.skillNumber)
          val exerciseTitle = dialog.findViewById<TextView>(R.id.skillName)
          val audioButton = dialog.findViewById<ImageView>(R.id.audioButton)
          val audioLoadingSpinner = dialog.findViewById<ProgressBar>(R.id.audioLoadingSpinner)
          val arrowIcon = dialog.findViewById<ImageView>(R.id.arrowButton)
          val showHideHelp = dialog.findViewById<RelativeLayout>(R.id.showHideHelp)
          val helpGifContainer = dialog.findViewById<CardView>(R.id.gifCardView)
          val helpGif = dialog.findViewById<GifImageView>(R.id.gifView)
          val scrollView = dialog.findViewById<ScrollView>(R.id.dialogScroll)

          helpGif.setImageDrawable(GifDrawable(resources, gifAnimation))

          helpGifContainer.gone()
          var expanded = false
          // expanded lives in this closure and belongs to this dialog only. The scrolls are posted
          // so they run after the visibility change has been laid out.
          showHideHelp.setOnClickListener {

            if (expanded) {
              expanded = false
              arrowIcon.rotation = 0f
              helpGifContainer.gone()
              scrollView.post {
                scrollView.scrollTo(0, 0)
              }
            } else {
              expanded = true
              arrowIcon.rotation = 180f
              helpGifContainer.visible()
              scrollView.post {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
              }
            }
          }

          val languageToggleButton = dialog.findViewById<ToggleButton>(R.id.dialogToggle)
          val selectedLanguage = appPreferences.selectedLanguage.get()
          // The language toggle container is made visible only when the selected language isn't
          // French and translations exist.
          if (selectedLanguage != Language.French && instructionText.translations != null) {
            val toggleContainer = dialog.findViewById<View>(R.id.dialogToggleContainer)
            toggleContainer.visible()
            languageToggleButton.setOnCheckedChangeListener { _, isChecked -> showInstructionsDialogToggle(webView, instructionText, languageToggleButton, isChecked) }
          }

          dialog.findViewById<View>(R.id.dialogCloseButton).setOnClickListener { dialog.dismiss() }

          dialog.findViewById<TextView>(R.id.dialogStartButton).setOnClickListener { dialog.dismiss() }

          webView.webViewClient = object : WebViewClient() {}

          // The audio button is not measured yet before the dialog shows, so the spinner is sized
          // to it on a posted pass.
          if (audioButton.measuredWidth == 0 || audioButton.measuredHeight == 0) {
            audioButton.post {
              audioLoadingSpinner.layoutParams.width = audioButton.measuredWidth
              audioLoadingSpinner.layoutParams.height = audioButton.measuredHeight
              audioLoadingSpinner.requestLayout()
            }
          }

          /* Load the html container with instruction text */
          webView.loadDataWithBaseURL(null, instructionText.value ?: "", "text/html", "UTF-8", null)
          // A transparent background lets the dialog's own background show behind the instruction
          // HTML.
          webView.setBackgroundColor(0x00000000)

          exerciseNumber.text = positionInSerie.toString()
          val translatedTitle = title?.getTranslatedText(appPreferences.selectedLanguage.get()
              ?: Language.French)
          exerciseTitle.text = TranslationStyleHelper.spannableToUpperCase(translatedTitle)

          // Elvis binds tighter than ==, so a null type is compared as an empty string. Example:
          // type "Audio" with a valid file URL enables the audio button; any other case hides it.
          val isAudio = instructionMedia?.type?.lowercase(Locale.getDefault()) ?: "" == "audio" && URLUtil.isValidUrl(instructionMedia?.file)
          if (isAudio) audioButton.setOnClickListener { audioAssetPlayerService.playAudio(Audio(instructionMedia?.file!!), progressBar = audioLoadingSpinner) }
          else audioButton.gone()

          // Closing the dialog pauses media again and clears helpDialogOpened, so the instructions
          // button can reopen the dialog.
          dialog.setOnDismissListener {
            mediaControlService.pauseCurrentMedia(false)
            helpDialogOpened = false
          }

          // The page's media is paused while the dialog is open.
          mediaControlService.pauseCurrentMedia(false)
          sendPauseMediaHit()

          series.bilet(exercise) { s, e -> atInternetTrackingService.exerciseInstructionScreen(s, e) }

          dialog.show()
          helpDialogOpened = true
        }
      }
    }

  }

  /**
   * When no language is stored, it returns early and the WebView keeps its current content.
   */
  private fun showInstructionsDialogToggle(webView: WebView, instructionText: HtmlTranslatedText, languageToggleButton: CompoundButton, isChecked: Boolean) {
    if (isChecked) {
      val language = appPreferences.selectedLanguage.get() ?: return
      webView.loadDataWithBaseURL(null, "<body dir=\"" + instructionText.getLayoutDirectionCode(language) + "\">" + instructionText.getTranslatedText(language) + "<body>", "text/html", "UTF-8", null)
    } else {
      webView.loadDataWithBaseURL(null, instructionText.value ?: "", "text/html", "UTF-8", null)
    }
  }

  //Base overrides

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    // Called by the pager on visibility changes. The first time the page becomes visible with an
    // exercise, the instructions dialog opens. Every time, media, tracking and the transcription
    // button are refreshed.
    super.setUserVisibleHint(isVisibleToUser)
    this.isVisibleToUser = isVisibleToUser
    if (this.isVisibleToUser) {
      if (!instructionTextDisplayed) {
        exercise?.let {
          val title = it.skills?.firstOrNull()?.firstOrNull()
          showInstructionsDialog(title, it.instructionText, it.instructionMedia, ExerciseGifEnum.getGifAnimation(it.convertedType))
          instructionTextDisplayed = true
        }
      }
    }

    // Runs only when both series and exercise have been set.
    if (isVisibleToUser) {
      series.bilet(exercise) { s, e ->
        showMedia(s, e)
        atInternetTrackingService.exerciseScreen(s, e, positionInSerie)

        displayTranscriptionButton(viewHolder?.mediaView?.currentItem?.transcription)
      }
    }
  }

  /**
   * Null entries are dropped before the list is passed to displayMedia.
   */
  private fun showMediaUsingView(list: List<ExerciseMedia?>, series: Series, exercise: BaseExercise) {
    displayMedia(list.filterNotNull().toMutableList(), series, exercise)
  }

  /**
   * Exercise media comes first, then the series media. Example: with no exercise media and 2
   * series items, the series items are shown. If both lists are null or empty, the media view
   * shows its empty state.
   */
  fun showMedia(series: Series, exercise: BaseExercise) {
    var mediaList = exercise.media
    if (mediaList == null || mediaList.isEmpty()) mediaList = series.medias?.toMutableList()

    if (mediaList == null || mediaList.isEmpty()) viewHolder?.mediaView?.noMedia()
    else showMediaUsingView(mediaList, series, exercise)
  }

  /**
   * Stores the data and registers with the presenter. The view is updated only if this exercise is
   * the pager's current one, or if there is no presenter. Otherwise the first
   * setUserVisibleHint(true) does that work.
   */
  override fun setBaseExercise(series: Series, exercise: BaseExercise) {
    this@BaseExerciseFragment.series = series
    this@BaseExerciseFragment.exercise = exercise
    masterPresenter?.registerMasterListener(exercise, this)
    val currentExercise = masterPresenter?.currentExercise?.id
    val newExercise = exercise.id
    // Example: a presenter whose current exercise is B and a call for exercise A leaves updateView
    // false.
    val updateView = newExercise == currentExercise || masterPresenter == null
    if (updateView) {
      if (!instructionTextDisplayed) {
        showMedia(series, exercise)
        val title = exercise.skills?.firstOrNull()?.firstOrNull()
        showInstructionsDialog(title, exercise.instructionText, exercise.instructionMedia, ExerciseGifEnum.getGifAnimation(exercise.convertedType))
        displayTranscriptionButton(viewHolder?.mediaView?.currentItem?.transcription)
        displayHelpButton(exercise.helpText)
        // Set together with the first automatic dialog, so setUserVisibleHint won't open it again.
        instructionTextDisplayed = true
        atInternetTrackingService.exerciseScreen(series, exercise, positionInSerie)
      }
    }
  }

  /**
   * isPassed is null until the exercise has been validated, so an untouched exercise is reported as
   * neither right nor wrong. isValidated mirrors the same validation flag.
   */
  override val exerciseStatus: ExerciseStatus
    get() = ExerciseStatus(
        exerciseId = exerciseId(),
        isPassed = if (isExerciseValidated) areAllAnswersCorrect else null,
        isValidated = isExerciseValidated,
        isShowingCorrectAnswers = viewHolder?.showResultsToggle?.isChecked ?: false,
        serializedState = provideSerializedState()
    )

  /**
   * The base class returns an empty string; subclasses return their saved answers for
   * exerciseStatus.
   */
  open fun provideSerializedState(): String {
    return ""
  }

  /**
   * Logs the error and tells the user, with a single cancel button, when there is an activity to
   * show the dialog in.
   */
  override fun displayStateRestorationError(e: Throwable) {
    logger.error(e)
    activity?.let {
      AlertDialog.Builder(it).setMessage(R.string.exercise_state_restoration_error)
          .setNeutralButton(R.string.cancel, null)
          .show()
    }
  }

  /**
   * With listeners attached, checking the toggle also runs showResultsToggleClicked(true) and
   * shows the solutions view.
   */
  override fun forceShowCorrectResponsesToggle() {
    viewHolder?.showResultsToggle?.isChecked = true
  }

  private fun removeResultsToggleListeners() {
    viewHolder?.showResultsToggle?.setOnCheckedChangeListener(null)
    viewHolder?.showResultsFloatingToggle?.setOnCheckedChangeListener(null)
  }

  /**
   * Both toggles call showResultsToggleClicked and show or hide the solutions view. Only the
   * inline toggle records that it was used, which later allows the floating toggle to appear.
   */
  private fun setResultsToggleListeners() {
    viewHolder?.showResultsToggle?.setOnCheckedChangeListener { _, isChecked ->
      showResultsToggleClicked(isChecked)
      correctResultsToggleUsed = true

      viewHolder?.solutionsView?.let {
        it.visibility = if (isChecked) View.VISIBLE else View.GONE
      }
    }

    viewHolder?.showResultsFloatingToggle?.setOnCheckedChangeListener { _, isChecked ->
      showResultsToggleClicked(isChecked)

      viewHolder?.solutionsView?.let {
        it.visibility = if (isChecked) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * The floating toggle appears only after the inline toggle has been used at least once.
   */
  private fun showResultsFloatingToggleButton() {
    if (correctResultsToggleUsed) {
      viewHolder?.showResultsFloatingToggle?.visible()
    }
  }

  private fun hideResultsFloatingToggleButton() {
    viewHolder?.showResultsFloatingToggle?.gone()
  }

  /**
   * Decided by the concrete subclass type. These four exercise types are the ones that get a
   * validate action instead of restart.
   */
  private fun isExerciseWithSolution(): Boolean {
    return this is Exercise1Fragment
        || this is Exercise2Fragment
        || this is Exercise3Fragment
        || this is Exercise9Fragment
  }

  /**
   * Hook called on each transcription click with the new flag. The base version does nothing.
   */
  open fun onTranscriptionVisibilityChange(isVisible: Boolean) {}

  /**
   * Only after validation. getLocalVisibleRect overwrites the rect and returns whether any part of
   * the inline toggle is on screen. If it is visible, the floating toggle hides. If it is off
   * screen, on an incorrect exercise without a solution, the floating toggle may show. A missing
   * toggle gives null, and then nothing changes.
   */
  fun onViewScrolled() {
    if (isExerciseValidated) {
      viewHolder?.nestedScrollView?.let {
        val scrollBounds = Rect()
        it.getHitRect(scrollBounds)
        val toggleVisible = viewHolder?.showResultsToggle?.getLocalVisibleRect(scrollBounds)
        if (toggleVisible == true) {
          hideResultsFloatingToggleButton()
        } else if (toggleVisible == false && !areAllAnswersCorrect && !isExerciseWithSolution()) {
          showResultsFloatingToggleButton()
        }
      }
    }
  }

  /**
   * Hooks around opening and closing the help and transcription panels. The base versions do
   * nothing.
   */
  override fun hideViews() {

  }

  override fun showViews() {
  }

  private fun sendPauseMediaHit() {
  }

  /**
   * Finds every view once. Most are nullable because not every exercise layout contains them.
   * mediaView, mediaSwitcherView and mediaGalleryDotIndicator are non-null types, so a layout
   * missing one of them throws during construction.
   */
  internal class ViewHolder(view: View) {
    val nestedScrollView: NestedScrollView? = view.findViewById(R.id.nestedScrollView)
    val showResultsToggle: ToggleButton? = view.findViewById(R.id.showResultsToggle)
    val showResultsFloatingToggle: ToggleButton? = view.findViewById(R.id.showResultsFloatingToggle)
    val solutionsView: LinearLayout? = view.findViewById(R.id.solutionsView)
    val mediaView: MediaView = view.findViewById(R.id.mediaView)
    val transcriptionWebView: WebView? = view.findViewById(R.id.transcriptionWebView)
    val exerciseHelpButton: ExerciseToggleButton? = view.findViewById(R.id.exerciseHelpButton)
    val exercisePositionNumber: TextView? = view.findViewById(R.id.exercisePositionNumber)
    val exerciseTitleText: TextView? = view.findViewById(R.id.exerciseTitleText)
    val transcriptionWebViewLayout: LinearLayout? = view.findViewById(R.id.transcriptionWebViewLayout)
    val helpWebView: WebView? = view.findViewById(R.id.helpWebView)
    val helpProgressBar: ProgressBar? = view.findViewById(R.id.helpProgressBar)
    val helpWebViewLayout: LinearLayout? = view.findViewById(R.id.helpWebViewLayout)
    val translateButton: ToggleButton? = view.findViewById(R.id.translateButton)
    val translateButtonLayout: LinearLayout? = view.findViewById(R.id.translateButtonLayout)
    val separator: View? = view.findViewById(R.id.separator)
    val exerciseOptionsButton: ImageButton? = view.findViewById(R.id.exerciseOptionsButton)
    val mediaHeaderLayout: AppBarLayout? = view.findViewById(R.id.mediaHeaderLayout)
    val summaryTextObjectView: ExerciseObjectView? = view.findViewById(R.id.summaryTextObjectView)
    val summaryViewBottomContainer: LinearLayout? = view.findViewById(R.id.summaryViewBottomContainer)
    val summaryViewTopContainer: LinearLayout? = view.findViewById(R.id.summaryViewTopContainer)
    val resultsText: TextView? = view.findViewById(R.id.resultsText)
    val showResultsToggleContainer: LinearLayout? = view.findViewById(R.id.showResultsToggleContainer)
    val exerciseTranscriptionButton: ExerciseToggleButton? = view.findViewById(R.id.exerciseTranscriptionButton)
    val statusCorrectAnswersSelected: TextView? = view.findViewById(R.id.statusCorrectAnswersSelected)
    val validationButtonImage: ImageView? = view.findViewById(R.id.validationButtonImage)
    val validationButtonText: TextView? = view.findViewById(R.id.validationButtonText)
    val exerciseValidateButton: LinearLayout? = view.findViewById(R.id.exerciseValidateButton)
    val exerciseSummaryView: LinearLayout? = view.findViewById(R.id.summaryView)
    val exerciseInstructionsButton: RelativeLayout? = view.findViewById(R.id.exerciseInstructionsButton)
    val backToSeriesButton: ImageButton? = view.findViewById(R.id.backToSeriesButton)
    val nextExerciseButton: ImageButton? = view.findViewById(R.id.nextExerciseButton)
    val previousExerciseButton: ImageButton? = view.findViewById(R.id.previousExerciseButton)
    val solutionsObjectView: ExerciseObjectView? = view.findViewById(R.id.solutionsObjectView)
    val mediaSwitcherView: MediaSwitcherView = view.findViewById(R.id.mediaSwitcherView)
    val mediaGalleryDotIndicator: DotIndicatorView = view.findViewById(R.id.mediaGalleryDotIndicator)
  }

  companion object {
    /**
     * Builds the arguments that onViewCreated, exerciseId and seriesId read. isLast defaults to
     * false.
     */
    fun bundle(seriesId: String, exerciseId: String, position: Int, isLast: Boolean = false) = Bundle().apply {
      putString(SERIES_ID, seriesId)
      putString(EXERCISE_ID, exerciseId)
      putInt(POSITION, position)
      putBoolean(IS_LAST, isLast)
    }
  }
}
