/*
 * Builds a new anti-aliased Paint for an exercise object from its style strings, which are matched
 * against Styles values. Underline and strike set paint flags, subscript and superscript shrink
 * the text size, and bold and italic add up to a Typeface style. Both overloads share one path,
 * and a fresh Paint is returned on each call.
 */
package com.sollevia.tv5.alf.exercise.render

import android.graphics.Paint
import android.graphics.Typeface
import com.sollevia.alf.exercise.model.`object`.ExerciseQuestionText
import com.sollevia.alf.exercise.model.`object`.StyledObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GraphicsService @Inject constructor(
    val renderConfig: RenderConfig
) {

    fun getPaintForObject(obj: Any?, textSize: Int): Paint = getPaintForObject(obj, textSize.toFloat())

    fun getPaintForObject(obj: Any?, textSize: Float): Paint {

        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = textSize

        val styledObject = obj as? StyledObject
        var typefaceStyle = 0

        styledObject?.styles?.forEach { style ->

            when (style) {
                Styles.Underline.value -> {
                    mPaint.flags = (mPaint.flags or Paint.UNDERLINE_TEXT_FLAG)
                }
                Styles.Italic.value -> {
                    // Bold adds 1 and italic adds 2, matching Typeface.BOLD and Typeface.ITALIC,
                    // so having both gives 3 (BOLD_ITALIC).
                    typefaceStyle += 2
                }
                Styles.Bold.value -> {
                    typefaceStyle += 1
                }
                Styles.Strike.value -> {
                    mPaint.flags = (mPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
                }
                Styles.Subscript.value -> {
                    // Subscript uses the superscript ratio as well, so 16 becomes 12 at 0.75.
                    mPaint.textSize = mPaint.textSize * renderConfig.superScriptTextSizeRatio
                }
                Styles.Superscript.value -> {
                    mPaint.textSize = mPaint.textSize * renderConfig.superScriptTextSizeRatio
                }
            }
        }

        // Question text is made bold when bold was not set, for example italic 2 becomes 3 and
        // plain 0 becomes 1.
        typefaceStyle = when {
            typefaceStyle % 2 == 0 && obj is ExerciseQuestionText -> typefaceStyle + 1
            else -> typefaceStyle
        }

        mPaint.typeface = Typeface.create(Typeface.DEFAULT, typefaceStyle)

        return mPaint
    }

}
