/*
 * A plain ArrayAdapter left open for subclassing. Its drop-down override only delegates to the
 * superclass, so rows render exactly as ArrayAdapter builds them.
 */
package com.sollevia.core.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

open class DropDownAdapter<T>(
    context: Context, resource: Int, textViewId: Int, options: List<T>
) : ArrayAdapter<T>(context, resource, textViewId, options) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent)
    }
}
