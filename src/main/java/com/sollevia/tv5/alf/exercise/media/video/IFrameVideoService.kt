/*
 * Keeps the one WebView and URL handed over by init and drives them as a player that
 * MediaControlService can pause and resume. init stores the view and enables JavaScript and DOM
 * storage. loadVideo then registers with MediaControlService and shows the page, and pause and
 * play map to the WebView's onPause and onResume. stop blanks the page and clears both references,
 * so isInitialized turns false until init runs again.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.media.ControlledMediaPlayer
import com.sollevia.tv5.alf.media.MediaControlService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays an embedded (iframe or YouTube) video page in the media header's web view. One instance is
 * shared by the app; stop() ends the current video, after which loadVideo does nothing until the
 * next init.
 */
@Singleton
class IFrameVideoService @Inject constructor(
    val context: Context,
    val logger: Logger,
    private val mediaControlService: MediaControlService
) : ControlledMediaPlayer {

    /**
     * Both this and url are set by init and cleared by stop; loadVideo returns early while either
     * one is null.
     */
    private var webView: WebView? = null
    private var url: String? = null
    private var isYoutube = false

    val isInitialized: Boolean
        get() = webView != null && url != null

    @SuppressLint("SetJavaScriptEnabled")
    fun init(webView: WebView, url: String, isYoutube: Boolean) {
        this.webView = webView
        this.url = url
        this.isYoutube = isYoutube
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = WebChromeClient()
        // Setting a WebViewClient keeps page navigation inside this WebView rather than handing
        // URLs to another app.
        webView.webViewClient = WebViewClient()
    }

    /**
     * (Re)loads the video page and pauses the other players. A YouTube page already showing the
     * video is only resumed, so it keeps its position.
     */
    fun loadVideo() {
        val webView = webView ?: return
        val url = url ?: return
        logger.debug("IFRAME: loading $url")
        // This service is taken out of MediaControlService while other media is paused and put
        // back afterwards, so the pause call is made without it registered.
        mediaControlService.unregister(this)
        mediaControlService.pauseCurrentMedia(false)
        mediaControlService.register(this)
        webView.onResume()
        // A non-YouTube page is always reloaded: an embed whose webView.url already equals url
        // starts over, while a YouTube page with that url only resumes.
        if (!isYoutube || webView.url != url) {
            webView.loadUrl(url)
        }
    }

    override fun pause() {
        webView?.onPause()
    }

    override fun play() {
        webView?.onResume()
    }

    fun stop() {
        webView?.let {
            logger.debug("IFRAME: stopping $url")
            it.stopLoading()
            // Loading a blank page after stopLoading replaces the video page, so its playback
            // ends.
            it.loadUrl("about:blank")
        }
        // Stays registered: MediaControlService calls stop() while iterating its players.
        webView = null
        url = null
    }

    override fun playNext(url: String) {
    }
}
