/*
 * Measures a thumbnail against the screen size and turns its height into a count of text lines. It
 * then attaches a LeadingSpan with that count and width over the whole text.
 */
package com.sollevia.core.util

import android.graphics.Point
import android.text.SpannableString
import android.view.Display
import android.view.View
import android.widget.TextView

object FlowTextUtil {

    /**
     * Indents the first lines of the text so that it flows at the right of a thumbnail.
     */
    fun flowText(
        thumbnailView: View, textView: TextView, display: Display, addPadding: Int
    ) {
        val displayPoint = Point()
        display.getSize(displayPoint)

        thumbnailView.measure(displayPoint.x, displayPoint.y)
        val height = thumbnailView.measuredHeight
        // addPadding widens the indent beyond the thumbnail's own measured width.
        val width = thumbnailView.measuredWidth + addPadding
        textView.measure(width, height)
        // The line count is the rounded result of the thumbnail height minus the text's top
        // padding, divided by the text size, e.g. (300 - 20) / 40 = 7 lines.
        val textHeight = height - textView.totalPaddingTop
        val lines = Math.round(textHeight / textView.paint.textSize)

        val builder = SpannableString(textView.text)
        builder.setSpan(LeadingSpan(lines, width), 0, builder.length, 0)
        textView.text = builder
    }
}
