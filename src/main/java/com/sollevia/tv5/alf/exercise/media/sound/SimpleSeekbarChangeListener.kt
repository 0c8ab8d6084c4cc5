/*
 * Reduces SeekBar callbacks to one lambda that fires when a touch ends and receives progress
 * divided by max, so 50 of 200 gives 0.25.
 */
package com.sollevia.tv5.alf.exercise.media.sound

import android.widget.SeekBar

class SimpleSeekbarChangeListener(val listener: (Float) -> Unit) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {}
    override fun onStartTrackingTouch(seekbar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) = listener((seekBar?.progress ?: 0).toFloat() / (seekBar?.max ?: 1))
}
