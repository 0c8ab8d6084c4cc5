/*
 * Callbacks that a caller passes to playAudio to follow the playback of one audio clip.
 */
package com.sollevia.tv5.alf.media

interface ControlledMediaPlayerListener {

    fun onAudioStart()

    fun onCompletion()

    fun onPlayAudioError()
}
