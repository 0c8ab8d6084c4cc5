/*
 * Adds strike-through to the paint flags once, at construction, OR-ing it in so that any flags
 * already set are kept.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * A text view whose text is always struck through, e.g. a wrong answer after validation.
 */
class StrikeThroughTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
