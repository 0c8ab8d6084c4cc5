/*
 * Runs an exercise in which numbered circles placed over an image are linked to text labels, with
 * the presenter holding the game logic and this fragment only rendering and forwarding taps.
 * Clicks on circles, labels and the validate button go to the presenter, which calls back the mark
 * and unpair methods; the circles and labels maps, keyed by CaptionPosition, connect those
 * callbacks to views. Circle placement needs both the container's measured size and the bitmap's
 * original size, which arrive in either order, so pendingCaptions lets the image-loaded callback
 * replay displayCircles. onViewCreated must attach the view before start, and binding is usable
 * only until onDestroyView.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx14
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.type.CaptionPosition
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercise14Binding
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener

import javax.inject.Inject

class Exercise14Fragment : BaseExerciseFragment(), Exercise14Contract.View, ExerciseObjectListener {

    @Inject
    lateinit var presenter: Exercise14Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private var _binding: FragmentExercise14Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    internal val binding get() = _binding!!
    /**
     * Filled by the image loader's size callback; it stays null until the bitmap is decoded, and
     * createLayoutParams scales caption coordinates against the width.
     */
    var originalBitmapWidth: Int? = null
    var originalBitmapHeight: Int? = null
    /**
     * Rebuilt on every displayCircles pass; presenter callbacks for a caption with no circle yet
     * are ignored.
     */
    var circles: HashMap<CaptionPosition, TextView> = hashMapOf()
    /**
     * Entries are added by displayTexts and never removed, so the mark methods mutate these
     * objects and then redraw the question box.
     */
    var labels: HashMap<CaptionPosition, AnswerVariantEx14> = hashMapOf()
    /**
     * Saved once the container is measured, so that a bitmap size arriving later can still trigger
     * placement.
     */
    var pendingCaptions: List<CaptionPosition>? = null
    /**
     * Holds only the views that hideViews actually hid, so showViews reveals exactly those.
     */
    private val viewList: MutableList<View> = ArrayList()

    /**
     * Subscriptions are owned by the presenter, which is also a DisposableStore.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentExercise14Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.start(seriesId(), exerciseId())
        restart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        presenter.detachView()
    }

    override fun displayLargeImage(url: String) {
        // Fit-width loading needs the view's real width, so an unmeasured view defers loading to a
        // global layout listener.
        if (binding.exercise14Image.measuredWidth > 0) {
            imageLoader.loadFitWidthAdjustHeight(
                url,
                binding.exercise14Image,
                R.drawable.logo_tv5_placeholder,
                listOf(binding.imageZoomableContainer, binding.imageAndZoomButtonContainer),
                { originalWidth, originalHeight ->
                    originalBitmapWidth = originalWidth
                    originalBitmapHeight = originalHeight
                    // If captions came before the bitmap size was known, their placement is
                    // replayed here; posting to the main looper runs it after this callback
                    // returns.
                    pendingCaptions?.let { captions ->
                        Handler(Looper.getMainLooper()).post {
                            displayCircles(captions)
                        }
                    }
                },
                {
                    // Grows the container by its bottom padding each time this runs, e.g. height
                    // 600 with padding 40 becomes 640.
                    binding.imageAndZoomButtonContainer?.apply {
                        val params = layoutParams
                        params.height = params.height + paddingBottom
                        layoutParams = params
                    }
                }
            )
        } else {
            // This listener may fire on several layout passes and loads only once the width is
            // positive.
            binding.exercise14Image.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.exercise14Image.measuredWidth > 0) {
                        imageLoader.loadFitWidthAdjustHeight(
                            url,
                            binding.exercise14Image,
                            R.drawable.logo_tv5_placeholder,
                            listOf(binding.imageZoomableContainer, binding.imageAndZoomButtonContainer),
                            { originalWidth, originalHeight ->
                                originalBitmapWidth = originalWidth
                                originalBitmapHeight = originalHeight
                                pendingCaptions?.let { captions ->
                                    Handler(Looper.getMainLooper()).post {
                                        displayCircles(captions)
                                    }
                                }
                            },
                            {
                                binding.imageAndZoomButtonContainer?.apply {
                                    val params = layoutParams
                                    params.height = params.height + paddingBottom
                                    layoutParams = params
                                }
                            }
                        )
                        // Removed after loading so later layouts do not reload the image.
                        binding.exercise14Image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun displayCaptions(captions: List<CaptionPosition>) {
        // Circles are set up before the label list so circle views can exist by the time label
        // interactions begin.
        displayCircles(captions)
        displayTexts(captions)
    }

    internal fun displayCircles(captions: List<CaptionPosition>) {
        // Clears earlier circles so a replay from the image callback does not stack duplicates.
        circles.values.forEach { binding.imageZoomableContainer.removeView(it) }
        circles.clear()
        binding.imageZoomableContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Placement clamps against the container's measured size, so it waits until both
                // dimensions are non-zero.
                if (binding.imageZoomableContainer.measuredWidth > 0 && binding.imageZoomableContainer.measuredHeight > 0) {
                    // Stored even when the bitmap size is still missing, which is what the image
                    // callback replays.
                    pendingCaptions = captions
                    // Circles can only be placed once the original bitmap size is known
                    bilet(originalBitmapWidth, originalBitmapHeight) { bitmapWidth, _ ->
                        pendingCaptions?.forEach { caption ->
                            val circleView = createCircleView(caption)
                            val layoutParams = createLayoutParams(caption, bitmapWidth)
                            binding.imageZoomableContainer.addView(circleView, layoutParams)
                            circles[caption] = circleView
                            circleView.bringToFront()
                        }

                        // Tells the presenter after every completed placement pass.
                        presenter.circlesDrawn()
                    }

                    // Removed once the container is measured, even if the bitmap size was absent,
                    // so a later placement then depends on the image callback.
                    binding.imageZoomableContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Tapping forwards this circle's caption to the presenter; isSelected drives the selector
     * background while picking.
     */
    internal fun createCircleView(captionPosition: CaptionPosition) = TextView(activity).apply {
        setBackgroundResource(R.drawable.exercise14_circle_selector)
        setOnClickListener { presenter.circleClicked(captionPosition) }
        gravity = Gravity.CENTER
        textSize = renderConfig.textSizeSp
        setTextColor(Color.WHITE)
    }

    internal fun createLayoutParams(captionPosition: CaptionPosition, originalWidth: Int): RelativeLayout.LayoutParams {
        val circleSize = resources.getDimensionPixelSize(R.dimen.exercise_14_circle_view_size)
        val layoutParams = RelativeLayout.LayoutParams(circleSize, circleSize)
        // Ratio of displayed to original width, e.g. a 2160 px bitmap shown 1080 px wide gives
        // 0.5, so a centre at (1000, 400) maps to (500, 200) and a 60 px circle gets margins 470
        // and 170.
        val scaleRatio = binding.exercise14Image.measuredWidth / originalWidth.toFloat()
        var leftMargin = ((captionPosition.centerX() * scaleRatio) - (circleSize / 2f)).toInt()
        var topMargin = ((captionPosition.centerY() * scaleRatio) - (circleSize / 2f)).toInt()
        // Keeps the circle inside the container, e.g. a container 1080 wide with leftMargin 1050
        // and size 60 gives 1020, and negative margins become 0.
        if (leftMargin + circleSize > binding.imageZoomableContainer.measuredWidth) {
            leftMargin = binding.imageZoomableContainer.measuredWidth - circleSize
        } else if (leftMargin < 0) {
            leftMargin = 0
        }
        if (topMargin + circleSize > binding.imageZoomableContainer.measuredHeight) {
            topMargin = binding.imageZoomableContainer.measuredHeight - circleSize
        } else if (topMargin < 0) {
            topMargin = 0
        }
        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin
        // Margins count from the parent's top-left corner.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        return layoutParams
    }

    private fun displayTexts(captions: List<CaptionPosition>) {
        val variants = captions.map { captionPosition ->
            val number = captions.indexOf(captionPosition) + 1
            // Falls back to French when no language preference is stored.
            val language = appPreferences.selectedLanguage.get() ?: Language.French
            AnswerVariantEx14("$number. ${captionPosition.getLabel(language)}", captionPosition)
                .also { labels[captionPosition] = it }
        }
        binding.exercise14QuestionBox.initialise(
            objects = variants,
            selectionListener = this,
            isEnabled = true,
        )
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        (item as? AnswerVariantEx14)?.let {
            presenter.labelClicked(it.captionPosition)
        }
    }

    override fun markCircleLinked(captionPosition: CaptionPosition, index: Int) {
        // Returns silently if the circle has not been placed yet.
        val circle = circles[captionPosition] ?: return
        // The presenter's 0-based index is shown 1-based.
        circle.text = (index + 1).toString()
        // A fixed background replaces the selector, so the circle no longer reacts to selection
        // state.
        circle.isSelected = false
        circle.setBackgroundResource(R.drawable.exercise14_circle_selected)
    }

    override fun markLabelSelected(captionPosition: CaptionPosition) {
        labels[captionPosition]?.apply {
            // The other flags are reset so a label shows one state at a time.
            isPaired = true
            isIncorrect = false
            isCorrect = false
            isJustUnpaired = false
            binding.exercise14QuestionBox.redraw()
        }
    }

    override fun markCircleSelectedForPicking(captionPosition: CaptionPosition, selected: Boolean) {
        circles[captionPosition]?.isSelected = selected
    }

    override fun markLabelSelectedForPicking(captionPosition: CaptionPosition, selected: Boolean) {
        // Picking highlight for labels is handled by the question box itself.
        labels[captionPosition]?.apply { binding.exercise14QuestionBox.setSelected(this, selected) }
    }

    override fun unpair(label: CaptionPosition, circle: CaptionPosition) {
        circles[circle]?.let { circleTextView ->
            circleTextView.text = null
            circleTextView.text = null
            circleTextView.isSelected = false
            // Restores the selector that markCircleLinked replaced, making the circle pickable
            // again.
            circleTextView.setBackgroundResource(R.drawable.exercise14_circle_selector)
        }
        labels[label]?.apply {
            isPaired = false
            isIncorrect = false
            isCorrect = false
            isJustUnpaired = false
            binding.exercise14QuestionBox.redraw()
        }
    }

    override fun displaySummaryView(correctCount: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData) {
        super.displaySummaryView(correctCount, totalCorrectAnswers, correctSummary, incorrectSummary)

        // Resets zoom and lets the scroll view take touches again so the summary can scroll.
        binding.imageZoomableContainer.restore()
        binding.nestedScrollView.interceptingTouchEventsEnabled = true

        // Teal only when every expected answer is correct, red otherwise.
        if (correctCount == totalCorrectAnswers) {
            showCorrectResult(correctSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources, R.color.teal, null))
        } else {
            showIncorrectResult(incorrectSummary)
            binding.summaryView.statusCorrectAnswersSelected.setTextColor(ResourcesCompat.getColor(resources, R.color.defaultRed, null))
        }

        // correctCount both selects the plural form and fills the format argument.
        binding.summaryView.statusCorrectAnswersSelected.text = resources.getQuantityString(
            R.plurals.exercise14_result_box_correctly_placed_items,
            correctCount,
            correctCount
        )

        binding.summaryView.statusCorrectAnswersSelected.visible()
    }

    override fun resumeExerciseClicked() {
        super.resumeExerciseClicked()
        presenter.resumeClicked()
    }

    override fun restart() {
        binding.summaryView.exerciseSummaryView.gone()
        binding.imageZoomableContainer.restore()
        binding.nestedScrollView.interceptingTouchEventsEnabled = true
        // While zoomed, the scroll view stops intercepting touches so gestures reach the zoomable
        // container.
        binding.imageZoomButton.setOnClickListener {
            if (binding.imageZoomableContainer.isZoomed()) {
                binding.imageZoomableContainer.restore()
                binding.nestedScrollView.interceptingTouchEventsEnabled = true
            } else {
                binding.imageZoomableContainer.scale2x()
                binding.nestedScrollView.interceptingTouchEventsEnabled = false
            }
        }
        binding.validationLayout.exerciseValidateButton.setOnClickListener { presenter.validateClicked() }
        binding.validationLayout.validationButtonText.setText(R.string.validate)
        binding.validationLayout.validationButtonImage.setImageResource(R.drawable.check)
    }

    override fun showResultsToggleClicked(checked: Boolean) {
        super.showResultsToggleClicked(checked)
        presenter.displayCorrectAnswersClicked(checked)
    }

    /**
     * Turns the circle green and shows the 1-based position.
     */
    override fun markCorrect(label: CaptionPosition, circle: CaptionPosition, position: Int) {
        labels[label]?.apply {
            isPaired = false
            isIncorrect = false
            isCorrect = true
            isJustUnpaired = false
            binding.exercise14QuestionBox.redraw()
        }
        circles[circle]?.let {
            it.setBackgroundResource(R.drawable.dot_round_answer_background_green)
            it.text = (position + 1).toString()
        }
    }

    /**
     * Turns the circle red and shows the 1-based position.
     */
    override fun markIncorrect(label: CaptionPosition, circle: CaptionPosition, position: Int) {
        labels[label]?.apply {
            isPaired = false
            isIncorrect = true
            isCorrect = false
            isJustUnpaired = false
            binding.exercise14QuestionBox.redraw()
        }
        circles[circle]?.let {
            it.setBackgroundResource(R.drawable.dot_round_answer_background_red)
            it.text = (position + 1).toString()
        }
    }

    override fun markLabelJustUnpaired(label: CaptionPosition, justUnpairedEnabled: Boolean) {
        labels[label]?.apply {
            isPaired = false
            isIncorrect = false
            isCorrect = false
            // Only this path sets isJustUnpaired, and only to the value the presenter passes.
            isJustUnpaired = justUnpairedEnabled
            binding.exercise14QuestionBox.redraw()
        }
    }

    override fun provideSerializedState(): String {
        // The presenter owns the exercise state, so serialization is delegated to it.
        return presenter.provideSerializedState()
    }

    override fun showViews() {
        viewList.forEach { view -> view.visible() }
        viewList.clear()
    }

    override fun hideViews() {
        // Only views visible at this moment are recorded, so views already gone stay gone after
        // showViews.
        viewList.clear()
        if (binding.imageAndZoomButtonContainer.isVisible()) viewList.add(binding.imageAndZoomButtonContainer)
        if (binding.exercise14QuestionBox.isVisible()) viewList.add(binding.exercise14QuestionBox)
        if (binding.zoomButtonPositionHelper.isVisible()) viewList.add(binding.zoomButtonPositionHelper)
        if (binding.imageZoom.isVisible()) viewList.add(binding.imageZoom)
        if (binding.summaryView.exerciseSummaryView.isVisible()) viewList.add(binding.summaryView.exerciseSummaryView)
        if (binding.floatingToggleView.showResultsFloatingToggle.isVisible()) viewList.add(binding.floatingToggleView.showResultsFloatingToggle)
        if (binding.validationLayout.validatoinContainer.isVisible()) viewList.add(binding.validationLayout.validatoinContainer)
        viewList.forEach { view -> view.gone() }
    }

    companion object {
        fun newInstance(seriesId: String, exerciseId: String, position: Int, isLast: Boolean): Exercise14Fragment {
            val fragment = Exercise14Fragment()
            // Values stored here are read back later through seriesId() and exerciseId() in
            // onViewCreated.
            fragment.arguments = bundle(seriesId, exerciseId, position, isLast)
            return fragment
        }
    }
}
