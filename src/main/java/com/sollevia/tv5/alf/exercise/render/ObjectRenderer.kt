/*
 * Sizes and builds the Android views for exercise objects, with every dimension taken from
 * RenderConfig. measureHeight and measureWidth work out pixel sizes from text line counts and
 * Paint measurements. createView then builds the widget that matches each object type. The
 * layout-param and margin helpers agree on which types get no side margins, and the background
 * helpers map object types to drawables. The mutable flags isInBox and showCorrectAnswers steer
 * both measuring and building of DragDropText, so they must keep the same values from measuring
 * through view creation, or a view's size will not fit its content.
 */
package com.sollevia.tv5.alf.exercise.render

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx14
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.BeginListItem
import com.sollevia.alf.exercise.model.`object`.CopyrightText
import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.ExerciseQuestionText
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerTextPart
import com.sollevia.alf.exercise.model.`object`.Indent
import com.sollevia.alf.exercise.model.`object`.Link
import com.sollevia.alf.exercise.model.`object`.Lure
import com.sollevia.alf.exercise.model.`object`.SolutionVarianEx2
import com.sollevia.alf.exercise.model.`object`.SummaryText
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.alf.exercise.model.`object`.TextWithCasesEx6
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.openBrowser
import com.sollevia.core.util.DropDownAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.extension.isMultiline
import com.sollevia.tv5.alf.exercise.extension.mergedText
import com.sollevia.tv5.alf.exercise.extension.setTextWithStyles
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Solution
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Spinner
import com.sollevia.tv5.alf.exercise.render.view.CustomEditText
import com.sollevia.tv5.alf.exercise.render.view.DragDropTextView
import com.sollevia.tv5.alf.exercise.render.view.ShiftButtonsUpdateMode
import com.sollevia.tv5.alf.exercise.render.view.ShiftableText
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.min

/**
 * One shared instance is injected wherever objects are rendered. Because of that, the two mutable
 * flags below are shared by every caller of this renderer.
 */
