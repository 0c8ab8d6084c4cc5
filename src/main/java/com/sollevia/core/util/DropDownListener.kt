/*
 * Callback for a drop-down expanding, with a no-op default so implementers may skip it.
 */
package com.sollevia.core.util

import android.view.ViewGroup

interface DropDownListener {
    fun dropDownExpanded(selectedView: ViewGroup) {}
}
