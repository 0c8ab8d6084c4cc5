/*
 * Casts an exercise video to a Cast device. init stores the view, player and video, sets up the
 * route button and subscribes to session events. Each started or resumed session then triggers
 * loading that video on the receiver. The callbacks rely on the fields init stores, so init must
 * run first. close unregisters the listener and drops the Cast context and view.
 */
package com.sollevia.tv5.alf.exercise.media.chromecast

import android.content.Context
import android.net.Uri
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView
import com.sollevia.tv5.alf.exercise.media.video.VideoPlayer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ChromecastService @Inject constructor(logger: Logger, val gson : Gson) : SimpleSessionManagerListener<Session>(logger) {
    private var mediaRouteButton: MediaRouteButton? = null
    private var castContext: CastContext? = null
    private var session: Session? = null
    private var exerciseVideoPlayerView: ExerciseVideoPlayerView? = null
    private var videoPlayer: VideoPlayer? = null
    private var video: ExerciseMedia? = null
    private var disposable: Disposable? = null

    /**
     * Stores the view, player and video before touching Cast. Returns false, without setting up
     * the button or the listener, when no shared CastContext can be obtained.
     */
    fun init(context: Context, mediaRouteButton: MediaRouteButton, exerciseVideoPlayerView: ExerciseVideoPlayerView, video: ExerciseMedia): Boolean {
        this.exerciseVideoPlayerView = exerciseVideoPlayerView
        this.mediaRouteButton = mediaRouteButton
        this.video = video
        this.videoPlayer = exerciseVideoPlayerView.videoPlayer
        castContext = getCastContext(context)
        if (castContext != null) {
            setupMediaRouteButton(context, mediaRouteButton)
            session = castContext?.sessionManager?.currentCastSession
            castContext?.sessionManager?.addSessionManagerListener(this)
            return true
        } else {
            return false
        }
    }

    private fun setupMediaRouteButton(context: Context, mediaRouteButton: MediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(context.applicationContext, mediaRouteButton)
    }

    /**
     * Any exception from getSharedInstance is swallowed and turned into null, which init reports
     * as false.
     */
    private fun getCastContext(context: Context): CastContext? =
        try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            null
        }

    override fun onSessionStarting(session: Session) {
        super.onSessionStarting(session)
        logger.debug("Chromecast session starting")
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        super.onSessionStarted(session, sessionId)
        // Remembers the session, then loads the video so casting starts as soon as the device
        // connects.
        this.session = session
        loadMedia()
    }

    override fun onSessionStartFailed(session: Session, error: Int) {
        // The base implementation already logs a generic line, so a failed start logs twice, the
        // second time with the error code.
        super.onSessionStartFailed(session, error)
        logger.error("Failed to start chromecast session, $error")
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        super.onSessionResuming(session, sessionId)
        logger.debug("Chromecast session resuming")
    }

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        super.onSessionResumed(session, wasSuspended)
        this.session = session
        loadMedia()
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
        super.onSessionResumeFailed(session, error)
        logger.error("Failed to resume chromecast session, $error")
    }

    /**
     * Does nothing when no video was given. Any exception while building or loading the media is
     * logged, and chromecastStarted is then skipped.
     */
    private fun loadMedia() {
        video?.let { exerciseMedia ->
            try {
                // Falls back to an empty URL when the view has been cleared by close.
                val url = exerciseVideoPlayerView?.urlForQuality().orEmpty()
                logger.debug("Chromecast: loading media: $url")
                val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, exerciseMedia.title.orEmpty())
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, exerciseMedia.type.orEmpty())
                mediaMetadata.addImage(WebImage(Uri.parse(exerciseMedia.vignette)))

                val mediaInfo = MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("videos/mp4")
                    .setMetadata(mediaMetadata)
                    .build()

                // Reads the session manager's current cast session rather than the stored session
                // field. If no client is available, load is skipped but chromecastStarted still
                // runs.
                val remoteMediaClient = castContext?.sessionManager?.currentCastSession?.remoteMediaClient

                // Continue casting from the local playback position when the local player is active
                val currentPosition =
                    if (exerciseVideoPlayerView?.isPlayingOrPreparing == true) {
                        (videoPlayer?.positionSeconds() ?: 0)*1000L
                    } else {
                        // Seconds from the local player are scaled to milliseconds, so 42 becomes
                        // 42000. A missing player or a view that is neither playing nor preparing
                        // gives 0, and the receiver starts from the beginning.
                        0L
                    }
                remoteMediaClient?.load(
                    mediaInfo,
                    MediaLoadOptions.Builder()
                        .setAutoplay(true)
                        .setPlayPosition(currentPosition)
                        .build()
                )
                exerciseVideoPlayerView?.chromecastStarted()
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    fun close() {
        // Unregisters before nulling castContext, because the safe call would otherwise find
        // nothing to remove from. The session, video and player references are left as they are.
        castContext?.sessionManager?.removeSessionManagerListener(this)
        castContext = null
        exerciseVideoPlayerView = null
    }
}
