/*
 * Shows the FAQ as a web page inside a WebView with JavaScript enabled, while the injected
 * presenter decides which URL to load. The presenter calls back into loadFaq to load that URL. In
 * onCreate, the binding is inflated and the WebView configured before the presenter is attached
 * and started, because loadFaq reads the binding.
 */
package com.sollevia.tv5.alf.profile.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.databinding.ActivityFaqBinding
import javax.inject.Inject

class FaqActivity : BaseActivity(), FaqContract.View {
    private lateinit var binding: ActivityFaqBinding

    @Inject
    lateinit var presenter: FaqPresenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The presenter also serves as the disposable store handed to the base class.
     */
    override fun disposableManager(): DisposableStore = presenter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FaqActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the binding
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the webview
        initWebView()

        binding.faqBackButton.setOnClickListener {
            this@FaqActivity.finish()
        }

        // Attach must come before start, because start reaches the view through a nullable
        // reference and would otherwise load nothing.
        presenter.attachView(this)
        presenter.start()
    }

    override fun loadFaq(faqURL: String) {
        binding.faqWebView.loadUrl(faqURL)
    }

    private fun initWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.faqWebView.webViewClient = WebViewClient()
        binding.faqWebView.settings.javaScriptEnabled = true
    }
}
