package com.sollevia.tv5.alf.exercise.extension

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswerTextPart
import com.sollevia.alf.exercise.model.`object`.StyledObject
import com.sollevia.alf.exercise.model.`object`.StyledTextualObject
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.alf.exercise.model.`object`.TextualObject

fun List<ExerciseObject>.findText(): Text? = this.filterIsInstance<Text>().firstOrNull()

fun List<ExerciseObject>.findAllTexts(): List<TextualObject> = this.filterIsInstance<TextualObject>()

fun List<ExerciseObject>.findAllStyledTexts(): List<StyledTextualObject> = this.filterIsInstance<StyledTextualObject>()

fun List<ExerciseObject>.findAudio(): Audio? = this.filterIsInstance<Audio>().firstOrNull()

fun List<ExerciseObject>.findImage(): Image? = this.filterIsInstance<Image>().firstOrNull()

/**
 * A list holding only other object kinds, or only textual objects that are not Text, still counts
 * as empty; a null list counts as empty too.
 */
fun List<ExerciseObject>?.isEmptyObject() = this == null || (findAudio() == null && findImage() == null && findText() == null)

fun StyledObject.isBold() = styles.contains("bold")

fun StyledObject.isItalic() = styles.contains("italic")

fun StyledObject.isUnderline() = styles.contains("underline")

fun StyledObject.isStrike() = styles.contains("strike")

fun StyledObject.isSubscript() = styles.contains("subscript")

fun StyledObject.isSuperscript() = styles.contains("superscript")

fun List<IncorrectAnswerTextPart>.getMergedText(): String = this.map { it.text }.joinToString("")

val List<IncorrectAnswerTextPart>.mergedText: String
    @JvmName("mergedText") get() = getMergedText()

/**
 * Only the platform line separator counts, so a bare newline in text merged on a system using CRLF
 * is not seen as multiline.
 */
fun List<IncorrectAnswerTextPart>.isMultiline(): Boolean = this.getMergedText().contains(System.lineSeparator())

/**
 * A single part is returned as is. Otherwise every part, the last one included, is followed by its
 * own copy of the separator, so an empty list stays empty and two parts give four.
 */
fun List<IncorrectAnswerTextPart>.separateWith(separator: IncorrectAnswerTextPart): List<IncorrectAnswerTextPart> =
    if (this.size == 1) {
        this
    } else {
        val separatedList = mutableListOf<IncorrectAnswerTextPart>()
        for (it in this) {
            separatedList.add(it)
            separatedList.add(separator.same())
        }

        separatedList
    }

/**
 * A new instance each time, so a separator inserted several times never appears as the same object
 * twice in one list.
 */
fun IncorrectAnswerTextPart.same(): IncorrectAnswerTextPart = IncorrectAnswerTextPart(text, styles, id)

inline fun List<ExerciseObject>.getSpannableStringBuilder(getPaintMethod: (Any, Float) -> Paint) = SpannableStringBuilder().apply {
    findAllStyledTexts().forEach { styledTextualObject ->
        append(styledTextualObject.text)
        if (!styledTextualObject.styles.isNullOrEmpty()) {
            val paint = getPaintMethod(styledTextualObject, 1f)
            // The span runs from 0 to the current length, so it covers every part appended so far,
            // not just this one, and only the bold and italic bits of the typeface style carry
            // over.
            setSpan(StyleSpan(paint.typeface.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
