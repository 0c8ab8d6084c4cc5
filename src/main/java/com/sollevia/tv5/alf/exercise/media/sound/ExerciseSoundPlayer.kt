/*
 * Plays exercise sounds through one Android MediaPlayer, either a single track or a list of tracks
 * in sequence, and reports state changes through stateListener. Before starting, it registers with
 * MediaControlService and pauses the current media; close unregisters it again. When the network
 * is disconnected, each url is swapped for the absolute path of a saved copy found through
 * SavedMediaRepository and StorageService. In playlist mode, pause and play only change the
 * volume, so tracks keep advancing. Position and duration are cached while playing so they stay
 * readable when paused.
 */
package com.sollevia.tv5.alf.exercise.media.sound

import android.media.MediaPlayer
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.network.NetworkService
import com.sollevia.core.storage.StorageService
import com.sollevia.tv5.alf.media.ControlledMediaPlayer
import com.sollevia.tv5.alf.media.MediaControlService
import javax.inject.Inject

class ExerciseSoundPlayer @Inject constructor(
    private val mediaControlService: MediaControlService,
    private val networkService: NetworkService,
    private val storageService: StorageService,
    private val mediaRepository: SavedMediaRepository
) : ControlledMediaPlayer {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Starts true, so isStarted reports false until play or playPlaylist runs.
     */
    private var isClosed = true
    private var isPreparing = false
    /**
     * Set only by playPlaylist; it turns pause, play and resume into volume changes.
     */
    private var isSimulation = false
    private var isMuted = false
    private var lastPosition = 0
    private var lastDuration = 0

    /**
     * Receives true only from seek, when a paused player with a cached position is moved; every
     * other call passes false.
     */
    var stateListener: (Boolean) -> Unit = {}
    var mediaStopped: () -> Unit = {}

    fun play(url: String) {
        mediaControlService.register(this)
        mediaControlService.pauseCurrentMedia()
        mediaPlayer = MediaPlayer()
        // A new player starts at full volume, whatever the pause of the previous media above set.
        isMuted = false
        mediaPlayer?.setDataSource(getPath(url))
        mediaPlayer?.setOnPreparedListener { mp ->
            lastPosition = 0
            lastDuration = 0
            mp.start()
            isPreparing = false
            stateListener(false)
        }
        // prepareAsync returns before the source is ready; isPreparing stays true until the
        // prepared listener starts playback, so isPlayingOrPreparing reports the track as active
        // meanwhile.
        mediaPlayer?.prepareAsync()
        isPreparing = true
        // The player is released and nulled before close, so close's stop and release calls are
        // skipped, and it only resets the flags and unregisters.
        mediaPlayer?.setOnCompletionListener { mp ->
            mediaStopped()
            mp.release()
            mediaPlayer = null
            close()
            stateListener(false)
        }
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            stateListener(false)
            false
        }
        mediaPlayer?.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                stateListener(false)
                return false
            }

        })
        isClosed = false
    }

    fun playPlaylist(urls: List<String>) {
        isSimulation = true
        mediaControlService.register(this)
        mediaControlService.pauseCurrentMedia()
        // Captured by the completion listener, this counts finished tracks: with [a, b, c],
        // finishing a makes i 1 and hands b to playNext, and finishing c makes i 3 and closes the
        // player. An empty list throws IndexOutOfBoundsException at urls[i].
        var i = 0
        mediaPlayer = MediaPlayer()
        isMuted = false
        mediaPlayer?.setDataSource(getPath(urls[i]))
        mediaPlayer?.setOnPreparedListener { mp ->
            lastPosition = 0
            lastDuration = 0
            mp.start()
            isPreparing = false
            stateListener(false)
        }
        mediaPlayer?.prepareAsync()
        isPreparing = true

        mediaPlayer?.setOnCompletionListener { mp ->
            i++
            if (i < urls.size) {
                // playNext resolves the path, so when offline a later track is swapped for its
                // saved file.
                mediaControlService.playNext(urls[i])
            } else {
                mp.release()
                mediaPlayer = null
                close()
                stateListener(false)
            }
        }
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            stateListener(false)
            false
        }
        mediaPlayer?.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                stateListener(false)
                return false
            }

        })
        isClosed = false
    }

    /**
     * Reuses the same player: reset returns it to idle so a new data source can be set. After
     * close, mediaPlayer is null and this does nothing.
     */
    override fun playNext(url: String) {
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(getPath(url))
        mediaPlayer?.prepareAsync()
    }

    fun isStarted(): Boolean = !isClosed

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    // A muted playlist counts as paused, so the play/pause toggle unmutes it on the next press.
    fun isPlayingOrPreparing() = ((mediaPlayer?.isPlaying ?: false) && !isMuted) or isPreparing

    override fun pause() {
        // A playlist keeps running in simulation mode; pausing only mutes it
        if (isSimulation) {
            mediaPlayer?.setVolume(0f, 0f)
            isMuted = true
            stateListener(false)
            return
        }
        mediaPlayer?.pause()
        stateListener(false)
    }

    override fun play() {
        // An open playlist is only unmuted here; stateListener is not called and other media is
        // not paused.
        if (isSimulation && !isClosed) {
            mediaPlayer?.setVolume(1f, 1f)
            isMuted = false
            return
        }
        mediaControlService.pauseCurrentMedia()
        mediaPlayer?.start()
        stateListener(false)
    }

    fun resume() {
        if (isSimulation) {
            mediaPlayer?.setVolume(1f, 1f)
            isMuted = false
            return
        }
        mediaControlService.pauseCurrentMedia()
        mediaPlayer?.start()
        stateListener(false)
    }

    /**
     * Starts the player even if it was paused, so seeking resumes playback. For example, paused
     * with 5000 ms cached, the listener then gets true.
     */
    fun seek(msec: Int) {
        val playing = isPlaying()
        mediaPlayer?.start()
        mediaPlayer?.seekTo(msec)
        stateListener(!playing && lastPosition > 0)
    }

    fun close() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPreparing = false
        isClosed = true
        lastPosition = 0
        lastDuration = 0
        mediaControlService.unregister(this)
    }

    fun currentPositionMillis(): Int {
        // The position is read only while playing; otherwise the cached value is returned, which
        // is 0 after close.
        lastPosition = if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.currentPosition ?: 0
        } else {
            lastPosition
        }
        return lastPosition
    }

    val durationMillis: Int get() {
        // Same caching as the position, so a paused track keeps reporting its last known duration.
        lastDuration = if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.duration ?: 0
        } else {
            lastDuration
        }
        return lastDuration
    }

    private fun getPath(url: String): String {
        return if (!networkService.isConnected()) {
            getSavedMediaPathOrUrl(url)
        } else {
            url
        }
    }

    /**
     * Uses the first saved entry for the url; if there is none, or the file lookup yields null,
     * the original url is returned.
     */
    private fun getSavedMediaPathOrUrl(url: String): String {
        val media = mediaRepository.getSavedMediaByUrl(url).firstOrNull()
        val path = media?.path
        return getStoredLocalImagePath(path) ?: url
    }

    private fun getStoredLocalImagePath(path: String?) =
        path?.let { storageService.getFile(it) }?.absolutePath
}
