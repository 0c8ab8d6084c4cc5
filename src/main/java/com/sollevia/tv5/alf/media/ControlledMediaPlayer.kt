/*
 * Playback commands that MediaControlService sends to each registered player.
 */
package com.sollevia.tv5.alf.media

interface ControlledMediaPlayer {

    fun pause()

    fun play()

    fun playNext(url: String)
}
