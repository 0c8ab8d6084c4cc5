/*
 * Hides the first option in a spinner's drop-down list by swapping its row for a zero-height
 * TextView. The closed spinner still shows that option normally.
 */
package com.sollevia.core.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SkippedFirstItemAdapter<T>(context: Context, resource: Int, textViewId: Int, objects: List<T>)
            : ArrayAdapter<T>(context, resource, textViewId, objects) {

     override fun getDropDownView(position: Int, itemView: View?, parent: ViewGroup): View {
          // Passing null instead of itemView forces a fresh row each time, so the zero-height
          // placeholder is never recycled into a visible position.
          var view = super.getDropDownView(position, null, parent)

          if (position == 0) { // Hide first row
               view = TextView(context)
               view.height = 0
          }

          return view
     }
}
