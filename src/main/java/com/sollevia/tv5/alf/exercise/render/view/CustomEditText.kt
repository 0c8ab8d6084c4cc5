/*
 * Wraps an inflated edit field that takes one answer word and shows a custom accented-character
 * keyboard in a host-supplied FrameLayout while the field has focus. It switches between editing,
 * validation and correct-answer display. Callers pass the container through init, and the expected
 * and starting text through setCorrectAndIncorrectText, before the field is used. Until then the
 * custom keyboard inserts nothing, because maxTextSize is 0. Focus, touch, back and Done events
 * all lead either to showKeyboard or to resetKeyboard plus hideSystemKeyboard. The three mode
 * methods share userText, so the typed answer survives a switch to the correct answer and back.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import com.sollevia.tv5.alf.exercise.view.AccentedCharactersView
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Filled by the application component injection in init, and read only when sizing the field
     * width.
     */
    @Inject
    lateinit var renderConfig: RenderConfig

    private lateinit var editTextContainer: LinearLayout
    private lateinit var editText: CustomAppCompatEditText

    private var rootViewKeyboard: FrameLayout? = null
    private var customKeyboardView: AccentedCharactersView? = null

    private var correctText = ""
    private var maxTextSize: Int = 0
    /**
     * Gates the focus listener: outside editing mode, a focus change neither restyles the box nor
     * shows or hides any keyboard.
     */
    private var editingMode = true
    /**
     * True while correctText is displayed in place of the answer; getUserText and
     * enterValidationMode then read the saved userText instead of the field.
     */
    private var showCorrectResultsMode: Boolean = false
    /**
     * Snapshot of the typed answer, taken on entering validation or correct-answer mode.
     */
    private var userText: String = ""

    init {
        Tv5AlfApplication.getApplicationComponent(context).inject(this)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_custom_edit_text_item, this, true)


        editTextContainer = findViewById<LinearLayout>(R.id.editTextContainer)
        editText = findViewById<CustomAppCompatEditText>(R.id.editText).apply {
            // The back key from the inner edit field closes both the custom keyboard and the
            // system keyboard.
            onBackKeyPressed = {
                resetKeyboard()
                hideSystemKeyboard()
            }
            // A tap on an already focused field raises no focus change, so the keyboard is
            // reopened here; returning false lets the field still place the cursor.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN && editText.hasFocus()) {
                    Log.d("EditText", "Retouche dans EditText alors qu'il a déjà le focus")
                    showKeyboard()
                }
                false
            }
            setOnFocusChangeListener { v, hasFocus ->
                if (editingMode) {
                    if (hasFocus) {
                        editTextContainer.setBackgroundResource(R.drawable.text_cases_background_selected)
                        showKeyboard()
                    } else {
                        editTextContainer.setBackgroundResource(R.drawable.text_cases_background)
                        resetKeyboard()
                        hideSystemKeyboard()
                    }
                }
            }
            // The Done action or an Enter key press closes both keyboards and consumes the event;
            // anything else falls through to default handling.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    resetKeyboard()
                    hideSystemKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Builds a fresh AccentedCharactersView on each call and replaces whatever the container held,
     * so only one custom keyboard is attached at a time; if init never got a container, the view
     * is created but not shown.
     */
    private fun showKeyboard() {
        Log.e("KeyboardView", "showKeyboard ${rootViewKeyboard != null} *****************************")
        customKeyboardView = AccentedCharactersView(context).apply {
            onCharacterClick = {
                insertLetter(it.toString())
            }
        }
        rootViewKeyboard?.removeAllViews()
        rootViewKeyboard?.addView(customKeyboardView)
        rootViewKeyboard?.visibility = View.VISIBLE
        customKeyboardView?.visibility = View.VISIBLE
    }

    /**
     * Inserts a tapped character over the current selection while the text is shorter than
     * maxTextSize. For example, with maxTextSize 4, text "ab" and the cursor at 1, inserting "é"
     * gives "aéb" (length 3) and moves the cursor to 2; with "abc" and the cursor at 3, the result
     * has length 4, so the cursor is set to 3.
     */
    private fun insertLetter(letter: String) {
        val text = editText.text!!

        if (text.length < maxTextSize) {
            val selectionStart = editText.selectionStart
            val selectionEnd = editText.selectionEnd

            // Selection anchors are reversed when selecting backwards, so the range is ordered
            // before replace.
            val from = min(selectionStart, selectionEnd)
            val to = max(selectionStart, selectionEnd)

            text.replace(from, to, letter)
            val newCursorPosition = if (text.length < maxTextSize) from + 1 else min(selectionStart, selectionEnd)
            editText.setSelection(newCursorPosition)
        }
    }

    /**
     * Back on key up closes both keyboards but returns false so the event keeps propagating; left
     * and right Shift are swallowed before the input method sees them.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            resetKeyboard()
            hideSystemKeyboard()
            false
        } else if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            // Shift keys are consumed here
            true
        } else super.onKeyPreIme(keyCode, event)
    }

    /**
     * Hides the system soft keyboard for this view's window, separately from the custom keyboard.
     */
    private fun hideSystemKeyboard() {
        Log.e("KeyboardView", "hideSystemKeyboard *****************************")
        val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        keyboard?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Only hides the custom keyboard and its container; the keyboard view stays attached until the
     * next showKeyboard replaces it.
     */
    private fun resetKeyboard() {
        Log.e("KeyboardView", "resetKeyboard *****************************")
        customKeyboardView?.gone()
        rootViewKeyboard?.gone()
    }

    /**
     * Stores the keyboard container; a null argument keeps any container set earlier.
     */
    fun init(keyboardContainer: FrameLayout?) {
        Log.e("KeyboardView", "init ${rootViewKeyboard != null} *****************************")
        keyboardContainer?.let {
            this.rootViewKeyboard = keyboardContainer
        }
    }

    /**
     * Sets the expected answer and starting text, limits the length, and sizes the box to
     * maxTextSize letter widths, e.g. 5 letters at 40 px give 200 px. The length filter is
     * installed after setText, so it constrains later edits, not incorrectText itself.
     */
    fun setCorrectAndIncorrectText(correctText: String, incorrectText: String, maxTextSize: Int) {
        this.correctText = correctText
        this.maxTextSize = maxTextSize

        editText.setText(incorrectText)
        editText.filters = getMaxCharactersFilters(maxTextSize)
        editText.width = renderConfig.customEditTextLetterSizePx() * maxTextSize
    }

    private fun getMaxCharactersFilters(maxTextSize: Int): Array<InputFilter> {
        return arrayOf(
                InputFilter.LengthFilter(maxTextSize)
        )
    }

    /**
     * In correct-answer mode the field shows correctText, so the saved answer is returned instead.
     */
    fun getUserText(): String {
        if (showCorrectResultsMode) {
            return userText
        } else {
            return editText.text.toString()
        }
    }

    /**
     * Replaces the field text directly and leaves userText and the mode flags untouched.
     */
    fun setUserText(text: String) {
        editText.setText(text)
    }

    /**
     * Returns to editing: the field becomes focusable again and gets the neutral colour and
     * background, and the current text is kept.
     */
    fun resetWithEditingMode() {
        showCorrectResultsMode = false
        editingMode = true

        this.editText.isFocusableInTouchMode = true
        this.editText.isFocusable = true

        editText.setTextColor(ContextCompat.getColor(context, R.color.exerciseTextColor))
        editTextContainer.setBackgroundResource(R.drawable.text_cases_background)

        invalidate()
    }

    /**
     * Coming from correct-answer mode, the saved answer is put back into the field; otherwise the
     * current text is saved. The answer is then locked and marked green or red by an exact,
     * case-sensitive comparison with correctText.
     */
    fun enterValidationMode() {
        if (showCorrectResultsMode) {
            editText.setText(userText)
        } else {
            userText = editText.text.toString()
        }

        editingMode = false
        showCorrectResultsMode = false

        editText.isFocusableInTouchMode = false
        editText.isFocusable = false

        editText.setTextColor(ContextCompat.getColor(context, R.color.white))

        if (userText == correctText)
            editTextContainer.setBackgroundResource(R.drawable.object_answer_background_green)
        else
            editTextContainer.setBackgroundResource(R.drawable.object_answer_background_red)

        invalidate()
    }

    /**
     * Saves the typed answer first, so a later enterValidationMode or getUserText can still reach
     * it. It then shows the correct text, locked, on a green background.
     */
    fun enterShowCorrectResultsMode() {
        userText = editText.text.toString()
        editText.setText(correctText)
        editingMode = false
        showCorrectResultsMode = true

        editText.isFocusableInTouchMode = false
        editText.isFocusable = false

        editText.setTextColor(ContextCompat.getColor(context, R.color.white))

        editTextContainer.setBackgroundResource(R.drawable.object_answer_background_green)

        invalidate()
    }
}
