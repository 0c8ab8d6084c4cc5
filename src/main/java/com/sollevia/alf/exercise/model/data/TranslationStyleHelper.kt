/*
 * Builds and transforms styled text. applyStyle turns one TextValue into a span-marked piece and
 * appends it to a copy of the text so far. spannableToUpperCase uppercases a Spanned while
 * reattaching its spans.
 */
package com.sollevia.alf.exercise.model.data

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import com.sollevia.alf.enums.TextStyleEnum
import java.util.Locale
import com.sollevia.tv5.alf.exercise.model.data.TextValue

class TranslationStyleHelper {
    companion object {
        /**
         * Only style[0] selects a style; further entries are ignored, and a missing, empty or
         * unmatched first entry appends the text unstyled. A null textValue or null value appends
         * an empty string.
         */
        fun applyStyle(finalString: SpannableStringBuilder, textValue: TextValue?): SpannableStringBuilder {
            val string = SpannableString(textValue?.value ?: "")
            val style = textValue?.style
            // Used only by the highlight case, which pairs this colour with bold.
            var color = Color.rgb(189, 126, 0)
            if (!style.isNullOrEmpty() && style[0]?.isNotEmpty() == true) {
                // Each case spans the whole piece, from 0 to its length, exclusive at both ends,
                // so text later inserted at the edges is not styled.
                when (style[0]) {
                    TextStyleEnum.ITALIC.style -> string.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextStyleEnum.SUPERSCRIPT.style -> string.setSpan(
                        SuperscriptSpan(),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextStyleEnum.SUBSCRIPT.style -> string.setSpan(
                        SubscriptSpan(),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextStyleEnum.HIGHLIGHT.style -> {
                        string.setSpan(
                            ForegroundColorSpan(color),
                            0,
                            string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        string.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            string.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // finalString is not changed; a new builder with its text and spans is returned, so
            // callers must keep the result.
            return SpannableStringBuilder(finalString).append(string)
        }


        fun spannableToUpperCase(s: Spanned?): Spanned? {
            // Null input returns null.
            if (s == null) return s

            // Get existing spans with type Any
            val spans = s.getSpans(0, s.length, Any::class.java)

            // Convert the text to an uppercase string
            val upperCaseString = s.toString().uppercase(Locale.getDefault())

            // Preserve the spans in the uppercase string
            val upperCaseSpannable = SpannableString(upperCaseString)
            for (span in spans) {
                // Each span object is reattached at the same start and end offsets it had in s.
                upperCaseSpannable.setSpan(span, s.getSpanStart(span), s.getSpanEnd(span), 0)
            }

            return upperCaseSpannable
        }

    }
}
