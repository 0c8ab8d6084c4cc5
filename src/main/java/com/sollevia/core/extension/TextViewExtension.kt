/*
 * Sets one drawable at the start or end of the text, with 0 clearing the other three positions.
 */
package com.sollevia.core.extension

import android.widget.TextView

fun TextView.setDrawableStart(resource: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(resource, 0, 0, 0)
}

fun TextView.setDrawableEnd(resource: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resource, 0)
}
