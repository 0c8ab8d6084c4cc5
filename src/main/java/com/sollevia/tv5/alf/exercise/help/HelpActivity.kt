/*
 * Screen that shows a help title and HTML help text passed in through the launching intent. start
 * builds that intent, and onCreate attaches the injected presenter, then fills the toolbar, the
 * title and the web view from the extras. onDestroy releases the web view.
 */
package com.sollevia.tv5.alf.exercise.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import javax.inject.Inject

class HelpActivity : BaseActivity(), HelpContract.View {

    /**
     * Filled by injectDependencies; onCreate and disposableManager both read it, so injection has
     * to run before either of them.
     */
    @Inject
    lateinit var presenter: HelpPresenter

    public override fun injectDependencies() {
            Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Hands back the presenter, so the presenter holds this screen's subscriptions.
     */
    override fun disposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        presenter.attachView(this)
        setupViews(intent.getStringExtra(HELP_TITLE), intent.getStringExtra(HELP_TEXT))
        setupListeners()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity goes away, so that its resources are
        // released.
        findViewById<WebView>(R.id.helpWebView).destroy()
        super.onDestroy()
    }

    private fun setupViews(helpTitle: String?, helpText: String?) {
        findViewById<TextView>(R.id.toolbarTitle).text = getText(R.string.myTools)
        findViewById<TextView>(R.id.helpTitleText).text = helpTitle
        // With a null base URL and UTF-8 encoding, the string is rendered as raw HTML; if the text
        // is null, the web view stays empty.
        helpText?.let { findViewById<WebView>(R.id.helpWebView).loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.toolbarBack).setOnClickListener {
            onBackPressed()
        }
    }

    companion object {

        /**
         * These extra keys are shared by start and onCreate, and renaming only one side silently
         * loses the value.
         */
        private const val HELP_TITLE = "help_title"
        private const val HELP_TEXT = "help_text"

        fun start(context: Context, title: String?, text: String?) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra(HELP_TITLE, title)
            intent.putExtra(HELP_TEXT, text)
            // Either argument may be null: the title then shows nothing and no HTML is loaded.
            ContextCompat.startActivity(context, intent, null)
        }

    }
}
