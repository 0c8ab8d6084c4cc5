/*
 * Defines the transcription screen's roles: a view that renders HTML and can reveal a translate
 * button, a presenter fed the transcription and clicks, and a model giving the current language.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.core.mvp.BaseContract

interface TranscriptionContract {

    interface View : BaseContract.BaseView {
        fun showContent(content: String?)
        fun showTranslateButton()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onCreate(transcription: HtmlTranslatedText?)
        fun translateButtonClicked()
    }

    interface Model {
        fun getSelectedLanguage(): Language
    }

}
