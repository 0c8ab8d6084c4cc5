/*
 * Keeps one shared list of registered players and sends each playback command to all of them in
 * registration order.
 */
package com.sollevia.tv5.alf.media

import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.media.video.IFrameVideoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaControlService @Inject constructor(val logger: Logger) {
    /**
     * Duplicates are allowed, and unregister removes only the first matching entry.
     */
    private val players = mutableListOf<ControlledMediaPlayer>()

    fun playNext(url: String) {
        players.forEach { player ->
            player.playNext(url)
        }
    }

    fun pauseCurrentMedia(schouldStopIframe: Boolean = true) {
        players.forEach { player ->
            try {
                // IFrameVideoService players are stopped instead of paused, and only when the flag
                // is true.
                if (player is IFrameVideoService) {
                    if (schouldStopIframe) {
                        (player).stop()
                    }
                } else {
                    player.pause()
                }
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    fun playCurrentMedia() {
        players.forEach { player ->
            player.play()
        }
    }

    fun register(player: ControlledMediaPlayer) {
        players.add(player)
    }

    fun unregister(player: ControlledMediaPlayer) {
        players.remove(player)
    }
}
