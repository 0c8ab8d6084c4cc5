/*
 * Plays one exercise audio clip at a time through an Android MediaPlayer, and registers with
 * MediaControlService so that shared pause commands reach it. playAudio first tears down any
 * earlier player, then resolves the source through getPath. It prepares asynchronously and starts
 * in the prepared callback, reporting to an optional listener and progress bar. The player and
 * isPlaying are shared state that stopIfRunning, close and the completion callback reset.
 * Registration lasts from playAudio until close, which the completion callback also calls.
 */
package com.sollevia.tv5.alf.media

import android.content.Context
import android.media.MediaPlayer
import android.widget.ProgressBar
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.network.NetworkService
import com.sollevia.core.storage.StorageService
import javax.inject.Inject

class ExerciseAudioAssetPlayerService @Inject constructor(val context: Context,
                                                          val mediaControlService: MediaControlService,
                                                          val networkService: NetworkService,
                                                          val mediaRepository: SavedMediaRepository,
                                                          val storageService: StorageService,
                                                          val logger: Logger) : ControlledMediaPlayer {
    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false

    fun playAudio(audio: Audio, listener: ControlledMediaPlayerListener? = null, progressBar: ProgressBar? = null) {
        stopIfRunning()
        // Any registration left by a playback that never reached close() is removed first, so
        // this service is registered at most once.
        mediaControlService.unregister(this)
        mediaControlService.register(this)

        logger.debug("AUDIO: Playing ${audio.url}")
        progressBar?.visible()
        // stopIfRunning has just cleared the field, so each call builds a fresh player in its idle
        // state, which is the only state setDataSource accepts.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer?.setDataSource(getPath(audio.url))

        mediaPlayer?.setOnPreparedListener { mp ->
            logger.debug("AUDIO: Starting ${audio.url}")
            mp.start()
            isPlaying = true
            listener?.onAudioStart()
            progressBar?.gone()
        }

        // Preparation runs in the background, and playback starts in the prepared callback rather
        // than on this thread.
        mediaPlayer?.prepareAsync()

        mediaPlayer?.setOnCompletionListener { mp ->
            logger.debug("AUDIO: Completed ${audio.url}, closing player")
            mp.release()
            close()
            mediaPlayer = null
            isPlaying = false
            listener?.onCompletion()
            progressBar?.gone()
        }
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            logger.error("AUDIO: ERROR ${audio.url}, mp: $mp, what: $what, extra: $extra")
            listener?.onPlayAudioError()
            // Returning false tells MediaPlayer that the error was not handled, so it then calls
            // the completion listener, which releases the player and also reports onCompletion.
            false
        }
    }

    private fun stopIfRunning() {
        isPlaying = false
        mediaPlayer?.let {
            logger.debug("AUDIO: Stopping player")
            if (isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
    }

    /**
     * The player is released rather than paused, so playback cannot resume and a new playAudio
     * call is needed.
     */
    override fun pause() {
        stopIfRunning()
    }

    fun close() {
        stopIfRunning()
        mediaControlService.unregister(this)
    }

    // Offline, prefers the locally saved copy of the media when one exists
    private fun getPath(url: String): String {
        // Example: when online, or offline with no saved entry, path or file, the URL itself is
        // returned; when offline with a stored file, that file's absolute path is returned. Only
        // the first saved entry for the URL is checked.
        var result = url

        if (!networkService.isConnected()) {
            mediaRepository.getSavedMediaByUrl(url).firstOrNull()
                    ?.let { savedMediaEntity ->
                        savedMediaEntity.path?.let {
                            storageService.getFile(it)
                                    ?.let { file ->
                                        result = file.absolutePath
                                    }
                        }

                    }
        }

        return result
    }

    override fun play() {
    }

    override fun playNext(url: String) {
    }
}
