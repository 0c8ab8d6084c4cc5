/*
 * Style names as they appear in object style lists, matched by value in GraphicsService.
 */
package com.sollevia.tv5.alf.exercise.render

enum class Styles(val value: String) {
    Underline("underline"),
    Italic("italic"),
    Bold("bold"),
    Superscript("superscript"),
    Subscript("subscript"),
    Strike("strike")
}
