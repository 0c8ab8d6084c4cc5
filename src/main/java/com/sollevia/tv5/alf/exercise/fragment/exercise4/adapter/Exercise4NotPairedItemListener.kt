/*
 * Callbacks from item views for selection changes, and audio taps passed along with an optional
 * loading spinner.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.widget.ProgressBar

import com.sollevia.alf.exercise.model.`object`.Audio

interface Exercise4NotPairedItemListener {
    fun ItemSelected(item: Exercise4NotPairedItem, isSelected: Boolean)
    fun AudioClicked(audio: Audio, progressBar: ProgressBar?)
}
