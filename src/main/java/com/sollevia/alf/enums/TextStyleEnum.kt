/*
 * Text styles, each paired with its lowercase style name.
 */
package com.sollevia.alf.enums

enum class TextStyleEnum(val style: String) {
    ITALIC("italic"),
    SUPERSCRIPT("superscript"),
    SUBSCRIPT("subscript"),
    HIGHLIGHT("highlight")
}
