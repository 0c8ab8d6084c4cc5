/*
 * A toggle-style button made of an icon and a title, inflated through view binding. initialize
 * sets the resting icon and text. enable and disable then switch between a blue active look with a
 * close icon and a white resting look that restores the stored icon.
 */
package com.sollevia.tv5.alf.exercise.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExerciseTooggleButtonBinding

class ExerciseToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The resting icon that disable restores. It stays R.drawable.help if initialize is never
     * called.
     */
    private var icon = R.drawable.help
    private var text = ""

    private var _binding: ViewExerciseTooggleButtonBinding? = null
    /**
     * Non-null from construction on, because init assigns _binding.
     */
    val binding get() = _binding!!

    init {
        _binding = ViewExerciseTooggleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initialize(icon: Int, text: String) {
        this.icon = icon
        this.text = text
        binding.title.text = text
        setImage(icon)
        setImageColor(R.color.transcription_blue)
    }

    /**
     * Keeps no on/off state itself, so callers must track which of enable or disable was applied
     * last.
     */
    fun enable() {
        binding.root.setBackgroundResource(R.drawable.blue_background_solid)
        setTitleColor(R.color.white)
        setImage(R.drawable.close_transcription)
        setImageColor(R.color.white)
    }

    fun disable() {
        binding.root.setBackgroundResource(R.drawable.white_background_solid)
        setTitleColor(R.color.exerciseTextColor)
        setImage(icon)
        setImageColor(R.color.transcription_blue)
    }


    private fun setTitleColor(color: Int) {
        binding.title.setTextColor(
            ContextCompat.getColor(binding.root.context, color)
        )
    }

    private fun setImage(drawable: Int) {
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, drawable)
        )
    }

    private fun setImageColor(color: Int) {
        // SRC_ATOP tints the drawable's opaque pixels with the colour while keeping its shape.
        binding.icon.setColorFilter(
            ContextCompat.getColor(binding.root.context, color),
            PorterDuff.Mode.SRC_ATOP
        )
    }


}
