/*
 * Renders one crossword answer as a row or column of letter boxes on top of an EditText whose own
 * text is drawn at size zero, so onDraw paints the boxes, letters and question numbers itself.
 * init must run before the view is measured or drawn, since it sets the answer, box size, grid
 * width and keyboard container. linkIntersections then wires crossing boxes so a letter typed here
 * is pushed to the other word's updatePosition at the shared grid cell. Touches, typing and an
 * accented-letter keyboard move a one-character selection box by box, and filling the last box
 * hands focus to nextAnswerBox. Three modes (editing, validation, show correct results) choose the
 * box style and which text is drawn.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.model.type.Exercise10ParsedQuestion
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import com.sollevia.tv5.alf.exercise.view.AccentedCharactersView
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

/**
 * Index i of the text is meant to be the letter in box i: touches pad with spaces, deletions are
 * refilled with a space and a length filter caps the text at the answer length, so the selection
 * [i, i+1] marks the current box.
 */
@SuppressLint("AppCompatCustomView")
class TextEditExercise10View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {
    /**
     * Host container that receives the accented-letter keyboard; set by init.
     */
    private var rootViewKeyboard: FrameLayout? = null
    /**
     * Set by the first touch after gaining focus so that touch lands on box 0; cleared when focus
     * is lost.
     */
    private var alreadyFocusedFirstCell: Boolean = false
    /**
     * Exactly one of editingMode, showCorrectResultsMode and validationMode is true after each
     * mode method runs; editing is the starting state.
     */
    private var editingMode = true
    private var showCorrectResultsMode: Boolean = false
    private var validationMode = false
    /**
     * Cleared by resetWithEditingMode so the next draw shows no focus style, then set back to true
     * by that draw.
     */
    private var canFocus = true
    /**
     * Snapshot of the user's answer taken when leaving editing mode or given by setUserText;
     * isCorrect compares it with correctText.
     */
    private var userText = ""
    private var correctText = ""
    /**
     * Number of boxes, equal to the answer length; drives measuring, drawing and grid positions.
     */
    private var size: Int = 0
    private var position: Int = 0
    private var boxSizePx: Int = 0
    /**
     * Box side given to init, kept so scale always multiplies the unzoomed size rather than an
     * already scaled one.
     */
    private var originalBoxSizePx: Int = 0
    private var gridHeight: Int = 0
    private var gridWidth: Int = 0
    /**
     * Divisor placing a question number one twelfth of a box from the box's top-left corner.
     */
    private val relativePositionRatio: Float = 12.0f
    /**
     * Grid column and row of the first box, used only to compute zoom scroll offsets.
     */
    private var positionX: Int = 0
    private var positionY: Int = 0

    var nextAnswerBox: TextEditExercise10View? = null
    var direction = Exercise10Direction.VERTICAL

    private val textPaint = Paint()
    private val indexTextPaint = Paint()
    private val backgroundPaint = Paint()

    private var question: Exercise10ParsedQuestion? = null
    /**
     * Starts true, so onTextChanged neither propagates letters nor advances focus until
     * linkIntersections runs; updatePosition and setUserText raise it around their own setText
     * calls.
     */
    private var suppresTextChangeCallback = true
    var zoomContainer: ZoomableRelativeLayout? = null

    /**
     * Absolute grid cell to the updatePosition callbacks of crossing boxes sharing that cell;
     * filled by linkIntersections.
     */
    private val intersectionsMap = HashMap<Int, MutableList<(absolutePos: Int, letter: String) -> Unit>>()
    /**
     * Box index here to the question number of a crossing word whose first cell is that box.
     */
    private val intersectionStartingPositionsMap = HashMap<Int, Int>()

    var focusListener: (Exercise10ParsedQuestion) -> Unit = {}

    /**
     * Set by the first delete key-down; onTextChanged uses it to choose where the caret lands
     * after a deletion.
     */
    private var isDeleteKeyDownAvailable: Boolean = false
    private var customKeyboardView: AccentedCharactersView? = null

    /**
     * Zoom factor from scale; at 1.0 the zoom container is never scrolled.
     */
    private var scale = 1.0f

    @Inject
    lateinit var renderConfig: RenderConfig

