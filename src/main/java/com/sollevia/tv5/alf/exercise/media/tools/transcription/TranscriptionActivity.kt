/*
 * Shows an HTML transcription in a WebView and lets the user switch between the original text and
 * its translation. The start helper puts the transcription into an intent extra, and onCreate
 * reads it back and passes it to the injected presenter, which calls showContent and
 * showTranslateButton. The view must be attached before presenter.onCreate runs, because that call
 * already pushes content to the view. Each click on the translate button first toggles the
 * presenter and then reads its isTranslated flag to choose the button label.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityTranscriptionBinding
import javax.inject.Inject

class TranscriptionActivity: BaseActivity(), TranscriptionContract.View {

    @Inject lateinit var presenter: TranscriptionPresenter

    private lateinit var binding: ActivityTranscriptionBinding

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * The presenter also serves as this screen's subscription store, so the base activity manages
     * subscriptions through it.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            toolbarLayout.toolbarTitle.text = getText(R.string.myTools)

            presenter.attachView(this@TranscriptionActivity)
            presenter.onCreate(intent.getParcelableExtra(TRANSCRIPTION))

            toolbarLayout.toolbarBack.setOnClickListener { onBackPressed() }
            translateButton.setOnClickListener {
                presenter.translateButtonClicked()
                // The label names the next action: once the translation is shown it reads the
                // French label, and otherwise it reads the translate label.
                translateButton.text = resources.getText(
                    if(presenter.isTranslated) R.string.language_fr
                    else R.string.translate
                )
            }
        }
    }

    override fun onDestroy() {
        binding.transcriptionWebView.destroy()
        super.onDestroy()
    }


    // implementation

    override fun showContent(content: String?) {
        // Null content leaves the WebView as it was, and the string is loaded as UTF-8 HTML with
        // no base URL.
        content?.let { binding.transcriptionWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
    }

    override fun showTranslateButton() = binding.translateButton.visible()


    companion object {
        private const val TRANSCRIPTION = "transcription"

        fun start(context: Context, transcription: HtmlTranslatedText?) {
            val intent = Intent(context, TranscriptionActivity::class.java).apply {
                putExtra(TRANSCRIPTION, transcription)
            }
            ContextCompat.startActivity(context, intent, null)
        }
    }

}
