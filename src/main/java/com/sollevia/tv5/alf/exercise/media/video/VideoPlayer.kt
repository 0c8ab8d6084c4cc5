/*
 * Wraps a lazily built SimpleExoPlayer and turns its playback state into VideoState values pushed
 * to stateListener. load builds or reuses the player, registers with MediaControlService and
 * prepares the item. togglePlay and the seek and speed calls act on that player, and close
 * releases it so the next load builds a new one. pause and play are the service's entry points,
 * and pausedByService keeps play from starting a video the user paused.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.storage.StorageService
import com.sollevia.tv5.alf.media.ControlledMediaPlayer
import com.sollevia.tv5.alf.media.MediaControlService
import javax.inject.Inject

/**
 * Plays one exercise video through ExoPlayer and registers with MediaControlService so other media
 * is paused while it plays. Offline, a saved local copy of the video is used when there is one.
 */
class VideoPlayer @Inject constructor(
    val context: Context,
    val logger: Logger,
    private val mediaControlService: MediaControlService,
    private val networkService: NetworkService,
    private val storageService: StorageService,
    private val mediaRepository: SavedMediaRepository
) : ControlledMediaPlayer {

    /**
     * Created on the first load and set back to null by close; other code can read it but not
     * replace it.
     */
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Called by setState, once for each new VideoState.
     */
    var stateListener: (VideoState) -> Unit = {}
    private var state = VideoState.Stopped
    // Set when MediaControlService paused a playing video, so its play() resumes only that one.
    private var pausedByService = false

    /**
     * Every playback-state or play-when-ready change is recomputed in updateState; errors are
     * logged and set to Error directly.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updateState()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateState()

        override fun onPlayerError(error: ExoPlaybackException) {
            logger.error(error)
            setState(VideoState.Error)
        }
    }

    fun currentState(): VideoState = state

    val isPlayingOrPreparing: Boolean
        get() = state == VideoState.Playing || state == VideoState.Preparing

    /**
     * Loads the video (and its subtitle track, if any) at positionMs; it plays once ready when
     * playWhenReady.
     */
    fun load(url: String, subtitleUrl: String?, subtitleLanguage: String?, speed: Float, positionMs: Long = 0, playWhenReady: Boolean = true) {
        mediaControlService.unregister(this)
        mediaControlService.register(this)
        mediaControlService.pauseCurrentMedia()
        // An existing player is reused, so its listener is added only once, when the player is
        // built.
        val exoPlayer = player ?: SimpleExoPlayer.Builder(context).build().also {
            it.addListener(playerListener)
            player = it
        }
        // When offline, getPath may swap the URL for a saved local file; the subtitle URL goes
        // through the same lookup.
        val mediaItem = MediaItem.Builder().setUri(getPath(url))
        if (!subtitleUrl.isNullOrEmpty()) {
            mediaItem.setSubtitles(listOf(MediaItem.Subtitle(Uri.parse(getPath(subtitleUrl)), subtitleMimeType(subtitleUrl),
                subtitleLanguage, C.SELECTION_FLAG_DEFAULT)))
        }
        logger.debug("VIDEO: loading $url, subtitles: $subtitleUrl")
        // positionMs is the start point in milliseconds; the default of 0 starts from the
        // beginning.
        exoPlayer.setMediaItem(mediaItem.build(), positionMs)
        exoPlayer.setPlaybackParameters(PlaybackParameters(speed))
        // playWhenReady is set before prepare, so a true value lets playback start as soon as the
        // player reaches STATE_READY.
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
        // Reports the state straight away instead of waiting for a listener callback. With
        // playbackState BUFFERING this gives Preparing when playWhenReady is true, and Paused
        // otherwise.
        updateState()
    }

    fun isLoaded(): Boolean = player != null

    fun togglePlay() {
        val exoPlayer = player ?: return
        // playWhenReady stays true after the end is reached, so STATE_ENDED counts as paused here
        // and goes to resume, which seeks back to 0.
        if (exoPlayer.playWhenReady && exoPlayer.playbackState != Player.STATE_ENDED) {
            exoPlayer.pause()
        } else {
            resume()
        }
    }

    private fun resume() {
        val exoPlayer = player ?: return
        // A user resume makes any earlier service pause irrelevant, so the flag is cleared before
        // playing.
        pausedByService = false
        mediaControlService.pauseCurrentMedia()
        when (exoPlayer.playbackState) {
            Player.STATE_ENDED -> exoPlayer.seekTo(0)
            // After an error the player must be prepared again
            Player.STATE_IDLE -> exoPlayer.prepare()
        }
        exoPlayer.play()
    }

    override fun pause() {
        val exoPlayer = player ?: return
        // Only a video that is playing or about to play is marked, so play() leaves videos the
        // user paused alone.
        if (exoPlayer.playWhenReady) {
            pausedByService = true
            exoPlayer.pause()
        }
    }

    override fun play() {
        if (pausedByService) {
            pausedByService = false
            player?.play()
        }
    }

    override fun playNext(url: String) {
    }

    fun setSpeed(speed: Float) {
        player?.setPlaybackParameters(PlaybackParameters(speed))
    }

    fun seekToFloat(seconds: Float) {
        // seconds is converted to milliseconds; for example 2.5f becomes 2500.
        player?.seekTo((seconds * 1000).toLong())
    }

    fun seekTo(positionMs: Int) {
        player?.seekTo(positionMs.toLong())
    }

    /**
     * Position in milliseconds as Int, or 0 when no player exists.
     */
    fun getCurrentPosition(): Int = player?.currentPosition?.toInt() ?: 0

    /**
     * Whole seconds, rounded down; for example 61500 ms gives 61.
     */
    fun positionSeconds(): Int = getCurrentPosition() / 1000

    /**
     * 0 while the duration is not known yet.
     */
    fun getDuration(): Int = player?.duration?.takeIf { it != C.TIME_UNSET }?.toInt() ?: 0

    fun close() {
        player?.let {
            // The listener is removed before release so no late callback reaches updateState.
            // Closed is sent even when no player existed, unless the state was already Closed.
            it.removeListener(playerListener)
            it.release()
        }
        player = null
        pausedByService = false
        mediaControlService.unregister(this)
        setState(VideoState.Closed)
    }

    /**
     * Maps ExoPlayer state to VideoState. For example, READY with playWhenReady false gives
     * Paused, and IDLE with a playerError gives Error. IDLE without an error gives Stopped.
     */
    private fun updateState() {
        val exoPlayer = player ?: return
        setState(when (exoPlayer.playbackState) {
            Player.STATE_BUFFERING -> if (exoPlayer.playWhenReady) VideoState.Preparing else VideoState.Paused
            Player.STATE_READY -> if (exoPlayer.playWhenReady) VideoState.Playing else VideoState.Paused
            Player.STATE_ENDED -> VideoState.Ended
            else -> if (exoPlayer.playerError != null) VideoState.Error else VideoState.Stopped
        })
    }

    /**
     * The listener fires only on a real change, so repeated callbacks that map to the same state
     * send nothing.
     */
    private fun setState(newState: VideoState) {
        if (state != newState) {
            state = newState
            stateListener(newState)
        }
    }

    /**
     * The match ignores case, so "subs.SRT" gives SubRip. Every other ending, including ".vtt" or
     * none, is treated as WebVTT.
     */
    private fun subtitleMimeType(url: String) = if (url.endsWith(".srt", true)) MimeTypes.APPLICATION_SUBRIP else MimeTypes.TEXT_VTT

    /**
     * The lookup happens only when offline: the first saved entry for url supplies a stored file
     * path. With no entry, no path or no file, the remote url is used as is.
     */
    private fun getPath(url: String): String {
        return if (!networkService.isConnected()) {
            mediaRepository.getSavedMediaByUrl(url).firstOrNull()?.path
                ?.let { storageService.getFile(it) }?.absolutePath ?: url
        } else {
            url
        }
    }
}
