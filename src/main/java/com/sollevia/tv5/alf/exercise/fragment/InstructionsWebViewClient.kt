/*
 * Sends each link navigation into the given dialog web view.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.webkit.WebView
import android.webkit.WebViewClient

class InstructionsWebViewClient(private val dialogWebView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        dialogWebView.loadUrl(url ?: "")
        // Returning true tells WebView this client handled the URL.
        return true
    }
}
