/*
 * Displays one drop box of a drag-and-drop exercise and restyles it for each state: editing,
 * validation against an expected text, correct-answer display, selection highlight, disabled and
 * focused. Callers set the expected and placed texts through setCorrectText and then switch states
 * by calling the mode and box methods. While isDisabled is set, focusBox and unfocusBox leave the
 * colours alone. Text comparisons treat the platform line separator as a space, so a wrapped label
 * matches its single-line form.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import javax.inject.Inject

class DragDropTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @Inject
    lateinit var renderConfig: RenderConfig

    private var dragDropContainer: LinearLayout
    private var dragDropText: TextView
    private var dragDropClose: ImageView

    private var correctText = ""
    private var isDisabled = false
    /**
     * Set only by enterShowCorrectResultsMode; it tells enterValidationMode to restore userText
     * into the label rather than read it.
     */
    private var showCorrectResultsMode = false
    private var userText: String = ""

    init {
        Tv5AlfApplication.getApplicationComponent(context).inject(this@DragDropTextView)

        inflate(context, R.layout.view_drag_drop_item, this)

        dragDropContainer = findViewById(R.id.dragDropContainer)
        dragDropText = findViewById(R.id.dragDropText)
        dragDropClose = findViewById(R.id.dragDropClose)
    }

    /**
     * Stores both texts and shows userText, which is also the value validation compares after a
     * correct-answer display.
     */
    fun setCorrectText(correctText: String, userText: String) {
        this.correctText = correctText
        this.userText = userText
        dragDropText.text = userText
    }

    /**
     * Copies only the paint flags, such as underline or strike-through, and the typeface; size and
     * colour stay as the layout set them.
     */
    fun setPaint(paint: Paint) {
        dragDropText.paintFlags = paint.flags
        dragDropText.typeface = paint.typeface
    }

    /**
     * Reads the label, so it returns whatever text is currently shown.
     */
    fun getUserText(): String = dragDropText.text.toString()

    fun resetWithEditingMode() {
        showCorrectResultsMode = false
        dragDropText.setTextColor(ContextCompat.getColor(context, R.color.exerciseTextColor))
        dragDropContainer.setBackgroundResource(R.drawable.text_blue_background)
        invalidate()
    }

    fun enterValidationMode() {
        if (showCorrectResultsMode) {
            dragDropText.text = userText
        } else {
            userText = dragDropText.text.toString()
        }
        showCorrectResultsMode = false

        dragDropText.setTextColor(ContextCompat.getColor(context, R.color.white))

        // With "\n" as the line separator, "bon\njour" and "bon jour" compare equal; apart from
        // that the comparison is exact and case-sensitive.
        if (userText.replace(System.lineSeparator(), " ") == correctText.replace(System.lineSeparator(), " "))
            dragDropContainer.setBackgroundResource(R.drawable.object_answer_background_green)
        else
            dragDropContainer.setBackgroundResource(R.drawable.object_answer_background_red)

        invalidate()
    }

    /**
     * Changes only colours and background; the label text is not replaced by correctText here.
     */
    fun enterShowCorrectResultsMode() {
        showCorrectResultsMode = true

        dragDropText.setTextColor(ContextCompat.getColor(context, R.color.white))
        dragDropContainer.setBackgroundResource(R.drawable.object_answer_background_green)

        invalidate()
    }

    /**
     * Highlights the box when the given text matches correctText, using the same
     * separator-to-space rule as validation; otherwise it restores the unfocused look.
     */
    fun isSelected(selectedItemText: String) {
        if (selectedItemText.replace(System.lineSeparator(), " ") == correctText.replace(System.lineSeparator(), " ")) {
            selectedItem()
        } else {
            unfocusBox()
        }
    }

    fun selectedItem() {
        dragDropContainer.setBackgroundResource(R.drawable.text_solid_blue_background)
        dragDropText.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun disableBoxItem() {
        isDisabled = true
        dragDropClose.visible()
        dragDropContainer.setBackgroundResource(R.drawable.text_gray_background)
        dragDropText.setTextColor(ContextCompat.getColor(context, R.color.gray))
    }

    /**
     * Hides the close icon and clears the flag but does not restore the background or text colour
     * that disableBoxItem set.
     */
    fun enableBoxItem() {
        isDisabled = false
        dragDropClose.gone()
    }

    /**
     * A disabled box keeps its gray look, but the close icon still switches to the light variant.
     */
    fun focusBox() {
        if (!isDisabled) {
            dragDropContainer.setBackgroundResource(R.drawable.text_white_background)
            dragDropText.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        dragDropClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_small_light))
    }

    /**
     * As in focusBox, a disabled box keeps its colours while the close icon switches, here to the
     * dark variant.
     */
    fun unfocusBox() {
        if (!isDisabled) {
            dragDropContainer.setBackgroundResource(R.drawable.text_blue_background)
            dragDropText.setTextColor(ContextCompat.getColor(context, R.color.textWithCasesTextColor))
        }

        dragDropClose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_small_dark))
    }
}
