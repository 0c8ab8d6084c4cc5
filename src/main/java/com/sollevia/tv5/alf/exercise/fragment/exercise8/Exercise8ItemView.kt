/*
 * Defines a row view that inflates its own layout into itself and keeps references to its line,
 * image and text children. When it is created from XML, it reads styled attributes to set the
 * image and the text and to decide whether the line shows. When it has no attributes, the children
 * keep their layout defaults. setChecked switches the text between white and the exercise text
 * colour.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sollevia.tv5.alf.R

class Exercise8ItemView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    lateinit var exercise8Line: ImageView

    lateinit var exercise8image: ImageView

    lateinit var exercise8text: TextView

    init {
        View.inflate(context, R.layout.view_exercise8_item, this)
        exercise8Line = findViewById(R.id.exercise8Line)
        exercise8image = findViewById(R.id.exercise8image)
        exercise8text = findViewById(R.id.exercise8text)
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Exercise8ItemView)
            // Indices into R.styleable.Exercise8ItemView: 0 image, 1 line flag, 2 text
            if (styledAttributes.getBoolean(1, false)) {
                exercise8Line.visibility = VISIBLE
            } else {
                exercise8Line.visibility = GONE
            }
            exercise8image.setImageDrawable(styledAttributes.getDrawable(0))
            exercise8text.text = styledAttributes.getString(2)
            // recycle releases the TypedArray, so it must come after every read from it.
            styledAttributes.recycle()
        }
    }

    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            exercise8text.setTextColor(resources.getColor(R.color.white))
        } else {
            exercise8text.setTextColor(resources.getColor(R.color.exerciseTextColor))
        }
    }
}
