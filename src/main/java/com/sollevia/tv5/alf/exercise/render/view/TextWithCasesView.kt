/*
 * Shows a fixed-length answer as a grid of square boxes, one character per box, on top of an
 * EditText, and lets the user fill the boxes by touching one and typing or tapping a letter on an
 * accented-character panel. setCases stores the expected text and pads the shown text with spaces
 * so its length always equals the box count, and onTextChanged puts a space back after each
 * deletion to keep that length. A touch selects exactly one character, so the next input replaces
 * it and the selection then moves to the next box. Public mode methods switch between editing,
 * validation and showing the correct answer, which changes how onDraw colors boxes and which
 * letters it paints.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import com.sollevia.tv5.alf.exercise.view.AccentedCharactersView
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@SuppressLint("AppCompatCustomView")
class TextWithCasesView : AppCompatEditText {

    /**
     * Width in pixels that both touch hit-testing and onDraw divide by the box size to get boxes
     * per row, so the two always agree on the grid layout.
     */
    val availableWidth: Int

    /**
     * Expected answer, compared index by index with userText to color boxes once editing ends.
     */
    private var correctText: String
    private var cases: String

    private val casesDrawable: Drawable
    private val casesDrawableSelected: Drawable
    private val casesDrawableCorrect: Drawable
    private val casesDrawableIncorrect: Drawable
    private val textPaint: Paint

    @Inject
    lateinit var renderConfig: RenderConfig

    /**
     * Number of boxes drawn; set to the expected text's length in setCases and zero until then.
     */
    private var size = 0

    var next: TextWithCasesView? = null
    var previous: TextWithCasesView? = null

    /**
     * Each mode method sets exactly one of these three flags to true.
     */
    private var editingMode = true
    private var showCorrectResultsMode = false
    private var validationMode = false
    /**
     * Set when the delete key goes down; onTextChanged reads it to pick where the selection starts
     * after a deletion.
     */
    private var isDeleteKeyDownAvailable: Boolean = false
    /**
     * Snapshot of the typed answer taken when leaving editing mode, so the answer can be restored
     * after showing the correct one.
     */
    private var userText: String = ""
    private var rootViewKeyboard: FrameLayout? = null
    private var customKeyboardView: AccentedCharactersView? = null

    constructor(context: Context, availableWidth: Int)
            : this(context, availableWidth, null, android.R.attr.editTextStyle)

    constructor(context: Context, availableWidth: Int, attrs: AttributeSet?)
            : this(context, availableWidth, attrs, android.R.attr.editTextStyle)

    constructor(
        context: Context, availableWidth: Int, attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
    ) : super(context, attrs, defStyleAttr) {
        this.availableWidth = availableWidth

        // Injection has to run before anything reads renderConfig, which the paint setup below
        // does.
        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        casesDrawable = context.resources.getDrawable(R.drawable.text_cases_background, null)
        casesDrawableSelected = context.resources.getDrawable(R.drawable.text_cases_background_selected, null)
        casesDrawableCorrect = context.resources.getDrawable(R.drawable.text_cases_background_correct, null)
        casesDrawableIncorrect = context.resources.getDrawable(R.drawable.text_cases_background_incorrect, null)

        inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        textPaint = Paint().apply {
            textSize = renderConfig.textSizePx().toFloat()
            color = renderConfig.textWithCasesColor
            isAntiAlias = true
            isDither = true
        }
        correctText = ""
        cases = ""

        // A hidden cursor plus a long-click listener that consumes the event keep the text
        // selection menu from appearing; the empty setOnLongClickListener override stops callers
        // from replacing this listener.
        isCursorVisible = false
        super.setOnLongClickListener { true }
        gravity = Gravity.LEFT
        textDirection = View.TEXT_DIRECTION_INHERIT
        // Done, or Enter on key down, hides both the letter panel and the soft keyboard and
        // consumes the event.
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                resetKeyboard()
                hideSystemKeyboard()
                true
            } else {
                false
            }
        }
    }

    /**
     * Reports a collapsed selection at the end of the text to the superclass whatever range was
     * set; the real selection chosen by setSelection is left unchanged.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text ?: return
        super.onSelectionChanged(text.length, text.length)
    }

    /**
     * ACTION_DOWN is consumed so the base class never moves the cursor itself and the gesture
     * still reaches ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            return true
        }

        if ((event?.action == MotionEvent.ACTION_UP) && editingMode) {
            // Hit test, for example availableWidth 500 and box size 100 give 5 boxes per row, and
            // a touch at (230, 140) gives column 2, row 1, index 7, which selects the range [7,
            // 8).
            val caseSize = renderConfig.textWithCasesSingleCaseSizePx()
            val caseInRow = availableWidth / caseSize
            val caseColumn = (event.x / caseSize).toInt()
            val caseRow = (event.y / caseSize).toInt()
            val caseIndex = caseColumn + caseRow * caseInRow
            if (caseIndex < text?.length!!) {
                super.setSelection(caseIndex, caseIndex + 1)
                requestFocus()
                showKeyboard()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun hideSystemKeyboard(){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Back on key release hides the panel and the keyboard but returns false, so the back event
     * still propagates; Shift keys are consumed before the input method sees them.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            resetKeyboard()
            hideSystemKeyboard()
            return false
        }

        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        // do nothing, deliberately
    }

    /**
     * Returns an empty string for zero or negative sizes, because the range is then empty.
     */
    private fun dots(size: Int): String {
        val builder = StringBuilder()
        for (i in 0 until size) {
            builder.append(".")
        }
        return builder.toString()
    }

    /**
     * A null container is ignored, which keeps any container set earlier.
     */
    fun init(keyboardContainer: FrameLayout?) {
         if (keyboardContainer != null) {
             this.rootViewKeyboard = keyboardContainer
        }
    }

    /**
     * Each call asks the input method to show and replaces the container's content with a new
     * AccentedCharactersView whose taps go to insertLetter.
     */
    private fun showKeyboard(){
        Log.e("KeyboardView", "showKeyboard ${rootViewKeyboard != null} *****************************")

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, 0)

        customKeyboardView = AccentedCharactersView(context).apply {
            onCharacterClick = { insertLetter(it.toString()) }
        }
        rootViewKeyboard?.removeAllViews()
        rootViewKeyboard?.addView(customKeyboardView)

        rootViewKeyboard?.visibility = View.VISIBLE
        customKeyboardView?.visibility = View.VISIBLE
    }


    /**
     * Replaces the current selection, normally one box, with the character, then selects the
     * following box; on the last box the selection collapses at the end of the text.
     */
    private fun insertLetter(characterText: String) {
        //supply text to edit text
        editableText.replace(min(selectionStart, selectionEnd),  max(selectionStart, selectionEnd), characterText)

        //move cursor one
        val startSelection = if (selectionStart < text!!.length) min(selectionStart, selectionEnd)+1 else min(selectionStart, selectionEnd)
        super.setSelection(startSelection, if (startSelection < text!!.length) startSelection+1 else startSelection)
        requestFocus()
    }


    fun resetKeyboard() {
        Log.e("KeyboardView", "resetKeyboard *****************************")
        customKeyboardView?.gone()
        rootViewKeyboard?.gone()
    }

    /**
     * For example, text "chat" and cases "c" give "c..." and a shown text of "c" followed by three
     * spaces, so text length, filter limit and size are all 4. The new filter is applied after
     * setText, so setText itself still runs through the previously set filters.
     */
    fun setCases(text: String, cases: String) {
        val maximumCasesCount = text.length
        val completeCases = cases + dots(maximumCasesCount - cases.length)
        this.correctText = text
        this.cases = completeCases
        setText(completeCases.replace(".", " "))
        filters = getMaxCharactersFilters(text)
        size = this.correctText.length
    }

    private fun getMaxCharactersFilters(text: String): Array<InputFilter> {
        return arrayOf(InputFilter.LengthFilter(text.length))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With a single blank box selected, collapsing the selection to its start makes delete
        // remove the character in the previous box rather than the empty one.
        if (keyCode == 67) { // delete
            isDeleteKeyDownAvailable = true

            if (selectionStart != 0 && selectionStart < text?.length!!) {
                if (text!![selectionStart] == ' ') {
                    setSelection(selectionStart)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * For example, deleting 'c' from "abcd" at start 2 gives "abd", which becomes "ab d". The
     * selection is then [2, 2) if the delete flag is set, otherwise [1, 2), and the final line
     * widens it to one box from its start. Reinserting the space through setText makes the text
     * one longer, so the nested call does not insert again.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        if (lengthBefore > lengthAfter) {
            setText(text?.let { StringBuilder(it).insert(start, " ").toString() })
            val selectionIndex = if (isDeleteKeyDownAvailable || start <= 0) start else start-1
            setSelection(selectionIndex, start)
        }

        //move cursor one
        if (selectionStart < this.text!!.length) super.setSelection(selectionStart, selectionStart+1)
    }

    /**
     * The background is painted over whatever the superclass drew, so only the boxes and letters
     * drawn below stay visible.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)
        canvas.drawColor(ContextCompat.getColor(context, R.color.fragmentBackgroundColor))
        val caseSize = renderConfig.textWithCasesSingleCaseSizePx()
        if (caseSize == 0) {
            throw ArithmeticException("caseSize is zero, cannot divide by zero")
        }
        val casesInRow = availableWidth / caseSize
        if (casesInRow == 0) {
            throw ArithmeticException("casesInRow is zero, cannot divide by zero")
        }
        // For example, 12 boxes with 5 per row give (11 / 5) + 1 = 3 rows, and each box drawable
        // gets a third of the measured height minus the vertical padding.
        val rowsCount = (size - 1) / casesInRow + 1
        val top = canvas.clipBounds.top.toFloat()
        if (rowsCount == 0) {
            throw ArithmeticException("rowsCount is zero, cannot divide by zero")
        }
        updateDrawableSize(caseSize, measuredHeight / rowsCount - paddingTop - paddingBottom)

        for (i in 0 until size) {
            val column = i % casesInRow
            val row = i / casesInRow
            drawCaseConsideringMode(canvas, i, column * caseSize.toFloat(), top + row * caseSize)
            drawLetterConsideringMode(canvas, i, column, row, caseSize)
        }
    }

    /**
     * While editing, only the box at selectionStart is highlighted, and only when the view has
     * focus; otherwise every box is marked correct in show-results mode, or when userText matches
     * correctText at that index.
     */
    private fun drawCaseConsideringMode(canvas: Canvas, pos: Int, dx: Float, dy: Float) {
        if (editingMode) {
            if (pos == selectionStart && isFocused) {
                drawCasesSelectedMode(canvas, dx, dy)
            } else {
                drawCasesEditMode(canvas, dx, dy)
            }
        } else {
            if (showCorrectResultsMode || (pos < userText.length && userText[pos] == correctText[pos])) {
                drawCasesCorrectMode(canvas, dx, dy)
            } else {
                drawCasesIncorrectMode(canvas, dx, dy)
            }
        }
    }

    /**
     * When neither editing nor validating, the view is in show-results mode and paints the
     * expected letters; the other modes paint the current text, which in validation mode is the
     * user's answer.
     */
    private fun drawLetterConsideringMode(canvas: Canvas, i: Int, column: Int, row: Int, caseSize: Int) {
        if ((!editingMode && !validationMode)) {
            if (showCorrectResultsMode && i < correctText.length) {
                drawLetter(canvas, correctText[i].toString(), column, row, caseSize)
            }
        } else {
            if (i < text!!.length) {
                drawLetter(canvas, text!![i].toString(), column, row, caseSize)
            }
        }
    }

    /**
     * Letters are centered horizontally by their measured width, and the baseline sits at 2.2/3 of
     * the box, for example 66 px into a 90 px box.
     */
    private fun drawLetter(canvas: Canvas, letter: String, column: Int, row: Int, caseSize: Int) {
        canvas.drawText (
            letter,
            column * caseSize + caseSize / 2 - textPaint.measureText(letter) / 2,
            row * caseSize + caseSize * 2.2f / 3,
            textPaint
        )
    }

    /**
     * All four drawables share bounds at the origin; drawCase moves the canvas instead of the
     * bounds.
     */
    private fun updateDrawableSize(width: Int, height: Int) {
        casesDrawable.setBounds(0, 0, width, height)
        casesDrawableSelected.setBounds(0, 0, width, height)
        casesDrawableCorrect.setBounds(0, 0, width, height)
        casesDrawableIncorrect.setBounds(0, 0, width, height)
    }

    private fun drawCasesEditMode(canvas: Canvas, dx: Float, dy: Float) {
        drawCase(canvas, dx, dy) { casesDrawable.draw(it) }
    }

    private fun drawCasesSelectedMode(canvas: Canvas, dx: Float, dy: Float) {
        drawCase(canvas, dx, dy) { casesDrawableSelected.draw(it) }
    }

    private fun drawCasesCorrectMode(canvas: Canvas, dx: Float, dy: Float) {
        drawCase(canvas, dx, dy) { casesDrawableCorrect.draw(it) }
    }

    private fun drawCasesIncorrectMode(canvas: Canvas, dx: Float, dy: Float) {
        drawCase(canvas, dx, dy) { casesDrawableIncorrect.draw(it) }
    }

    /**
     * Save and restore undo the translation, so offsets do not pile up from one box to the next.
     */
    private fun drawCase(canvas: Canvas, dx: Float, dy: Float, drawingAction: (Canvas) -> Unit) {
        canvas.save()
        canvas.translate(dx, dy)
        drawingAction(canvas)
        canvas.restore()
    }

    /**
     * Enables input again and keeps whatever text is currently shown.
     */
    fun resetWithEditingMode() {
        showCorrectResultsMode = false
        validationMode = false
        editingMode = true
        isEnabled = true
        invalidate()
    }

    /**
     * Coming from show-results mode, restores the saved answer into the text; otherwise saves the
     * current text as the answer. The view is then disabled so no input arrives while results are
     * shown.
     */
    fun enterValidationMode() {
        if (showCorrectResultsMode) {
            setText(userText)
        } else {
            userText = text.toString()
        }

        editingMode = false
        showCorrectResultsMode = false
        validationMode = true
        isEnabled = false
        invalidate()
    }

    /**
     * Saves the current text before switching, so enterValidationMode can restore it later.
     */
    fun enterShowCorrectResultsMode() {
        userText = text.toString()
        editingMode = false
        validationMode = false
        showCorrectResultsMode = true
        isEnabled = false
        invalidate()
    }

}