@Singleton
open class ObjectRenderer @Inject constructor(
        val context: Context,
        val renderConfig: RenderConfig,
        val logger: Logger,
        val imageLoader: ImageLoader,
        val graphicsService: GraphicsService
) {
    val scale: Float = context.resources.displayMetrics.density
    /**
     * When true, a DragDropText is measured and drawn with its own text rather than the user's
     * text. createView also applies the enabled or disabled box-item state only while this is
     * true.
     */
    var isInBox: Boolean = false
    /**
     * When true, a DragDropText is measured and shown with its correct text instead of userText,
     * even outside the box.
     */
    var showCorrectAnswers: Boolean = false

    /**
     * Returns a pixel height for each object type. paddingTopBottomEnabled only matters for the
     * branches that use textHeight; the other branches either always add their own padding or add
     * none. Types with no branch are measured as the notSupportedText string, so their height
     * matches the fallback TextView that createView builds.
     */
    fun measureHeight(o: ExerciseObject, availableWidth: Int, paddingTopBottomEnabled: Boolean) : Int {
        return when (o) {
            is Text -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is IncorrectAnswerTextPart -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is Link -> textHeightSmallSpacing(o.text)
            is ExerciseQuestionText -> textHeightSmallSpacing(o.text)
            is SummaryText -> summaryTextHeight(o.text)
            is TextWithCasesEx6 -> {
                // Counts how many single-letter cases fit side by side. For example, a width of
                // 500 with a case size of 48 gives 10 columns.
                val columnCount = availableWidth / renderConfig.textWithCasesSingleCaseSizePx()
                // A width narrower than one case gives 0 columns. It is raised to 1 here so the
                // division on the next line cannot divide by zero.
                val nonZeroColumnCount = if (columnCount == 0) columnCount + 1 else columnCount
                // Ceiling division on the answer length. With 23 letters and 10 columns, 22/10+1
                // gives 3 rows. An empty answer gives -1/10+1, and since Kotlin integer division
                // truncates toward zero, that is still 1 row.
                val rowCount = (o.correct.length - 1) / nonZeroColumnCount + 1
                // This `return` leaves measureHeight directly instead of yielding a value from the
                // when. The result is the same.
                return rowCount * renderConfig.textWithCasesSingleCaseSizePx()
            }
            is DragDropText -> {
                // Measures the same string that createView hands to DragDropTextView, so the
                // measured height tracks what is actually displayed.
                if ((isInBox || showCorrectAnswers)) {
                    dragDropTextHeight(o.text)
                } else {
                    dragDropTextHeight(o.userText)
                }
            }
            is Image -> o.height ?: defaultImageHeight()
            is Audio -> defaultAudioSize()
            is CorrectAnswerEx5 -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is AnswerVariantEx13 -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is AnswerVariantEx14 -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is IncorrectAnswer -> textGroupHeight(o.items)
            is AnswerVariantEx2 -> textHeight(o.selectedValue, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is TextWithHoles -> textHeight(o.text, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is CorrectionText -> textHeight(if (o.correct.length > o.incorrect.length) o.correct else o.incorrect, paddingTopBottomEnabled = paddingTopBottomEnabled)
            is CopyrightText -> summaryTextHeight(o.text)
            else -> textHeight(renderConfig.notSupportedText, paddingTopBottomEnabled = paddingTopBottomEnabled)   // default size for missing renderers
        }
    }

    /**
     * Gives every non-empty line of the merged parts one text-size unit. The sum is scaled by
     * textHeightMultiplier, padding is added on both sides, and each line that holds a sub- or
     * superscript part gets an extra margin. For example, 2 lines at size 40 with multiplier 1.2
     * and padding 8 give 80*1.2+16 = 112, plus one margin if one line has a script.
     */
    private fun textGroupHeight(items: List<IncorrectAnswerTextPart>): Int {
        var height = 0
        val text = items.mergedText

        // Empty segments, such as those between two separators in a row, add no height here.
        // textHeight, by contrast, counts every segment.
        text.split(System.lineSeparator()).forEach {
            if (it.isNotEmpty()) {
                val lineHeight = renderConfig.textSizePx()
                logger.debug("RENDER: measuring line: $it, height: $lineHeight")
                height += lineHeight
            }
        }

        val subSupLinesCount = numberOfLinesWithSubSupScript(items)

        // The multiplier is applied to the summed height before truncating to Int, so rounding
        // happens once rather than per line.
        return (height * renderConfig.textHeightMultiplier + renderConfig.paddingTopBottomPx() * 2).toInt() +
                subSupLinesCount * renderConfig.additionalMarginForSubOrSupScript()
    }

    /**
     * Lines are delimited by parts whose text is exactly the line separator. The function counts
     * lines that contain at least one part styled as superscript or subscript.
     */
    private fun numberOfLinesWithSubSupScript(items: List<IncorrectAnswerTextPart>) : Int {
        var count = 0
        var isLineWithScript = false
        items.forEach {
            // A separator part closes the current line, counting it if it held a script, and
            // resets the flag for the next line.
            if (it.text == System.lineSeparator()) {
                if (isLineWithScript) {
                    count += 1
                }
                isLineWithScript = false
            }
            // This check runs after the separator check. So a separator part that itself carries a
            // script style marks the line that follows it.
            if (it.styles.contains(Styles.Superscript.value) || it.styles.contains(Styles.Subscript.value)) {
                isLineWithScript = true
            }
        }

        // The last line has no separator after it, so the loop never closes it. It is added only
        // when nothing was counted before; for example, a single line containing a superscript
        // yields 1.
        if (isLineWithScript && count == 0) {
            count += 1
        }

        return count
    }

    private fun defaultImageHeight() = renderConfig.imageHeightPx()
    private fun defaultAudioSize() = renderConfig.audioSizePx()
    /**
     * The line count is the number of segments after splitting, so a trailing separator counts as
     * one extra line. For example, "a" and "b" on two lines at size 40 with multiplier 1.2 and
     * padding 10 enabled give 2*48+20 = 116.
     */
    private fun textHeight(text: String, styles: List<String> = emptyList(), paddingTopBottomEnabled: Boolean): Int {
        val paddingHeight = if (paddingTopBottomEnabled) renderConfig.paddingTopBottomPx() * 2 else 0
        val lines = text.split(System.lineSeparator()).size
        val singleLineHeight = renderConfig.textSizePx() * renderConfig.textHeightMultiplier
        return (singleLineHeight * lines + paddingHeight).toInt()
    }

    /**
     * Same line arithmetic as textHeight, but top and bottom padding are always included.
     */
    private fun dragDropTextHeight(text: String): Int {
        val lines = text.split(System.lineSeparator()).size
        val singleLineHeight = renderConfig.textSizePx() * renderConfig.textHeightMultiplier
        return (singleLineHeight * lines + renderConfig.paddingTopBottomPx() * 2).toInt()
    }

    /**
     * Uses no height multiplier and adds the top/bottom padding only once, giving a tighter height
     * than textHeight.
     */
    private fun summaryTextHeight(text: String): Int {
        val lines = text.split(System.lineSeparator()).size
        val singleLineHeight = renderConfig.textSizePx()
        return singleLineHeight * lines + renderConfig.paddingTopBottomPx()
    }

    /**
     * Uses the small-spacing multiplier and small start/end margins in place of padding. It serves
     * Link and ExerciseQuestionText.
     */
    private fun textHeightSmallSpacing(text: String): Int {
        val lines = text.split(System.lineSeparator()).size
        val singleLineHeight = renderConfig.textSizePx() * renderConfig.textHeightMultiplierSmallSpacing
        return (singleLineHeight * lines + renderConfig.marginStartEndSmallPx() * 2).toInt()
    }

    /**
     * Open so subclasses can change widths. A Paint is fetched per object at the configured text
     * size, and text widths come from measuring a single line. Any text containing a line
     * separator takes the full maxWidth instead.
     */
    open fun measureWidth(o: ExerciseObject, maxWidth: Int) : Int {
        val paint = graphicsService.getPaintForObject(o, renderConfig.textSizePx())

        return when (o) {
            is Text -> textWidth(o.text, maxWidth, paint)
            is IncorrectAnswerTextPart -> textWidth(o.text, maxWidth, paint, renderConfig.paddingStartEndPx() * 2)
            is Link -> textWidth(o.text, maxWidth, paint)
            is ExerciseQuestionText -> textWidth(o.text, maxWidth, paint)
            is SummaryText -> textWidth(o.text, maxWidth, paint)
            is CopyrightText -> textWidth(o.text, maxWidth, paint)
            is TextWithCasesEx6 -> min(renderConfig.textWithCasesSingleCaseSizePx() * o.correct.length, maxWidth)
            is DragDropText -> {
                // Inside the box, a disabled item reserves room for an extra small margin plus the
                // drag-drop image. This matches the close-button width parameter of
                // dragDropTextWidth.
                if (isInBox) {
                    if (o.isBoxItemDisabled) {
                        dragDropTextWidth(o.text, maxWidth, paint, renderConfig.marginSmallPx(), renderConfig.dragDropImageSizePx())
                    } else {
                        dragDropTextWidth(o.text, maxWidth, paint)
                    }
                } else {
                    // An empty answer slot gets the fixed dragDropTextSizePx width, unless correct
                    // answers are being shown.
                    if (o.userText.isEmpty() && !showCorrectAnswers) {
                        renderConfig.dragDropTextSizePx()
                    } else {
                        if (showCorrectAnswers) {
                            dragDropTextWidth(o.text, maxWidth, paint)
                        } else {
                            dragDropTextWidth(o.userText, maxWidth, paint)
                        }
                    }
                }
            }
            is Image -> o.width ?: defaultImageWidth()
            is Audio -> defaultAudioSize()
            is AnswerVariantEx2 -> answerVariantEx2Width(o.selectedValue, maxWidth, (80f * renderConfig.scale).toInt(), paint, (40f * renderConfig.scale).toInt() + renderConfig.paddingTopBottomPx() * 2)
            is SolutionVarianEx2 -> if (o.isVisible) answerVariantEx2Width(o.text, maxWidth, (30f * renderConfig.scale).toInt(), paint, (10f * renderConfig.scale).toInt() + renderConfig.paddingTopBottomPx() * 2) else 0
            is CorrectAnswerEx5 -> textWidth(o.text, maxWidth, paint, renderConfig.paddingStartEndPx() * 2)
            is AnswerVariantEx13 -> {
                // The shift buttons sit beside the text, so their total width (button width times
                // count) is added to the padded text width.
                val shiftableViewWidth = renderConfig.shiftButtonWidthPx() * o.shiftButtonsCount
                val answerTextViewWidth = textWidth(o.text, maxWidth, paint, renderConfig.paddingStartEndPx() * 2)
                answerTextViewWidth + shiftableViewWidth
            }
            is AnswerVariantEx14 -> textWidth(o.text, maxWidth, paint, renderConfig.paddingStartEndPx() * 2 +
                    (if(o.isPaired) renderConfig.pairedAnswerVariantEx14DrawableWidth() else 0))
            is IncorrectAnswer -> textGroupWidth(o.items, maxWidth, 0, renderConfig.paddingStartEndPx() * 2)
            is TextWithHoles -> renderConfig.textWithHolesLetterSizePx() * renderConfig.textWithHolesMaxWidth
            is CorrectionText -> textWidth(if (o.correct.length > o.incorrect.length) o.correct else o.incorrect, maxWidth, paint, renderConfig.paddingStartEndPx() * 2)
            is BeginListItem -> renderConfig.listIndentPx()
            is Indent -> renderConfig.listIndentPx()
            is Lure -> 0
            else -> textWidth(renderConfig.notSupportedText, maxWidth, paint)   // default size for missing renderers
        }
    }

    private fun defaultImageWidth() = renderConfig.imageWidthPx()

    /**
     * Callers pass a minimum of 80 or 30 times renderConfig.scale, so an empty or short selection
     * still gets a visible drop-down or solution box.
     */
    private fun answerVariantEx2Width(selectedText: String, maxWidth: Int, minWidth: Int, paint: Paint, additionalMargin: Int = 0): Int {
        return textWidth(selectedText, maxWidth, minWidth, paint, additionalMargin)
    }

    /**
     * Uses a minimum of 1. So an empty string with no margin measures 1 pixel rather than 0.
     */
    private fun textWidth(it: String, maxWidth: Int, paint: Paint, additionalMargin: Int = 0) = textWidth(it, maxWidth, 1, paint, additionalMargin)

    /**
     * Any multiline group takes the whole maxWidth. Otherwise each part is measured with its own
     * Paint, so styles such as bold change its width, and the widths are summed. The margin is
     * added only when the sum reaches minWidth; with the minimum of 0 passed from measureWidth, it
     * is always added.
     */
    private fun textGroupWidth(items: List<IncorrectAnswerTextPart>, maxWidth: Int, minWidth: Int, additionalMargin: Int = 0) : Int {
        if (items.isMultiline()) {
            return maxWidth
        }

        var textWidth = 0
        items.forEach {
            val paint = graphicsService.getPaintForObject(it, renderConfig.textSizePx())
            textWidth += textWidth(it.text, maxWidth, paint, 0)
        }

        return if (textWidth < minWidth) {
            minWidth
        } else {
            textWidth + additionalMargin
        }
    }

    /**
     * A single line measures text plus margin and truncates to Int. For example, 123.7 plus 20
     * gives 143. Single lines are not capped at maxWidth here; only multi-line text returns
     * maxWidth.
     */
    private fun textWidth(it: String, maxWidth: Int, minWidth: Int, paint:  Paint, additionalMargin: Int = 0): Int {
        val lines = it.split(System.lineSeparator()).size
        if (lines == 1) {
            val textWidth = paint.measureText(it) + additionalMargin
            return if (minWidth > textWidth) {
                minWidth
            } else {
                textWidth.toInt()
            }
        }
        return maxWidth
    }

    /**
     * Adds a small margin on each side plus any extra margin and close-button width. The result
     * falls back to maxWidth when the text spans several lines or the total would exceed maxWidth.
     */
    private fun dragDropTextWidth(it: String, maxWidth: Int, paint:  Paint, additionalMargin: Int = 0, closeButtonWidth: Int = 0): Int {
        val lines = it.split(System.lineSeparator()).size
        if (lines == 1) {
            val textWidth = paint.measureText(it).toInt() + renderConfig.marginSmallPx() * 2 + additionalMargin + closeButtonWidth
            if (textWidth <= maxWidth) {
                return textWidth
            }
        }
        return maxWidth
    }

    /**
     * Builds the view for one object through a series of type checks. Each branch is meant to pair
     * with the measureWidth/measureHeight branch for the same type. keyboardContainer is handed to
     * the input views' init methods, and measuredWidth is only used by TextWithCasesView.
     */
    fun createView(context: Context, o: ExerciseObject, measuredWidth: Int, isValidated: Boolean, keyboardContainer: FrameLayout? = null): View {
        val paint = graphicsService.getPaintForObject(o, renderConfig.textSizePx())
        var view: View? = null
        if (o is Text) {
            view = textView(context, o.text, paint, o.styles)
            if (o.highlightInBlue) {
                view.setTextColor(ContextCompat.getColor(context, R.color.app_blue))
            }
        }
        // Tapping a link opens its url through the openBrowser extension on the given context.
        if (o is Link) {
            view = linkView(context, o.text, paint)
            view.setOnClickListener {
                context.openBrowser(o.url)
            }
        }
        // textView sets the view up as single-line and centered, so this branch undoes that. It
        // lets the question wrap, with maxLines set to the number of separator-delimited lines.
        if (o is ExerciseQuestionText) {
            view = textView(context, o.text, paint, o.styles)
            view.setPadding(0,0,0,0)
            view.gravity = Gravity.NO_GRAVITY
            view.isSingleLine = false
            view.maxLines = view.text.split(System.lineSeparator()).size
            view.minLines = 1
            view.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        if (o is SummaryText) {
            view = textView(context, o.text, paint, o.styles)
            view.setPadding(0,0,0,0)
            view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        if (o is TextWithCasesEx6) {
            view = TextWithCasesView(context, measuredWidth)
            view.init(keyboardContainer)
            view.setCases(o.correct, o.cases)
            view.setTextColor(renderConfig.textWithCasesColor)
            view.setPadding(0,0,0,0)
            view.imeOptions = EditorInfo.IME_ACTION_DONE
        }
        // Displays the same string chosen in measureHeight and measureWidth. The correct text is
        // also passed, presumably as the reference value for the view.
        if (o is DragDropText) {
            view = DragDropTextView(context)
            view.setCorrectText(o.text, if (isInBox || showCorrectAnswers) o.text else o.userText)
            view.setPaint(paint)

            if (isInBox) {
                if (o.isBoxItemDisabled) {
                    view.disableBoxItem()
                } else {
                    view.enableBoxItem()
                }
            }
        }
        if (o is Image) {
            view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            imageLoader.loadFittedInside(o.url, view, R.drawable.logo_tv5_placeholder)
        }
        if (o is Audio) {
            view = ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            view.setImageResource(renderConfig.audioImageResource)
        }
        // The drop-down is built from mergedOptions, and its background and layout depend on
        // validation.
        if (o is AnswerVariantEx2) {
            view = getDropDownAnswer(o, o.mergedOptions)
        }
        if (o is SolutionVarianEx2) {
            view = Exercise2Solution(context, o)
            view.visibility = if (o.isVisible) View.VISIBLE else View.GONE
        }
        if (o is CorrectAnswerEx5) {
            // Answers use a selector background and color state list, so toggling isSelected
            // changes their look without rebuilding the view.
            view = selectableAnswer(context, o.text, paint, o.styles, R.color.ex5_text_color)
            updateAsMultilineView(view)
        }
        if (o is AnswerVariantEx13) {
            // A validated exercise gets DontUpdate for the shift buttons, otherwise UpdateOneTime.
            // The multiline adjustment applies to the inner text view looked up by id, not to the
            // container.
            view = shiftableAnswer(context, o.text, isValidated, paint, o.styles, R.color.ex5_text_color)
            updateAsMultilineView(view.findViewById(R.id.shiftableText))
        }
        if (o is AnswerVariantEx14) {
            view = selectableAnswer(context, o.text, paint, emptyList())
            view.setBackgroundResource(R.drawable.answer_variant_ex14_background_selector)
            updateAsMultilineView(view)
            // Compound drawables are cleared first, so only a paired answer shows the close icon.
            // Its extra end padding and drawable padding line up with the
            // pairedAnswerVariantEx14DrawableWidth added in measureWidth.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            if (o.isPaired) {
                view.setPadding(
                        view.paddingLeft, view.paddingTop,
                        renderConfig.paddingStartEndPx() * 2, view.paddingBottom)
                view.compoundDrawablePadding = renderConfig.pairedAnswerVariantEx14DrawablePadding()
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.close_blue,
                        0)
            }
            // Later assignments override earlier ones: a just-unpaired background wins over
            // incorrect, and incorrect wins over correct.
            if (o.isCorrect) {
                view.setBackgroundResource(R.drawable.object_answer_background_green)
            }
            if (o.isIncorrect) {
                view.setBackgroundResource(R.drawable.object_answer_background_red)
            }
            if (o.isJustUnpaired) {
                view.setBackgroundResource(R.drawable.object_answer_background_just_unpaired)
                view.setTextColor(ContextCompat.getColor(context, R.color.exercise14_just_unpaired))
            }

            // Drives the selector background. A paired, correct or incorrect answer counts as
            // selected.
            view.isSelected = o.isPaired or o.isIncorrect or o.isCorrect
        }
        if (o is IncorrectAnswer) {
            view = selectableAnswerGroup(context, o.items, paint)
            updateAsMultilineView(view)
        }
        // The inner EditText is aligned to the start with side padding. Its correct text is set
        // with an empty incorrect text and a limit of 1000.
        if (o is TextWithHoles) {
            view = CustomEditText(context)
            view.findViewById<EditText>(R.id.editText)?.apply {
                gravity = Gravity.START
                setPadding(renderConfig.paddingStartEndPx(), 0, renderConfig.paddingStartEndPx(), 0)
            }
            view.init(keyboardContainer)
            view.setCorrectAndIncorrectText(o.text, "", 1000)
        }
        // The length limit is the length of the longer of the correct and incorrect strings, the
        // same string measureHeight and measureWidth use.
        if (o is CorrectionText) {
            view = CustomEditText(context)
            view.init(keyboardContainer)
            view.setCorrectAndIncorrectText(
                    correctText = o.correct,
                    incorrectText = o.incorrect,
                    maxTextSize = if (o.correct.length > o.incorrect.length) o.correct.length else o.incorrect.length
            )
        }
        if (o is CopyrightText) {
            view = textView(context, o.text, paint, o.styles)
            view.gravity = Gravity.START
            view.setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.gray_media_tools, null))
        }
        // A lure is rendered as an empty text view, and measureWidth gives it a width of 0.
        if (o is Lure) {
            view = textView(context, "", paint, o.styles)
        }
        // A list number of 0 means a bullet image. Any other number is shown as text such as "3.",
        // within listIndentPx width.
        if (o is BeginListItem) {
            if (o.listNumber == 0) {
                view = ImageView(context)
                view.setImageResource(R.drawable.list_item_circle)
                view.scaleType = ImageView.ScaleType.CENTER_INSIDE
            } else {
                view = textView(context, "${o.listNumber}.", paint, emptyList())
            }
        }
        // A plain blank view that just occupies the indent width.
        if (o is Indent) {
            view = View(context)
        }

        // Unhandled types are logged and shown as notSupportedText. This mirrors the fallback
        // branches of both measure methods.
        if (view == null) {
            logger.error("MISSING object rendering method: $o")
            view = TextView(context)
            view.setTextSize(renderConfig.textSizeSp)
            view.text = renderConfig.notSupportedText
        }

        return view
    }

    /**
     * Lets a TextView wrap onto as many lines as its text has separators. Views with more than one
     * line become start-aligned and vertically centered. Padding is added in every case, and
     * anything that is not a TextView, including null, is left unchanged.
     */
    private fun updateAsMultilineView(view: View?) {
        if (view is TextView) {
            val text = view.text.toString()
            val lines = text.split(System.lineSeparator()).size
            view.maxLines = lines
            if (lines > 1) {
                view.isSingleLine = false
                view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            addPadding(view)
        }
    }

    /**
     * Picks the background and item layout from validation state. A correct, validated answer gets
     * green with the validated layout. An answer that is not yet validated gets the collapsed
     * background. A validated, incorrect answer gets red with the striked layout.
     */
    private fun getDropDownAnswer(o: AnswerVariantEx2, options: List<String>): Spinner {
        val spinner = Exercise2Spinner(context)

        spinner.setPopupBackgroundResource(R.drawable.navy_blue_rounded_background)

        var itemLayout = R.layout.view_exercise_spinner_item
        var backgroundRes: Int

        if (o.isCorrect && o.isValidated) {
            backgroundRes = R.drawable.exercise2_object_answer_background_green
            itemLayout = R.layout.view_exercise_spinner_validated_item
        } else if (!o.isValidated || (o.isCorrect && o.selectedValue.isNotEmpty())) {
            backgroundRes = R.drawable.exercise_spinner_collapsed_background
        } else {
            backgroundRes = R.drawable.exercise2_object_answer_background_red
            itemLayout = R.layout.view_exercise_spinner_validated_striked_item
        }

        spinner.setBackgroundResource(backgroundRes)
        // The chosen background is also recorded on the spinner itself, besides being set as its
        // current background.
        spinner.overrideBackgroundResource = backgroundRes

        val adapter =
                object : DropDownAdapter<String>(context, itemLayout, R.id.spinnerItemText, options) {
                    override fun getDropDownView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup
                    ): View {
                        // Each row is inflated fresh by passing null instead of convertView. Row 0
                        // is replaced by a zero-height TextView, so it never appears in the open
                        // list, and the last row loses its background.
                        parent.isVerticalScrollBarEnabled = false
                        val view = super.getDropDownView(position, null, parent)

                        // The first item is collapsed to zero height.
                        if (position == 0) {
                            return TextView(context).apply {
                                height = 0
                            }
                        }

                        return if (position == options.size - 1) {
                            view.background = null
                            view
                        } else {
                            view
                        }
                    }
                }
        adapter.setDropDownViewResource(R.layout.view_exercise_spinner_expanded_item)

        addPadding(spinner)
        spinner.adapter = adapter
        // This local copy shadows the parameter and is used only to find the index. Line
        // separators are replaced by spaces on both sides so multi-line values still match; the
        // adapter keeps the original strings.
        val options = options.map { it.replace(System.lineSeparator(), " ") }
        val ind = options.indexOf(o.selectedValue.replace(System.lineSeparator(), " "))
        // When the selected value is not among the options, no selection is set and the spinner
        // keeps its default.
        if (ind != -1) {
            spinner.setSelection(ind)
        }

        return spinner
    }

    /**
     * Same setup as selectableAnswer, but for text made of several styled parts.
     */
    private fun selectableAnswerGroup(context: Context, items: List<IncorrectAnswerTextPart>, paint: Paint, textColor: Int = R.color.color_object_answer_text) : TextView {
        val view = textViewGroup(context, items, paint)
        view.setBackgroundResource(R.drawable.object_answer_background_selector)
        view.setTextColor(ResourcesCompat.getColorStateList(context.resources, textColor, null))
        return view
    }

    private fun selectableAnswer(context: Context, it: String, paint: Paint, styles: List<String>, textColor: Int = R.color.color_object_answer_text) : TextView {
        val view = textView(context, it, paint, styles)
        view.setBackgroundResource(R.drawable.object_answer_background_selector)
        view.setTextColor(ResourcesCompat.getColorStateList(context.resources, textColor, null))
        return view
    }

    /**
     * The `!!` throws if the color state list resource cannot be loaded.
     */
    private fun shiftableAnswer(context: Context, it: String, isValidated: Boolean, paint: Paint, styles: List<String>, textColor : Int = R.color.color_object_answer_text) : ShiftableText {
        val view = ShiftableText(context, null,
                if (isValidated) ShiftButtonsUpdateMode.DontUpdate else ShiftButtonsUpdateMode.UpdateOneTime)
        setTextStyles(view.findViewById(R.id.shiftableText), it, paint, styles)
        view.setBackgroundResource(R.drawable.object_answer_background_selector)
        view.setTextColor(ResourcesCompat.getColorStateList(context.resources, textColor, null)!!)
        return view
    }

    /**
     * Applies the configured start/end and top/bottom padding on all four sides.
     */
    private fun addPadding(view : View) {
        val verticalPadding = renderConfig.paddingTopBottomPx()
        val horizontalPadding = renderConfig.paddingStartEndPx()
        view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    private fun textView(context: Context, string: String, paint: Paint, styles: List<String>): TextView {
        val text = TextView(context)
        setTextStyles(text, string, paint, styles)
        return text
    }

    /**
     * Copies flags and typeface from the Paint used for measuring, so the drawn text matches the
     * measured width. The view is forced to a single centered line. Superscript and subscript are
     * wrapped in HTML tags and drawn at the smaller sup/sub size, with superscript checked first.
     */
    private fun setTextStyles(text : TextView, string: String, paint: Paint, styles: List<String>) {
        text.paintFlags = paint.flags
        text.typeface = paint.typeface
        text.setTextSize(renderConfig.textSizeSp)

        text.gravity = Gravity.CENTER
        text.maxLines = 1
        text.setSingleLine()

        if (styles.contains(Styles.Superscript.value)) {
            text.text = Html.fromHtml("<sup>$string</sup>")
            text.setTextSize(renderConfig.textSupSubSizeSp)
        } else if (styles.contains(Styles.Subscript.value)) {
            text.text = Html.fromHtml("<sub>$string</sub>")
            text.setTextSize(renderConfig.textSupSubSizeSp)
        } else {
            text.text = string
        }
        text.setTextColor(renderConfig.getTextColor())
    }

    /**
     * Same base setup as setTextStyles. The styled parts are then applied together through the
     * setTextWithStyles extension.
     */
    private fun textViewGroup(context: Context, texts: List<IncorrectAnswerTextPart>, paint: Paint): TextView {
        val text = TextView(context)

        text.paintFlags = paint.flags
        text.typeface = paint.typeface
        text.setTextSize(renderConfig.textSizeSp)

        text.gravity = Gravity.CENTER
        text.maxLines = 1
        text.setSingleLine()

        text.setTextWithStyles(texts, renderConfig)
        text.setTextColor(renderConfig.getTextColor())
        return text
    }

    /**
     * Sets the underline flag on the given Paint object itself; textView then copies that flag
     * onto the view.
     */
    private fun linkView(context: Context, string: String, paint: Paint): TextView {
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        val text = textView(context, string, paint, emptyList())
        text.setTextColor(ContextCompat.getColor(context, R.color.blue))
        return text
    }


    /**
     * Measures the object and then adds the side margins that its layout params will apply.
     */
    fun measureWidthWithMargin(o: ExerciseObject, maxWidth: Int) = getObjectWidthWithMargin(o, measureWidth(o, maxWidth))

    /**
     * SummaryText, ExerciseQuestionText and Text get no side margins. Every other type adds the
     * start/end margin twice; for example, 200 with a margin of 8 gives 216. This must stay in
     * step with getLayoutParams.
     */
    fun getObjectWidthWithMargin(o: ExerciseObject, withWithoutMargin: Int): Int {
        if (o is SummaryText || o is ExerciseQuestionText || o is Text) {
            return withWithoutMargin
        }
        return withWithoutMargin + renderConfig.marginStartEndPx() * 2
    }

    /**
     * Uses the same three margin-free types as getObjectWidthWithMargin, so measured widths match
     * the layout.
     */
    fun getLayoutParams(o: ExerciseObject, width: Int, height: Int) : LinearLayout.LayoutParams {
        if (o is SummaryText || o is ExerciseQuestionText) {
            return getLayoutParamsNoMargin(width, height)
        } else if (o is Text) {
            return getLayoutParamsNoMargin(width, height)
        }
        return getLayoutParams(width, height)
    }

    fun getLayoutParams(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            marginStart = renderConfig.marginStartEndPx()
            marginEnd = renderConfig.marginStartEndPx()
        }
    }

    fun getLayoutParamsSmallMargin(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            marginStart = renderConfig.marginStartEndSmallPx()
            marginEnd = renderConfig.marginStartEndSmallPx()
        }
    }

    /**
     * Clears all four margins, not only start and end.
     */
    fun getLayoutParamsNoMargin(width: Int, height: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            marginStart = 0
            marginEnd = 0
            topMargin = 0
            bottomMargin = 0
        }
    }

    fun getLayoutFullWidthParams(height: Int) = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

    /**
     * The object types for which this returns true.
     */
    fun isClickable(o: ExerciseObject) = o is CorrectAnswerEx5 || o is IncorrectAnswer || o is Audio || o is AnswerVariantEx14 || o is Image || o is DragDropText
    fun isSelectable(o: ExerciseObject) =  o is AnswerVariantEx2

    fun defaultBackgroundForObject(o: ExerciseObject) : Int {
        // This compares exact classes, so a subclass of these types would not match here. The
        // other two background methods use `is` checks and would match it.
        if (listOf(CorrectAnswerEx5::class, IncorrectAnswer::class, AnswerVariantEx13::class, AnswerVariantEx14::class).contains(o::class)) {
            return R.drawable.object_answer_background_selector
        } else if (o is AnswerVariantEx2) {
            return R.drawable.exercise_spinner_collapsed_background
        }
        return android.R.color.transparent
    }

    /**
     * Accepts Any, so callers can pass objects that are not ExerciseObject; those get a
     * transparent background.
     */
    fun correctBackgroundForObject(o: Any) : Int {
        if (o is CorrectAnswerEx5 || o is IncorrectAnswer || o is AnswerVariantEx13 || o is AnswerVariantEx14) {
            return R.drawable.object_answer_background_green
        } else if (o is AnswerVariantEx2) {
            return R.drawable.exercise2_object_answer_background_green
        }
        return android.R.color.transparent
    }

    fun incorrectBackgroundForObject(o: Any) : Int {
        if (o is CorrectAnswerEx5 || o is IncorrectAnswer || o is AnswerVariantEx13 || o is AnswerVariantEx14) {
            return R.drawable.object_answer_background_red
        } else if (o is AnswerVariantEx2) {
            return R.drawable.exercise2_object_answer_background_red
        }
        return android.R.color.transparent
    }
}
