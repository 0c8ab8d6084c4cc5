/*
 * Builds an HTML page from a bundled asset plus caller-supplied transcription markup, shows it in
 * a WebView, and sets up a two-way JavaScript bridge. Messages from the page reach the caller
 * through JavaScriptInterface and TranscriptionJavaScriptListener. evaluateJavaScript sends
 * progress strings into the page by calling its updateFromAndroid function, so it only has an
 * effect after a page defining that function has loaded.
 */
package com.sollevia.core.utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

class TranscriptionWebViewHelper {

    companion object {

        private const val TRANSCRIPTION_MECHANISM_HTML = "transcription_mechanism.html"
        internal const val JAVASCRIPT_OBJ = "javascript_obj"

        fun loadWebViewData(context: Context, webView: WebView?, transcriptionData: String?, listener: TranscriptionJavaScriptListener) {
            // Removed first so a reload never leaves a bridge bound to an earlier listener. If
            // transcriptionData is null or empty, the WebView is left with no bridge and no new
            // page is loaded.
            webView?.removeJavascriptInterface(JAVASCRIPT_OBJ)

            transcriptionData?.let {
                if (it.isNotEmpty()) {
                    // The markup is inserted just before the closing html tag, and U+2028 line
                    // separators are removed from the whole page.
                    val transcriptionHtmlData = getTranscriptionHtml(context)
                        .replace("</html>", transcriptionData + "\n" + "</html>").replace("\u2028", "")

                    val webSettings = webView?.settings

                    webSettings?.defaultTextEncodingName = "utf-8"
                    webSettings?.javaScriptEnabled = true

                    // Registered before the load so the object exists for the new page.
                    webView?.addJavascriptInterface(JavaScriptInterface(listener), JAVASCRIPT_OBJ)

                    webView?.webViewClient = object : WebViewClient() {
                        // After each load, this redefines window.androidObj.textToAndroid to
                        // forward messages to the registered bridge object, so the page must
                        // already define window.androidObj.
                        override fun onPageFinished(view: WebView, url: String) {
                            // Bridges the page's callback to the injected JavaScript interface
                            webView?.loadUrl(
                                "javascript: " +
                                        "window.androidObj.textToAndroid = function(message) { " +
                                        "$JAVASCRIPT_OBJ.textFromWeb(message) }"
                            )
                        }
                    }

                    webView?.loadDataWithBaseURL(null, transcriptionHtmlData, "text/html; charset=utf-8", "UTF-8", null)
                }
            }
        }

        fun evaluateJavaScript(webView: WebView?, progress: String) {
            webView?.evaluateJavascript("javascript: updateFromAndroid(\"$progress\")", null)
        }

        private fun getTranscriptionHtml(context: Context): String {
            val input = context.assets.open(TRANSCRIPTION_MECHANISM_HTML)
            // The buffer is sized from available() and filled in a single read. The bytes are then
            // decoded with the platform default charset.
            val buffer = ByteArray(input.available())
            input.read(buffer)
            input.close()

            return String(buffer)
        }

        interface TranscriptionJavaScriptListener {
            fun onTimeReceived(clickedTime: String)
        }

        private class JavaScriptInterface(private val listener: TranscriptionJavaScriptListener) {

            /**
             * This annotation is what makes the method callable from page scripts.
             */
            @JavascriptInterface
            fun textFromWeb(clickedTime: String) = listener.onTimeReceived(clickedTime)
        }
    }

}
