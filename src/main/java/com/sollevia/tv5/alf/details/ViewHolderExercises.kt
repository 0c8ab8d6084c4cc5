/*
 * Binds one exercise row: a 1-based number, a description from the first text of the first skill,
 * translated into the holder's language, and a colour style picked from the item's passed state. A
 * tap forwards the exercise to the supplied listener, together with whether this row is the first
 * one.
 */
package com.sollevia.tv5.alf.details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.gone
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseButtonBinding

class ViewHolderExercises(
    val binding: ViewExerciseButtonBinding,
    val language: Language,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: ExerciseAdapterItem, listener: ExerciseItemClickListener) {
        with(binding) {
            exerciseNumber.text = (position + 1).toString()
            // Null or empty skills, or an empty first skill, leave the description as an empty
            // string rather than failing.
            exerciseDescription.text = item.exerciseItem.skills?.firstOrNull()?.firstOrNull()?.getTranslatedText(
                language = language
            ) ?: ""
            // passed is a nullable Boolean, so there are three styles: true gives green frames and
            // a check mark, false gives red frames and a cross, and null gives a neutral
            // white/gray row without a status image.
            when {
                item.passed == true -> {
                    exerciseDescription.setTextColor(
                        ContextCompat.getColor(root.context, R.color.series_details_exercise_text_color)
                    )
                    fragmentBackgroundColor.background = ContextCompat.getDrawable(root.context, R.drawable.green_background_stroke)
                    exerciseNumber.background = ContextCompat.getDrawable(root.context, R.drawable.green_background_solid)
                    exerciseStatusImage.setImageResource(R.drawable.checked_green)
                    exerciseStatusImage.visibility = View.VISIBLE
                }
                item.passed == false -> {
                    exerciseDescription.setTextColor(
                        ContextCompat.getColor(root.context, R.color.series_details_exercise_text_color)
                    )
                    fragmentBackgroundColor.background = ContextCompat.getDrawable(root.context, R.drawable.red_background_stroke)
                    exerciseNumber.background = ContextCompat.getDrawable(root.context, R.drawable.red_background_solid)
                    exerciseStatusImage.setImageResource(R.drawable.wrong_red)
                    exerciseStatusImage.visibility = View.VISIBLE
                }
                else -> {
                    exerciseDescription.setTextColor(
                        ContextCompat.getColor(root.context, R.color.gray_light)
                    )
                    fragmentBackgroundColor.background = ContextCompat.getDrawable(root.context, R.drawable.white_background_solid)
                    exerciseNumber.background = ContextCompat.getDrawable(root.context, R.drawable.gray_light_background_solid)
                    // This branch hides the status image; the other branches make it visible
                    // again, so a recycled holder shows the image when needed.
                    exerciseStatusImage.gone()
                }
            }
            // The flag is computed from the position given at bind time; for example, position 0
            // shows "1" and reports true.
            root.setOnClickListener { listener.exerciseItemClicked(item.exerciseItem, position == 0) }
        }
    }
}
