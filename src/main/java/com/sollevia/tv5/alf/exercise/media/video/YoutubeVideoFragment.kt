/*
 * Wraps a YouTube player fragment that takes a video URL, initializes the player, cues the video
 * named in the URL's query and passes player events to four callbacks supplied by the caller.
 * newInstance stores the URL in the fragment arguments, and the one-argument init reads it back
 * and calls the overload that takes a URL. After a successful initialization, listenTo stores the
 * callbacks in the fragment's fields and attaches two listener objects. Those listeners read the
 * fields when the player reports a load, an end, play or pause, so no callback can fire until init
 * has run.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.sollevia.core.preferences.BaseSharedPreferences

class YoutubeVideoFragment : YouTubePlayerSupportFragment() {

    private val API_KEY: String = "YOUR_YOUTUBE_API_KEY"
    /**
     * These fields stay null until listenTo runs after a successful initialization. Each listener
     * calls its callback through ?.invoke, so any event that comes earlier is dropped.
     */
    private var playingCallback: (() -> Unit)? = null
    private var loadedCallback: ((YouTubePlayer) -> Unit)? = null
    private var pausedCallback: (() -> Unit)? = null
    private var endedCallback: (() -> Unit)? = null

    /**
     * Only onLoaded and onVideoEnded pass anything on, and onLoaded hands the captured player to
     * the loaded callback. All the other state events are ignored.
     */
    private fun getPlayerStateChangeListener(player: YouTubePlayer) =
        object : YouTubePlayer.PlayerStateChangeListener {
            override fun onAdStarted() {
            }

            override fun onVideoStarted() {
            }

            override fun onLoading() {
            }

            override fun onLoaded(p0: String?) {
                loadedCallback?.invoke(player)
            }

            override fun onVideoEnded() {
                endedCallback?.invoke()
            }

            override fun onError(p0: YouTubePlayer.ErrorReason?) {
            }

        }

    /**
     * Only onPlaying and onPaused are passed on to callbacks. Stop, buffering and seek events are
     * ignored.
     */
    private fun getPlaybackEventListener(player: YouTubePlayer) =
        object : YouTubePlayer.PlaybackEventListener {
            override fun onPlaying() {
                playingCallback?.invoke()
            }

            override fun onPaused() {
                pausedCallback?.invoke()
            }

            override fun onStopped() {
            }

            override fun onBuffering(p0: Boolean) {
            }

            override fun onSeekTo(p0: Int) {
            }
        }

    companion object {
        val TAG: String = YoutubeVideoFragment::class.java.simpleName
        private const val ARG_URL = "videoUrl"

        /**
         * Returns null instead of a fragment when URLUtil rejects the URL, so callers must handle
         * a missing fragment. Otherwise the URL is stored under ARG_URL for init to read later.
         */
        fun newInstance(url: String): YoutubeVideoFragment? {
            if (!URLUtil.isValidUrl(url)){
                return null
            }
            val fragment = YoutubeVideoFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    fun init(loaded: ((YouTubePlayer) -> Unit), ended: (() -> Unit), playing: (() -> Unit), paused: (() -> Unit)) {
        // Does nothing when there are no arguments or no stored URL, and the callbacks then stay
        // unset.
        arguments?.let { args ->
            args.getString(ARG_URL)?.let { url ->
                init(url, loaded, ended, playing, paused)
            }
        }
    }

    fun init(url: String, loaded: ((YouTubePlayer) -> Unit), ended: (() -> Unit), playing: (() -> Unit), paused: (() -> Unit)) {
        // An invalid URL returns before initialize is called, so no player is set up and no
        // callback is ever stored.
        if (!URLUtil.isValidUrl(url)){
            return
        }
        initialize(API_KEY, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer?, wasRestored: Boolean) {
                // A restored player keeps its earlier cued video, so it only gets its callbacks and
                // listeners again; the cue is set only on a fresh initialization.
                if (wasRestored && player != null) {
                    listenTo(player)
                }
                if (!wasRestored) {
                    // For example, a URL whose query holds v=abc gives the id abc. A URL without v
                    // cues nothing and attaches no listeners.
                    val uri = Uri.parse(url)
                    uri?.let {
                        // The video id is taken from the URL's "v" query parameter
                        val videoId = it.getQueryParameter("v")
                        if (videoId != null) {
                            if (player != null) {

                                listenTo(player)
                                player.cueVideo(videoId)
                            }
                        }
                    }
                }
            }

            // Stores the callbacks and sets the player's listeners, on a fresh or a restored player.
            private fun listenTo(player: YouTubePlayer) {
                loadedCallback = loaded
                endedCallback = ended
                playingCallback = playing
                pausedCallback = paused

                player.setPlayerStateChangeListener(getPlayerStateChangeListener(player))
                player.setPlaybackEventListener(getPlaybackEventListener(player))
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider, error: YouTubeInitializationResult?) {
                // A failure is only logged, and only if the shared logger is set; no callback is
                // told about it.
                BaseSharedPreferences.logger?.debug(error.toString())
            }
        })
    }
}
