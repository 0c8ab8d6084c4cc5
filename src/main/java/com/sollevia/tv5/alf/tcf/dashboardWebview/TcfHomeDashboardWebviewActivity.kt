/*
 * Full-screen activity that loads a dashboard URL in a WebView with JavaScript enabled. start()
 * puts the URL in the intent under the URL key. onCreate inflates the layout, configures the
 * WebView and then loads the URL. The back button finishes the activity, and onDestroy detaches
 * the presenter.
 */
package com.sollevia.tv5.alf.tcf.dashboardWebview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient

import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.TcfDashboardWebviewBinding

import javax.inject.Inject

class TcfHomeDashboardWebviewActivity : BaseActivity(), DashboardWebviewContract.View {
    companion object {

        /**
         * The extra key is shared by start() and onCreate, so both must use this constant.
         */
        const val URL = "URL"
        fun start(context: Context, url: String) {
            val intent = Intent(context, TcfHomeDashboardWebviewActivity::class.java).apply {
                putExtra(URL, url)
            }
            context.startActivity(intent)
        }

    }

    private lateinit var binding: TcfDashboardWebviewBinding

    @Inject
    lateinit var presenter: DashboardWebviewPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TcfDashboardWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The client and settings are applied before loadUrl, so the first page load already uses
        // them.
        initWebView()

        binding.backButton.setOnClickListener { finish() }

        // If the extra is missing, nothing is loaded and the WebView stays blank.
        intent.getStringExtra(URL)?.let {
            binding.webView.loadUrl(it)
        }
    }


    private fun initWebView() {
        // With its own WebViewClient, the WebView handles link navigation itself and does not pass
        // it to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached when the activity is destroyed.
        presenter.detachView()
    }

}
