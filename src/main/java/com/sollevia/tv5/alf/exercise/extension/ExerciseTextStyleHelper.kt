/*
 * Renders a sentence of exercise objects into a TextView as one styled CharSequence. Each styled
 * text part becomes its own SpannableString, with spans that cover the whole part: bold and italic
 * come from toSpan, plus underline, strikethrough, and subscript or superscript shrunk by the
 * render config ratio. The parts are concatenated, with single spaces inserted where needed. Any
 * exception falls back to plain text.
 */
package com.sollevia.tv5.alf.exercise.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.StyledTextualObject
import com.sollevia.tv5.alf.exercise.render.RenderConfig

import timber.log.Timber

fun TextView.setTextWithStyles(sentence: List<ExerciseObject>, renderConfig: RenderConfig) {
    try {
        val styledTextualObjects = ArrayList<Spannable>()
        val objects = sentence.findAllStyledTexts()
        objects.forEach { obj: StyledTextualObject ->
            val spannable: Spannable = SpannableString(obj.text)
            val styleSpan: StyleSpan? = obj.toSpan()
            styleSpan?.let {
                spannable.setSpan(styleSpan, 0, obj.text.length, 0)
            }
            if (obj.isUnderline()) spannable.setSpan(
                UnderlineSpan(),
                0,
                obj.text.length,
                0
            )
            if (obj.isStrike()) spannable.setSpan(
                StrikethroughSpan(),
                0,
                obj.text.length,
                0
            )
            // Subscript and superscript both shrink the text by
            // renderConfig.superScriptTextSizeRatio.
            if (obj.isSubscript()) {
                spannable.apply {
                    setSpan(SubscriptSpan(), 0, obj.text.length, 0)
                    setSpan(
                        RelativeSizeSpan(renderConfig.superScriptTextSizeRatio),
                        0,
                        obj.text.length,
                        0
                    )
                }
            }
            if (obj.isSuperscript()) {
                spannable.apply {
                    setSpan(SuperscriptSpan(), 0, obj.text.length, 0)
                    setSpan(
                        RelativeSizeSpan(renderConfig.superScriptTextSizeRatio),
                        0,
                        obj.text.length,
                        0
                    )
                }
            }
            styledTextualObjects.add(spannable)
            // Separate from the next part with a space unless it already starts with one
            val index = objects.indexOf(obj) + 1
            // For the parts "Hello" and "world" a space is added, giving "Hello world". For
            // "Hello" and " world" no space is added, and the last part never gets one.
            if (index < objects.size && !objects[index].text.startsWith(" ")) styledTextualObjects.add(
                SpannableString(" ")
            )
        }
        // TextUtils.concat keeps each part's spans in the joined result.
        val concatenated = TextUtils.concat(*styledTextualObjects.toTypedArray())
        text = concatenated
    } catch (e: Exception) {
        Timber.tag("logger").e(e.message)
        // The fallback drops all styling and joins the text of every textual object with single
        // spaces.
        text = sentence.findAllTexts().map { it.text }.joinToString(" ")
    }
}

/**
 * Bold together with italic is checked first, because the single-style branches would otherwise
 * match and the combination would be lost. When neither bold nor italic is set the result is null,
 * so no style span is applied.
 */
fun StyledTextualObject.toSpan(): StyleSpan? = when {
    isBold() && isItalic() -> StyleSpan(Typeface.BOLD_ITALIC)
    isBold() -> StyleSpan(Typeface.BOLD)
    isItalic() -> StyleSpan(Typeface.ITALIC)
    else -> null
}
