/*
 * Callbacks through which the quiz adapter asks its host to scroll, show the results button, play
 * audio with a spinner, and seek playback.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.widget.ProgressBar
import com.sollevia.alf.exercise.model.`object`.Audio

interface QuizItemAdapterInterface {
    fun scrollToLastQuestion(itemViewHeight: Int)
    fun showResultsButton()
    fun playAudio(audio: Audio, audioLoadingSpinner: ProgressBar?)
    fun onTimeReceived(clickedTime: String)
}
