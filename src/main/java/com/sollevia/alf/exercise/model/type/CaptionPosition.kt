/*
 * Describes a positioned caption: an id, label text in a default form and in translated forms, and
 * a box given by two corner points stored as strings. getLabel builds a styled label by folding
 * each text value into one SpannableStringBuilder through TranslationStyleHelper. It chooses
 * between the translations and the default value by language. centerX and centerY turn the corner
 * strings into a midpoint, and equals and hashCode compare every field.
 */
package com.sollevia.alf.exercise.model.type

import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.exercise.model.data.TextValue
import com.sollevia.alf.exercise.model.data.TranslatedTextValue
import com.sollevia.alf.exercise.model.data.TranslationStyleHelper

class CaptionPosition {
    var id: Int = 0
    var value: List<TextValue>? = null
    var value_translations: List<TranslatedTextValue>? = null

    @SerializedName("left_top_x")
    var leftTopX: String? = null

    @SerializedName("left_top_y")
    var leftTopY: String? = null

    @SerializedName("right_bottom_x")
    var rightBottomX: String? = null

    @SerializedName("right_bottom_y")
    var rightBottomY: String? = null


    /**
     * Integer division rounds toward zero, so corners 10 and 25 give 17. It throws if a corner is
     * null or not a whole number.
     */
    fun centerX(): Int {
        return (leftTopX!!.toInt() + rightBottomX!!.toInt()) / 2
    }

    fun centerY(): Int {
        return (leftTopY!!.toInt() + rightBottomY!!.toInt()) / 2
    }

    /**
     * Declared nullable, but the helper it calls always returns a builder, which may be empty.
     */
    fun getLabel(language: Language): SpannableStringBuilder? {
        return getTranslatedText(language)
    }

    private fun getTranslatedText(language: Language): SpannableStringBuilder {
        var spannableStringBuilder = SpannableStringBuilder("")
        // French skips the translation list and uses the default value; the identity comparison
        // works because enum constants are single instances.
        if (language !== Language.French) {
            // first translation matching the requested language
            val translatedValue: TranslatedTextValue? =
                value_translations?.firstOrNull { it?.language == language.code }

            // Once a matching translation exists, its text is returned even if empty, and the
            // default value is never used.
            if (translatedValue != null) {
                val text = translatedValue.value
                if (text != null && text.isNotEmpty()) {
                    translatedValue.value?.let {
                        // Each non-null style entry is applied in list order, and each call
                        // returns the builder that is passed to the next.
                        for (style in it) {
                            if (style != null) {
                                spannableStringBuilder =
                                    TranslationStyleHelper.applyStyle(spannableStringBuilder, style)

                            }
                        }
                    }
                }

                if (spannableStringBuilder.isNotEmpty()) {
                    return spannableStringBuilder
                }

                return SpannableStringBuilder("")
            }
        }

        // Reached for French or when no translation matches; an empty or null list yields an empty
        // builder.
        if (value != null && !value.isNullOrEmpty()) {
            value?.forEach { value ->
                if (value != null) {
                    spannableStringBuilder =
                        TranslationStyleHelper.applyStyle(spannableStringBuilder, value)
                }
            }
        }

        if (spannableStringBuilder.isNotEmpty()) {
            return spannableStringBuilder
        }

        return SpannableStringBuilder("")
    }

    /**
     * Two captions are equal only when the id, both text lists and all four corner strings match,
     * with nulls matching only nulls.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as CaptionPosition
        if (id != that.id) return false
        if (if (value != null) value != that.value else that.value != null) return false
        if (if (value_translations != null) value_translations != that.value_translations else that.value_translations != null) return false
        if (if (leftTopX != null) leftTopX != that.leftTopX else that.leftTopX != null) return false
        if (if (leftTopY != null) leftTopY != that.leftTopY else that.leftTopY != null) return false
        if (if (rightBottomX != null) rightBottomX != that.rightBottomX else that.rightBottomX != null
        ) {
            return false
        }
        return !if (rightBottomY != null) rightBottomY != that.rightBottomY else that.rightBottomY != null
    }

    /**
     * Mixes the same fields as equals with a multiplier of 31, so equal captions get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (value != null) value.hashCode() else 0
        result =
            31 * result + if (value_translations != null) value_translations.hashCode() else 0
        result = 31 * result + if (leftTopX != null) leftTopX.hashCode() else 0
        result = 31 * result + if (leftTopY != null) leftTopY.hashCode() else 0
        result = 31 * result + if (rightBottomX != null) rightBottomX.hashCode() else 0
        result = 31 * result + if (rightBottomY != null) rightBottomY.hashCode() else 0
        return result
    }

}
