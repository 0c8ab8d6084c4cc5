/*
 * initialise stores every display option and calls redraw, which renders at once when a width is
 * known and otherwise leaves one layout listener waiting for it. render sets the renderer's modes,
 * clears all rows, asks the splitter for numbered lines and builds one horizontal row per
 * non-empty line. objectView creates each item and records it in views. After that the views map
 * is the only link from an object to its view: the selection, enabling and highlight methods look
 * the view up there and do nothing for an object that was not in the last rendering.
 */
package com.sollevia.tv5.alf.exercise.render

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Spinner
import com.sollevia.tv5.alf.exercise.render.view.ShiftableText
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Lays out a list of exercise objects as wrapped rows of views, the way text flows: the splitter
 * cuts the objects into lines that fit the view's width, the renderer builds and sizes one view per
 * object. Clicks, drop-down choices and shifts are reported to the listener. Rendering waits for
 * the view to have a width.
 */
class ExerciseObjectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Measures, creates and lays out each object's view, and supplies its default, correct and
     * incorrect backgrounds.
     */
    @Inject
    lateinit var objectRenderer: ObjectRenderer

    /**
     * Receives one debug line for each built view, with its size.
     */
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var renderConfig: RenderConfig

    /**
     * Cuts the objects into lines for a given row width, returned as a map whose sorted keys give
     * the line order.
     */
    @Inject
    lateinit var objectSplitter: ObjectSplitter

    /**
     * The view built for each object of the last rendering; rebuilt by every initialise and redraw.
     */
    val views: MutableMap<ExerciseObject, View> = LinkedHashMap()

    /**
     * The objects shown, kept so that redraw can rebuild the rows without being given them again.
     */
    private var objects: List<ExerciseObject> = emptyList()
    private var listener: ExerciseObjectListener? = null
    /**
     * When true, every item gets the renderer's small-margin layout params, whatever the object's
     * type.
     */
    private var isSmall = false
    /**
     * When true, no click, shift or selection listener is attached, so the views never call the
     * listener.
     */
    private var isInteractionDisabled = false
    private var hasBorder = false
    private var useParentWidth = false
    /**
     * When true, each item's width is capped at the row width. For example, an item measured at
     * 900 px in a 600 px row is built 600 px wide.
     */
    private var shouldShrinkToFull = false
    /**
     * Lays out each row from right to left; the order of the lines stays as the splitter gives it.
     */
    private var isRtl = false
    private var keyboardContainer: FrameLayout? = null
    /**
     * Sends item clicks to boxItemClicked instead of itemClicked, and is also handed to the
     * renderer as isInBox.
     */
    private var isBox = false
    private var showCorrectAnswers = false
    /**
     * Applied to every item view after its listeners are set. Storing it here leaves this layout's
     * own isEnabled untouched.
     */
    private var objectsEnabled = true
    private var isFromValidation = false
    /**
     * Centres each row horizontally instead of aligning it to the start.
     */
    private var center = false
    /**
     * The layout listener that is pending while rendering waits for a width. At most one exists,
     * because redraw removes the previous one first.
     */
    private var widthListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        // Rows stack vertically, and each row is itself a horizontal layout.
        orientation = VERTICAL
        // In the layout editor injection is skipped, so the injected fields stay uninitialised
        // there.
        if (!isInEditMode) {
            Tv5AlfApplication.getApplicationComponent(context).inject(this)
        }
    }

    /**
     * Replaces every option, so any option that is not passed goes back to its default. It then
     * redraws, which drops all views from earlier renders.
     */
    fun initialise(
        objects: List<ExerciseObject>,
        listener: ExerciseObjectListener?,
        isSmall: Boolean = false,
        isInteractionDisabled: Boolean = false,
        hasBorder: Boolean = false,
        useParentWidth: Boolean = false,
        shouldShrinkToFull: Boolean = false,
        isRtl: Boolean = false,
        keyboardContainer: FrameLayout? = null,
        isBox: Boolean = false,
        showCorrectAnswers: Boolean = false,
        isEnabled: Boolean = true,
        isFromValidation: Boolean = false,
        center: Boolean = false
    ) {
        this.objects = objects
        this.listener = listener
        this.isSmall = isSmall
        this.isInteractionDisabled = isInteractionDisabled
        this.hasBorder = hasBorder
        this.useParentWidth = useParentWidth
        this.shouldShrinkToFull = shouldShrinkToFull
        this.isRtl = isRtl
        this.keyboardContainer = keyboardContainer
        this.isBox = isBox
        this.showCorrectAnswers = showCorrectAnswers
        this.objectsEnabled = isEnabled
        this.isFromValidation = isFromValidation
        this.center = center
        // Runs last, so that render sees every new option.
        redraw()
    }

    // Some callers name the arguments differently; these forms are reached by name only (their
    // order differs on purpose, so that positional calls always reach the one above).

    fun initialise(listener: ExerciseObjectListener?, isRtl: Boolean, content: List<ExerciseObject>) =
        initialise(objects = content, listener = listener, isRtl = isRtl)

    /**
     * Named form for callers that supply a keyboard container; every other option takes its
     * default.
     */
    fun initialise(exerciseObjectListener: ExerciseObjectListener?, keyboardContainer: FrameLayout?, exerciseObjects: List<ExerciseObject>) =
        initialise(objects = exerciseObjects, listener = exerciseObjectListener, keyboardContainer = keyboardContainer)

    fun initialise(selectionListener: ExerciseObjectListener?, objects: List<ExerciseObject>, isEnabled: Boolean) =
        initialise(objects = objects, listener = selectionListener, isEnabled = isEnabled)

    /**
     * For content shown as is (results, quiz texts): rendered once the view has its width.
     * Audio items are played by the listener, if any.
     */
    fun initialiseWaitingWidth(
        valueObject: List<ExerciseObject>,
        listener: ExerciseObjectListener? = null,
        loopPlayback: Boolean = false,
        playbackEnabled: Boolean = true,
        center: Boolean = false
    ) = initialise(objects = valueObject, listener = listener, center = center)

    /**
     * Builds the rows again from the current objects, e.g. after their state changed.
     */
    fun redraw() {
        // Removes a listener left by an earlier redraw that is still waiting for a width, so only
        // the latest call renders.
        widthListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        widthListener = null
        if (availableWidth() > 0) {
            render(availableWidth())
        } else {
            // Not measured yet: render on the first layout pass that gives a width.
            widthListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every layout pass. Passes that give no positive width leave the listener
                // in place.
                override fun onGlobalLayout() {
                    if (availableWidth() > 0) {
                        // Removed before rendering, because render adds views and so triggers
                        // further layout passes, which would otherwise render again.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        widthListener = null
                        render(availableWidth())
                    }
                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(widthListener)
        }
    }

    /**
     * With useParentWidth, this is the parent's measured width minus the parent's padding, this
     * view's margins and its own padding; otherwise it is the measured width minus padding. For
     * example, a 1000 px parent with 16+16 padding, 8+8 margins and 10+10 own padding gives
     * 1000-32-16-20 = 932. It is zero or less before measurement, which makes redraw wait.
     */
    private fun availableWidth(): Int {
        val parentView = parent as? View
        return if (useParentWidth && parentView != null) {
            // Layout params without margins count as zero margins.
            val margins = (layoutParams as? MarginLayoutParams)?.let { it.leftMargin + it.rightMargin } ?: 0
            parentView.measuredWidth - parentView.paddingLeft - parentView.paddingRight - margins - paddingLeft - paddingRight
        } else {
            measuredWidth - paddingLeft - paddingRight
        }
    }

    /**
     * Rebuilds every row from scratch at the given width. Views and map entries from the previous
     * render are discarded.
     */
    private fun render(rowWidth: Int) {
        // The renderer is shared by every object view, so this view's modes are set before use.
        objectRenderer.isInBox = isBox
        objectRenderer.showCorrectAnswers = showCorrectAnswers

        // Rows and map are cleared together, so the map holds only views that are attached.
        removeAllViews()
        views.clear()
        if (hasBorder) {
            setBackgroundResource(R.drawable.sanmarino_rounded_border)
        }

        // Lines are taken in sorted key order, not map order, and missing or empty lines are
        // skipped, so no empty row is added. For example, keys {2, 0, 1} give rows 0, 1, 2.
        val lines = objectSplitter.splitObjectsIntoLines(objects, rowWidth)
        lines.keys.sorted().mapNotNull { lines[it] }.filter { it.isNotEmpty() }.forEach { line ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                // Items of different heights in the same row are centred vertically.
                gravity = (if (center) Gravity.CENTER_HORIZONTAL else Gravity.START) or Gravity.CENTER_VERTICAL
                // Direction is set on each row, so under isRtl every line reads from right to
                // left.
                layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            }
            // The same rowWidth goes to both the splitter and the renderer.
            line.forEach { o -> row.addView(objectView(o, rowWidth)) }
            addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Measures the object, builds its view, wraps audio, sets layout params, attaches listeners
     * unless interaction is disabled, applies the enabled flag, and records the outer view in
     * views.
     */
    private fun objectView(o: ExerciseObject, rowWidth: Int): View {
        val measuredWidth = objectRenderer.measureWidth(o, rowWidth)
        // For example, a measured width of 700 in a 600 row gives 600 with shrinking on; with
        // shrinking off it keeps 700, which is wider than the row.
        val width = if (shouldShrinkToFull) min(measuredWidth, rowWidth) else measuredWidth
        // Height is measured at the final width, after any shrinking.
        val height = objectRenderer.measureHeight(o, width, true)
        val view = objectRenderer.createView(context, o, width, isFromValidation, keyboardContainer)

        // Stays null for non-audio items, and itemClicked then receives null.
        var progressBar: ProgressBar? = null
        // For audio, the map entry, layout params, click listener and enabled state all apply to
        // this frame, not to the inner view.
        val itemView = if (o is Audio) {
            // Audio gets a spinner over its icon while the sound loads.
            FrameLayout(context).apply {
                addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                progressBar = ProgressBar(context).apply {
                    isIndeterminate = true
                    // Starts hidden; it reaches the listener only through itemClicked.
                    gone()
                }
                addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            view
        }

        // Layout params go on the outer view, so an audio frame takes the object's size and its
        // children fill it.
        itemView.layoutParams = if (isSmall) {
            objectRenderer.getLayoutParamsSmallMargin(width, height)
        } else {
            objectRenderer.getLayoutParams(o, width, height)
        }

        // Shift buttons are wired only for a ShiftableText built for an exercise 13 variant. Its
        // first, last and selected flags copy the object at build time, so later changes to the
        // object show only after a redraw.
        if (view is ShiftableText && o is AnswerVariantEx13) {
            view.isFirst = o.isFirst
            view.isLast = o.isLast
            view.isSelected = o.isSelected
            if (!isInteractionDisabled) {
                // The shift callbacks receive no object argument.
                view.binding.buttonLeft.setOnClickListener { listener?.itemShiftedLeft() }
                view.binding.buttonRight.setOnClickListener { listener?.itemShiftedRight() }
            }
        }

        if (!isInteractionDisabled) {
            // Exercise 13 variants are clickable whatever isClickable says about them.
            if (objectRenderer.isClickable(o) || o is AnswerVariantEx13) {
                itemView.setOnClickListener {
                    // isBox is read when the click happens, so the value from the latest
                    // initialise applies.
                    if (isBox) {
                        listener?.boxItemClicked(o)
                    } else {
                        listener?.itemClicked(o, progressBar)
                    }
                }
            }
            // Only drop-downs built for exercise 2 variants report selections.
            if (objectRenderer.isSelectable(o) && o is AnswerVariantEx2 && view is Spinner) {
                view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                        // A position outside mergedOptions is ignored.
                        val value = o.mergedOptions.getOrNull(position) ?: return
                        // The spinner also reports the value it was built with: only a change counts.
                        if (value.replace(System.lineSeparator(), " ") != o.selectedValue.replace(System.lineSeparator(), " ")) {
                            listener?.itemSelected(o, value)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
        // Applied last, after any listeners, and to the wrapper in the audio case.
        itemView.isEnabled = objectsEnabled

        // If a later object is equal to an earlier one as a map key, its view replaces the earlier
        // entry.
        views[o] = itemView
        // The width is floored at 0 only in the log line.
        logger.debug("RENDER view for $o: ${max(width, 0)}x$height")
        return itemView
    }

    /**
     * Null when the object was not in the last rendering or nothing has been rendered yet.
     */
    fun getViewElement(item: ExerciseObject): View? = views[item]

    /**
     * Like the other per-object setters, this changes only the current view. The next render
     * rebuilds the view from the object, and the change is lost.
     */
    fun setSelected(item: ExerciseObject, selected: Boolean) {
        views[item]?.isSelected = selected
    }

    fun setEnabled(item: ExerciseObject, enabled: Boolean) {
        views[item]?.isEnabled = enabled
    }

    /**
     * Backgrounds set by the highlight methods stay in place.
     */
    fun clearSelectionOnAll() {
        views.values.forEach { it.isSelected = false }
    }

    /**
     * Back to the object's plain look: its default background, not selected.
     */
    fun resetObjectStatus(item: ExerciseObject) {
        val view = views[item] ?: return
        setObjectBackground(view, objectRenderer.defaultBackgroundForObject(item))
        view.isSelected = false
    }

    fun setHighlightCorrect(item: ExerciseObject) {
        val view = views[item] ?: return
        setObjectBackground(view, objectRenderer.correctBackgroundForObject(item))
        view.isSelected = true
    }

    fun setHighlightIncorrect(item: ExerciseObject) {
        val view = views[item] ?: return
        setObjectBackground(view, objectRenderer.incorrectBackgroundForObject(item))
        view.isSelected = true
    }

    /**
     * Image views never get the background; every other view does, including the spinner, which
     * also stores the resource.
     */
    private fun setObjectBackground(view: View, backgroundResource: Int) {
        if (view is Exercise2Spinner) {
            // Kept when the drop-down closes.
            view.overrideBackgroundResource = backgroundResource
        }
        if (view !is ImageView) {
            view.setBackgroundResource(backgroundResource)
        }
    }
}
