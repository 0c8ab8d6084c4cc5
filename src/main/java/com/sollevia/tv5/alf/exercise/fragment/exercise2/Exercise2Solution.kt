/*
 * Shows one solution variant: a RelativeLayout that inflates its binding into itself and copies
 * the variant's text into the solution text view at construction. JvmOverloads creates Java
 * constructors that use the default attrs and style.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.sollevia.alf.exercise.model.`object`.SolutionVarianEx2
import com.sollevia.tv5.alf.databinding.ViewExercise2SolutionBinding

class Exercise2Solution  @JvmOverloads constructor(
    context: Context, obj: SolutionVarianEx2, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = ViewExercise2SolutionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.solutionText.text = obj.text
    }
}
