/*
 * Holds the transcription on screen and a flag that records whether its translation is displayed.
 * onCreate stores the text and shows the original value. The translate button is revealed only
 * when the selected language is not French and translations exist. Each button click swaps between
 * the original value and an HTML body built from the translation for the selected language.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class TranscriptionPresenter @Inject constructor(
    private val model: TranscriptionModel,
    logger: Logger
) :
    BasePresenter<TranscriptionContract.View>(logger),
    TranscriptionContract.Presenter {

    var transcription: HtmlTranslatedText? = null
        private set
    var isTranslated = false
        private set

    override fun onCreate(transcription: HtmlTranslatedText?) {
        this.transcription = transcription
        transcription?.let {
            if (model.getSelectedLanguage() != Language.French &&
                it.translations?.isNotEmpty() == true
            ) {
                getView()?.showTranslateButton()
            }
            getView()?.showContent(it.value)
        }
    }

    override fun translateButtonClicked() {
        // Clicks that come before onCreate, or after a null transcription, do nothing and leave
        // isTranslated unchanged.
        transcription?.let { text ->
            if (isTranslated) {
                getView()?.showContent(text.value)
                isTranslated = false
            } else {
                getView()?.showContent(getTranslatedHtmlContent(text))
                isTranslated = true
            }
        }
    }

    private fun getTranslatedHtmlContent(transcription: HtmlTranslatedText): String {
        val selectedLanguage = model.getSelectedLanguage()
        // The body's dir attribute takes the transcription's layout direction code for the
        // selected language.
        return "<body dir=\"${transcription.getLayoutDirectionCode(selectedLanguage)}\">" +
            "${transcription.getTranslatedText(selectedLanguage)}<body>"
    }

}