    /**
     * Each drawable is shared by all boxes: drawCases translates the canvas per box and
     * updateDrawableSize resets the bounds on every draw.
     */
    internal val casesDrawable: Drawable =
        context.resources.getDrawable(R.drawable.text_case_ex10_background, null)
    internal val casesDrawableSelected: Drawable =
        context.resources.getDrawable(R.drawable.text_case_ex10_background_selected, null)
    private val casesDrawableCorrect: Drawable =
        context.resources.getDrawable(R.drawable.text_case_ex10_background_correct, null)
    private val casesDrawableIncorrect: Drawable =
        context.resources.getDrawable(R.drawable.text_case_ex10_background_incorrect, null)
    internal val casesDrawableFocused: Drawable =
        context.resources.getDrawable(R.drawable.text_case_ex10_background_focused, null)

    /**
     * True when the configuration's night-mode bits report night; chooses button colors in
     * createCustomKeyboardView.
     */
    val isDarkTheme =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK).let {
            it == Configuration.UI_MODE_NIGHT_YES
        }

    @Inject lateinit var logger: Logger

    init {
        // Injection must come first because renderConfig and logger are lateinit and renderConfig
        // is read just below.
        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        gravity = Gravity.LEFT
        textDirection = View.TEXT_DIRECTION_INHERIT

        textPaint.apply {
            // Base size only; init and scale later recompute it from the box size.
            this.textSize = renderConfig.textSizePx().toFloat()
            color = renderConfig.textWithCasesColor
            isAntiAlias = true
            isDither = true
        }
        indexTextPaint.apply {
            // Question numbers are drawn at 40% of the base letter size.
            this.textSize = renderConfig.textSizePx() / 2.5f
            color = renderConfig.textWithCasesColor
            isAntiAlias = true
            isDither = true
        }
        backgroundPaint.apply {
            color = ContextCompat.getColor(context, R.color.fragmentBackgroundColor)
        }

        setPadding(0, 0, 0, 0)
        // A zero size hides the EditText's own text rendering; the overridden setTextSize keeps it
        // at zero for every later caller.
        setTextSize(0f)

        isCursorVisible = false

        // Consuming long clicks blocks the default long-press behaviour; since the override of
        // setOnLongClickListener ignores its argument, this super call is the only listener ever
        // installed.
        super.setOnLongClickListener { true }

        // The Done action or an Enter key-down closes both keyboards and is consumed; anything
        // else falls back to default handling.
        setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE
                ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER
                        && event.action == KeyEvent.ACTION_DOWN)
            ) {
                Log.d("EditText", "Done clicked")
                resetKeyboard()
                hideSystemKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Passes the text length as both ends to the base class whatever range actually changed; the
     * selection itself is set elsewhere.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let { super.onSelectionChanged(it.length, it.length) }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true on the down event is what makes the matching up event arrive; in
        // validation or results mode the touch only reports the question, hides the accented
        // keyboard and returns false, so no up follows.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            Log.e("KeyboardView","onTouchEvent -> ACTION_DOWN ********************")
            bringToFront()
            if (validationMode || showCorrectResultsMode) {
                question?.let {
                    focusListener.invoke(it)
                }
                resetKeyboard()
                return false
            }
            return true
        } else if (event?.action == MotionEvent.ACTION_UP) {
            // Picks the touched box: inside the text it selects that one letter; past the end it
            // pads with spaces so the caret can sit at that box, e.g. text "AB" and a touch on box
            // 4 gives "AB  " with the caret at 4; exactly at the end it places the caret there.
            position = getFocusPosition(event)
            Log.e("KeyboardView","onTouchEvent -> ACTION_UP in  $position text ${getText()}********************")
            getText()?.let { text ->
                if (position < text.length) {
                    super.setSelection(position, position + 1)
                } else if (position > text.length) {
                    val diff = position - text.length
                    setText(text.toString() + spaces(diff))
                    super.setSelection(position)
                } else {
                    super.setSelection(text.length)
                }
            }
            requestFocus()
            bringToFront()
            Log.e("KeyboardView","onTouchEvent -> showKeyboard ********************")
            showKeyboard()
            question?.let {
                focusListener.invoke(it)
            }
        } else {
            // Moves, cancels and other actions keep the default EditText handling.
            return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Selects box 0 (a caret when empty, otherwise the first letter), takes focus, optionally
     * shows the keyboards and notifies focusListener, then scrolls the zoom container; a previous
     * box calls it when its last box is filled.
     */
    fun focusFirstElement(showKeyboardAndCallFocus: Boolean = true) {
        Log.e("KeyboardView","focusFirstElement -> $showKeyboardAndCallFocus ********************")
        if (text == null || text!!.isEmpty()) {
            super.setSelection(0)
        } else {
            super.setSelection(0, 1)
        }

        requestFocus()
        if (showKeyboardAndCallFocus) {
            Log.e("KeyboardView","focusFirstElement -> showKeyboard " +
                    "showKeyboardAndCallFocus: $showKeyboardAndCallFocus ********************")
            showKeyboard()
            question?.let {
                focusListener.invoke(it)
            }
        }
        bringToFront()
        scrollZoomableContainerToElement()
    }

    // The first touch always selects the first box; later touches select the touched box.
    private fun getFocusPosition(event: MotionEvent): Int {
        if (!alreadyFocusedFirstCell) {
            alreadyFocusedFirstCell = true
            return 0
        } else {
            // Example: horizontal with boxSizePx 40, a touch at x = 95 gives 95 / 40 = 2.375,
            // truncated to box 2; negative results clamp to 0 and results past the end clamp to
            // the last box.
            val index = (if (direction == Exercise10Direction.HORIZONTAL) {
                            event.x / boxSizePx
                        } else {
                            event.y / boxSizePx
                        }).toInt()
            return if (index < 0) 0 else if (index >= correctText.length) correctText.length - 1 else index
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        Log.e("", "onFocusChanged $focused ; direction $direction ; previouslyFocusedRect $previouslyFocusedRect")

        // Losing focus restarts the first-touch rule and closes both keyboards.
        if (!focused) {
            alreadyFocusedFirstCell = false
            resetKeyboard()
            hideSystemKeyboard()
        }
    }

    /**
     * Returns number spaces; zero or a negative count gives an empty string.
     */
    private fun spaces(number: Int): String {
        var result = ""

        for (i in 0 until number) {
            result += " "
        }

        return result
    }

    /**
     * In editing mode shows the system keyboard and replaces the container's contents with a new
     * AccentedCharactersView whose taps go through insertLetter; in the other modes it only hides
     * the accented keyboard.
     */
    @SuppressLint("RtlHardcoded")
    private fun showKeyboard() {
        Log.e("KeyboardView","showKeyboard ${!validationMode && !showCorrectResultsMode}********************")
        if (!validationMode && !showCorrectResultsMode) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(this, 0)
            customKeyboardView = AccentedCharactersView(context).apply {
                onCharacterClick = {
                    insertLetter(it.toString())
                }
            }
            rootViewKeyboard?.removeAllViews()
            rootViewKeyboard?.addView(customKeyboardView)
            rootViewKeyboard?.visibility = View.VISIBLE
        } else {
            resetKeyboard()
        }
    }

    /**
     * Depends on customKeyboardView having been created by showKeyboard; the !! throws if it has
     * not.
     */
    private fun showCustomKeyboard() {
        Log.e("KeyboardView","showCustomKeyboard ${customKeyboardView == null}********************")
        customKeyboardView?.visible()
        rootViewKeyboard?.visible()
        showKeyboardView(customKeyboardView!!)
    }

    /**
     * Builds a horizontally scrolling strip with one button per accented letter, each inserting
     * its letter through insertLetter; the strip color depends on the SDK level and the button
     * colors on isDarkTheme.
     */
    private fun createCustomKeyboardView(): View {
        val container = HorizontalScrollView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_ALWAYS
        }

        val keyboardLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelSize(R.dimen.dimen_54)
            )
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setBackgroundColor(ResourcesCompat.getColor(resources, R.color.m3_sys_color_light_primary, null))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.background_light))
            }
        }

        val characters = listOf(
            'à', 'â', 'é', 'è', 'ê', 'ë', 'ô', 'î', 'ï', 'û', 'ü', 'ù', 'ç', 'œ', 'æ'
        )

        for (char in characters) {
            val button = Button(context).apply {
                isAllCaps = false
                text = char.toString()
                typeface = Typeface.DEFAULT
                layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.dimen_32),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.margin_5)
                }
                setBackgroundResource(if (isDarkTheme) R.color.keyboard_dark_lettre else R.color.keyboard_light_lettre)
                setTextColor(if (isDarkTheme) Color.WHITE else Color.BLACK)

                setOnClickListener {
                    insertLetter(char.toString())
                }
            }
            keyboardLayout.addView(button)
        }

        container.addView(keyboardLayout)

        return container
    }

    private fun showKeyboardView(keyboardView: View) {
        Log.e("KeyboardView","showKeyboardView ********************")
        rootViewKeyboard?.apply {
            removeAllViews()
            rootViewKeyboard?.apply {
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The this@ label makes this the edit text's own gravity, not the container's.
                this@TextEditExercise10View.gravity = Gravity.BOTTOM
                addView(keyboardView, params)
            }
        }
    }

    /**
     * Replaces the selected box, or inserts at the caret, with letter; if the caret then sits at
     * the answer length focus moves to nextAnswerBox, otherwise the next box is selected. Example:
     * "A  " with box 1 selected and letter "B" gives "AB " with the caret at 2, so [2, 3] is
     * selected.
     */
    @SuppressLint("RestrictedApi")
    private fun insertLetter(letter: String) {
        val oldPos = selectionStart
        editableText.replace(
            min(selectionStart, selectionEnd),
            max(selectionStart, selectionEnd), letter
        )

        if (correctText != null && selectionStart == correctText.length) {
            Log.e("KeyboardView","insertLetter $letter  : ${getText()}->  nextAnswerBox")
            nextAnswerBox?.focusFirstElement()
        } else {
            Log.e("KeyboardView","insertLetter after ${getText()}-> " +
                    " setSelection(${oldPos + 1})")
            val op = min(selectionStart, selectionEnd)

            val np = if (op < getText()!!.length) op + 1 else op

            setSelection(op, np)
            requestFocus()
        }
    }

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean {
        Log.e("KeyboardView","onKeyMultiple " +
                "onKeyMultiple $keyCode ; ${event?.keyCode}" +
                "*****************************")

        return super.onKeyMultiple(keyCode, repeatCount, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        Log.e("KeyboardView","onKeyUp " +
                "KeyUpCode $keyCode ; ${event.keyCode}" +
                "*****************************")
        // Key-ups for K and J are consumed whether or not shift is held, so they never reach the
        // base class; shift only adds a log line.
        when (keyCode) {

            KeyEvent.KEYCODE_K -> {
                if (event.isShiftPressed) {
                Log.e("KeyboardView","onKeyUp " +
                        "KEYCODE_K $keyCode ; isShiftPressed ${event.isShiftPressed}" +
                        "*****************************")
                }
                return true
            }

            KeyEvent.KEYCODE_J -> {
                if (event.isShiftPressed) {
                Log.e("KeyboardView","onKeyUp " +
                        "KEYCODE_J $keyCode ; isShiftPressed ${event.isShiftPressed}" +
                        "*****************************")
                }
                return true
            }

            else -> return super.onKeyUp(keyCode, event)
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Releasing back closes both keyboards; returning false lets the back event continue to
        // its normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            resetKeyboard()
            hideSystemKeyboard()
            return false
        }

        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * Hides only the accented keyboard; the system keyboard is closed separately by
     * hideSystemKeyboard.
     */
    fun resetKeyboard() {
        Log.e("KeyboardView","resetKeyboard ${"*****************************"}")
        customKeyboardView?.gone()
    }

    fun hideSystemKeyboard() {
        Log.e("KeyboardView","hideSystemKeyboard ${"*****************************"}")
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Configures the box for one answer and must run before measuring or drawing; it clears the
     * typed text and can be called again to reuse the view for another answer.
     */
    fun init(
        text: String,
        direction: Exercise10Direction,
        boxSize: Int,
        question: Exercise10ParsedQuestion,
        gridWidth: Int,
        gridHeight: Int,
        positionX: Int,
        positionY: Int,
        keyboardContainer: FrameLayout
    ) {
        Log.e("KeyboardView","iniy : positionX $positionX ;  positionY $positionY ;********************")
        this.positionX = positionX
        this.positionY = positionY
        this.question = question
        boxSizePx = boxSize
        originalBoxSizePx = boxSize
        this.gridWidth = gridWidth
        this.gridHeight = gridHeight

        // Letter size follows the box side: textSizePx 30, single case size 50 and box 40 give 30
        // * 40 / 50 = 24.
        textPaint.textSize = renderConfig.textSizePx().toFloat() * boxSizePx /
                renderConfig.textWithCasesSingleCaseSizePx()

        this.direction = direction
        correctText = text
        // On a fresh view suppresTextChangeCallback is still true here, so clearing the text sends
        // nothing to crossing boxes.
        setText("")

        this.filters = getMaxCharactersFilters(text)

        size = correctText.length

        rootViewKeyboard = keyboardContainer

        invalidate()
    }

    fun scale(scale: Float) {
        this.scale = scale
        // Truncates to whole pixels: original 50 at scale 1.5 gives 75, at 1.33 gives 66.
        boxSizePx = (originalBoxSizePx * scale).toInt()
        textPaint.textSize = renderConfig.textSizePx().toFloat() * boxSizePx /
                renderConfig.textWithCasesSingleCaseSizePx()
        indexTextPaint.textSize = renderConfig.textSizePx() * scale / 2.5f
        invalidate()
    }

    private fun scrollZoomableContainerToElement() {
        if (scale == 1.0f) return

        if (!validationMode && !showCorrectResultsMode && question != null) {
            // Keeps up to three boxes before the selected one in view. Example: horizontal,
            // positionX 2, positionY 5, box 40 and selection 6 give scrollPos 3, so the offset is
            // (80 + 120, 200) = (200, 200).
            val scrollPos = if (selectionStart > 3) selectionStart - 3 else 0
            var xOffset = (positionX * boxSizePx).toFloat()
            var yOffset = (positionY * boxSizePx).toFloat()
            if (direction == Exercise10Direction.HORIZONTAL) {
                xOffset += (scrollPos * boxSizePx).toFloat()
            } else {
                yOffset += (scrollPos * boxSizePx).toFloat()
            }
            zoomContainer?.setOffset(xOffset, yOffset)
        }
    }

    /**
     * Replaces any existing filters with one cap at the answer length, so a full field only
     * accepts input that replaces a selected box.
     */
    private fun getMaxCharactersFilters(text: String): Array<InputFilter> {
        return arrayOf(InputFilter.LengthFilter(text.length))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("KeyboardView","onKeyDown " +
                " keyCode $keyCode ; ${keyCode == KeyEvent.KEYCODE_DEL}*****************************")
        // If a space box is selected, collapsing the selection to a caret makes the delete remove
        // the letter before it instead of the space: "AB " with [2, 3] selected loses the "B".
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            isDeleteKeyDownAvailable = true
            text?.let { editableText ->
                if (selectionStart != 0 && selectionStart < editableText.length &&
                        editableText[selectionStart] == ' ') {
                    super.setSelection(selectionStart)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        Log.e("KeyboardView","onTextChanged " +
                " start $start " +
                "  lengthBefore $lengthBefore " +
                "   lengthAfter $lengthAfter " +
                "*****************************")

        // A deleted letter is replaced by a space so the boxes keep their positions.
        var lette = ""
        // Example: deleting "A" from "CAT" arrives as start 1, lengthBefore 1, lengthAfter 0 on
        // "CT"; inserting a space gives "C T". That setText re-enters onTextChanged with
        // lengthAfter greater than lengthBefore, so this branch does not repeat.
        if (lengthBefore > lengthAfter) {
            setText((text?.let { StringBuilder(it).insert(start, " ") })?.toString())
            // Before any delete key-down has been seen, a deletion past box 0 puts the caret one
            // box back; afterwards it stays at start.
            setSelection(
                if (!isDeleteKeyDownAvailable && start > 0) start - 1 else start, start)
            // Marks the change as a deletion so crossing boxes receive a space instead of the next
            // letter.
            lette += " "
        }

        if (!suppresTextChangeCallback) {
            // Turns a bare caret inside the text back into a one-box selection.
            if (getText()?.let { selectionStart < it.length } == true) {
                super.setSelection(selectionStart, selectionStart + 1)
            }

            // Translates the edited box index into the shared grid cell used as the key of
            // intersectionsMap.
            val absolutePosition = calculateAbsolutePosition(start)

            Log.e("KeyboardView","onTextChanged " +
                    " sabsolutePosition $absolutePosition " +
                    "*****************************")

            if (correctText != null && text != null) {
                logger.debug("e10, correct: $correctText, changed: $text")
            }

            // Propagate the letter to the crossing words sharing this cell.
            intersectionsMap?.get(absolutePosition)?.let {
                for (updateFunction in it) {
                    var letter = ""

                    // For an insertion the letter sent is the character now at start, e.g. typing
                    // "X" into box 2 sends "X"; if start is past the text a space is sent.
                    if (lette.isEmpty()) {
                        if (text.toString().length > start) {
                            val chars = text.toString().substring(start)
                            letter = chars.first().toString()
                        } else {
                            letter = " "
                        }
                    } else {
                        letter = lette

                    }
                    logger.debug("e10, correct: $correctText, sending letter: $letter")

                    updateFunction.invoke(absolutePosition, letter)
                }

            }
            scrollZoomableContainerToElement()

            // Filling the last box moves focus to the next answer box.
            if (correctText != null
                && selectionStart == correctText.length) {

                nextAnswerBox?.focusFirstElement()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        updateDrawableSize(boxSizePx, boxSizePx)

        // Editing shows plain or focus styles; validation shows the incorrect style when userText
        // differs from correctText and the correct style otherwise; results mode always uses the
        // correct style.
        when {
            editingMode -> {
                drawCasesBackgroundEditingMode(canvas, boxSizePx, boxSizePx,
                    isFocused && canFocus)
                canFocus = true
            }
            // Text drawn: the field's text in editing and validation, the expected answer in
            // results mode.
            !showCorrectResultsMode && userText != correctText ->
                drawCasesIncorrectMode(canvas, boxSizePx, boxSizePx)
            else -> drawCasesCorrectMode(canvas, boxSizePx, boxSizePx)
        }
        when {
            editingMode || validationMode -> drawText(canvas, getText().toString())
            showCorrectResultsMode -> drawText(canvas, correctText)
        }

        drawQuestionIndex(canvas)
        // Index 0 is skipped because drawQuestionIndex already draws this box's own number there.
        intersectionStartingPositionsMap.forEach { (relativePosition, questionNumber) ->
            if (relativePosition != 0) {
                drawIntersectionQuestionIndex(canvas, relativePosition, questionNumber)
            }
        }
    }

    /**
     * With box 60 the number starts at x = 5 with its baseline at 5 plus the index text size; a
     * missing question draws "0".
     */
    private fun drawQuestionIndex(canvas: Canvas) {
        canvas.drawText(question?.questionNumber?.toString()
                ?: "0",
                boxSizePx / relativePositionRatio,
                boxSizePx.toFloat() / relativePositionRatio + indexTextPaint.textSize,
                indexTextPaint)
    }

    /**
     * Same offsets as drawQuestionIndex, shifted relativePosition boxes along the word's
     * direction.
     */
    private fun drawIntersectionQuestionIndex(canvas: Canvas, relativePosition: Int, questionNumber: Int) {
        var x = boxSizePx / relativePositionRatio
        var y = boxSizePx.toFloat() / relativePositionRatio + indexTextPaint.textSize
        if (direction == Exercise10Direction.HORIZONTAL) {
            x += boxSizePx * relativePosition
        } else {
            y += boxSizePx * relativePosition
        }

        canvas.drawText(questionNumber.toString(), x, y, indexTextPaint)
    }

    private fun drawBackground(canvas: Canvas) {
        if (direction == Exercise10Direction.VERTICAL) {
            canvas.drawRect(0f, 0f, boxSizePx.toFloat(), (boxSizePx * size).toFloat(), backgroundPaint)
        } else {
            canvas.drawRect(0f, 0f, (size * boxSizePx).toFloat(), boxSizePx.toFloat(), backgroundPaint)
        }
    }

    /**
     * Bounds start at minus the border width, so each drawable reaches up and left into the
     * neighbouring box's edge; the correct and incorrect drawables use the bold border width.
     */
    private fun updateDrawableSize(w: Int, h: Int) {
        val margin = resources.getDimensionPixelSize(R.dimen.ex10caseBorderWidth) * -1
        val marginBold = resources.getDimensionPixelSize(R.dimen.ex10caseBorderBoldedWidth) * -1
        casesDrawable.setBounds(margin, margin, w, h)
        casesDrawableFocused.setBounds(margin, margin, w, h)
        casesDrawableSelected.setBounds(margin, margin, w, h)
        casesDrawableCorrect.setBounds(marginBold, marginBold, w, h)
        casesDrawableIncorrect.setBounds(marginBold, marginBold, w, h)
    }

    /**
     * With focus style, the box at selectionStart gets the selected drawable and the rest the
     * focused one; without it every box is plain.
     */
    private fun drawCasesBackgroundEditingMode(canvas: Canvas, w: Int, h: Int, drawFocusStyle: Boolean) {
        drawCases(canvas, w, h) { index, drawCanvas ->
            val drawable = if (drawFocusStyle) {
                if (index == selectionStart) {
                    casesDrawableSelected
                } else {
                    casesDrawableFocused
                }
            } else {
                casesDrawable
            }
            drawable.draw(drawCanvas)
        }
    }

    private fun drawCasesCorrectMode(canvas: Canvas, w: Int, h: Int) {
        drawCases(canvas, w, h) { _, drawCanvas ->
            casesDrawableCorrect.draw(drawCanvas)
        }
    }

    private fun drawCasesIncorrectMode(canvas: Canvas, w: Int, h: Int) {
        drawCases(canvas, w, h) { _, drawCanvas ->
            casesDrawableIncorrect.draw(drawCanvas)
        }
    }

    /**
     * Translates the canvas to box i before calling drawAction, so drawables with fixed bounds
     * land in that box; save and restore keep the shifts from adding up.
     */
    private fun drawCases(
        canvas: Canvas,
        w: Int,
        h: Int,
        drawAction: (index: Int, canvas: Canvas) -> Unit
    ) {
        for (i in 0 until size) {
            canvas.save()
            if (direction == Exercise10Direction.HORIZONTAL) {
                canvas.translate((i * w).toFloat(), 0f)
            } else {
                canvas.translate(0f, (i * h).toFloat())
            }
            drawAction(i, canvas)
            canvas.restore()
        }
    }

    private fun drawText(canvas: Canvas, textToDraw: String) {
        for (i in 0 until textToDraw.length) {
            val letter = textToDraw[i].toString()

            if (direction == Exercise10Direction.HORIZONTAL) {

                // Centres each letter in its box with a baseline at 2.2/3 of the box side: with
                // box 60, letter i is centred on 60 * i + 30 with the baseline at 44.
                canvas.drawText(letter,
                        boxSizePx * i + boxSizePx / 2 - textPaint.measureText(letter) / 2,
                        boxSizePx * 2.2f / 3f,
                        textPaint)
            } else {
                canvas.drawText(letter,
                        boxSizePx / 2 - textPaint.measureText(letter) / 2, boxSizePx * i +
                        boxSizePx * 2.2f / 3f,
                        textPaint)
            }
        }
    }

    /**
     * Returns to editing and re-enables input; canFocus false drops the focus style for one draw.
     */
    fun resetWithEditingMode() {
        showCorrectResultsMode = false
        validationMode = false
        editingMode = true
        isEnabled = true
        canFocus = false
        invalidate()
    }

    /**
     * Leaving results mode restores the saved answer into the field; leaving editing snapshots the
     * field as userText. Input is then disabled.
     */
    fun enterValidationMode() {
        if (showCorrectResultsMode) {
            setText(userText)
        } else {
            userText = getText().toString()
        }
        editingMode = false
        showCorrectResultsMode = false
        validationMode = true
        isEnabled = false
        invalidate()
    }

    fun enterShowCorrectResultsMode() {
        userText = getText().toString()
        editingMode = false
        validationMode = false
        showCorrectResultsMode = true
        isEnabled = false
        invalidate()
    }

    /**
     * Sizes the view exactly to its boxes, ignoring the parent's specs: five horizontal boxes of
     * 40 give 200 by 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        val height: Int
        if (direction == Exercise10Direction.VERTICAL) {
            width = boxSizePx
            height = size * width
        } else {
            height = boxSizePx
            width = size * height
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        // Disables the EditText's long click listener.
    }

    /**
     * Forces every text size request to zero so the built-in text never shows.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(0.0f)
    }

    /**
     * Grid cell of each box in order, so list index equals box index.
     */
    fun getOccupiedAbsolutePositions() =
            (0 until size).map { relativePosition ->
                calculateAbsolutePosition(relativePosition)
            }

    /**
     * Horizontal words step by one cell, vertical ones by gridWidth: a vertical word at position
     * 12 with gridWidth 10 puts box 3 at 12 + 3 * 10 = 42.
     */
    private fun calculateAbsolutePosition(relativePosition: Int): Int {
        return if (direction == Exercise10Direction.HORIZONTAL) {
            (question?.position ?: 0) + relativePosition
        } else {
            (question?.position ?: 0) + relativePosition * gridWidth
        }
    }

    /**
     * Inverse of calculateAbsolutePosition; the integer division turns cell 42 back into box 3 for
     * the same vertical word.
     */
    private fun calculateLocalPosition(absolutePosition: Int): Int {
        val base = question?.position ?: 0
        return if (direction == Exercise10Direction.HORIZONTAL) {
            absolutePosition - base
        } else {
            (absolutePosition - base) / gridWidth
        }
    }

    /**
     * One-way link: for each shared cell it registers other's updatePosition here, so the other
     * word must also be linked back for its edits to reach this box; linking the same pair twice
     * registers the callback twice.
     */
    fun linkIntersections(other: TextEditExercise10View) {
        val ourAbsolutePositions = getOccupiedAbsolutePositions()
        val intersectingAnswerBoxAbsolutePositions = other.getOccupiedAbsolutePositions()
        val intersections = ourAbsolutePositions.intersect(intersectingAnswerBoxAbsolutePositions)

        intersections.forEach { absolutePosition: Int ->

            if (!intersectionsMap.containsKey(absolutePosition)) {
                intersectionsMap[absolutePosition] = mutableListOf()
            }

            intersectionsMap[absolutePosition]?.add(other::updatePosition)
        }

        // When other's first cell lies in this word, its number is drawn in that box: other
        // starting at cell 42, which is our box 3, records 3 to its question number.
        if (intersectingAnswerBoxAbsolutePositions.isNotEmpty() && intersections.contains(intersectingAnswerBoxAbsolutePositions[0])) {
            val relativePosition = ourAbsolutePositions.indexOf(intersectingAnswerBoxAbsolutePositions[0])
            val qNumber = other.question?.questionNumber ?: 0
            intersectionStartingPositionsMap[relativePosition] = qNumber
        }

        // From here on edits propagate to crossing boxes and can advance focus.
        suppresTextChangeCallback = false
    }

    fun updatePosition(absolutePosition: Int, letter: String) {
        val localPosition = calculateLocalPosition(absolutePosition)

        val newText = getText().toString()

        // Rebuilds the text with letter at localPosition, padding with spaces when the text is
        // shorter: "AB" with box 4 and "X" gives "AB  X".
        val head = when {
            localPosition == 0 -> ""
            newText.length - 1 < localPosition -> newText + spaces(localPosition - newText.length)
            else -> newText.substring(0, localPosition)
        }

        val tail = if (newText.length > localPosition + 1) newText.substring(localPosition + 1) else ""

        // Raising the flag keeps this setText from echoing the letter back to crossing boxes or
        // moving focus; it is cleared afterwards.
        suppresTextChangeCallback = true
        setText("$head$letter$tail")
        logger.debug("e10, correct: $correctText, updated: ${getText()}")
        suppresTextChangeCallback = false
    }

    /**
     * Compares the snapshot, not the field, so it is meaningful only after a mode change or
     * setUserText.
     */
    fun isCorrect(): Boolean {
        return userText == correctText
    }

    /**
     * Sets the answer without propagating it; in results mode only the snapshot changes because
     * the field is not displayed.
     */
    fun setUserText(userAnswer: String) {
        userText = userAnswer

        if (!showCorrectResultsMode) {
            suppresTextChangeCallback = true
            setText(userAnswer)
            suppresTextChangeCallback = false
        }

        if (!editingMode) {
            refreshDrawableState()
        }
    }

    /**
     * In results mode the field is not shown, so the saved snapshot is returned instead of the
     * field text.
     */
    fun getUserResponse(): String {
        return if (showCorrectResultsMode) {
            userText
        } else {
            getText().toString()
        }
    }
}
