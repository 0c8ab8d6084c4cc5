package com.sollevia.core.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents the first lines of a text by a width, so the text flows around a view beside it.
 */
class LeadingSpan(private val lines: Int, private val width: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMargin(first: Boolean) = if (first) width else 0

    override fun getLeadingMarginLineCount() = lines

    /**
     * Draws nothing, so the margin stays blank for the view placed there.
     */
    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout
    ) = Unit
}
