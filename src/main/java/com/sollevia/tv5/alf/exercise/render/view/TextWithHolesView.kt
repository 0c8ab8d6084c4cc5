/*
 * An edit text styled from the render config at construction: one line, centred, using the
 * config's text size and colour, with a fixed width.
 */
package com.sollevia.tv5.alf.exercise.render.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.tv5.alf.exercise.render.RenderConfig
import javax.inject.Inject

/**
 * A single-line hole to type a word into, as wide as the render config's longest hole.
 */
class TextWithHolesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    @Inject
    lateinit var renderConfig: RenderConfig

    init {
        // Injection comes first, because every following line reads renderConfig.
        Tv5AlfApplication.getApplicationComponent(context).inject(this)
        isSingleLine = true
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, renderConfig.textSizeSp)
        setTextColor(renderConfig.getTextColor())
        // The width is the letter size times the longest hole. For example, 20 px per letter and a
        // maximum of 12 gives 240 px, whatever is typed.
        width = renderConfig.textWithHolesLetterSizePx() * renderConfig.textWithHolesMaxWidth
    }
}
