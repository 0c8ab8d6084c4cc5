/*
 * Answers the presenter's language query by passing it straight to the injected LanguageService,
 * with no caching or logic of its own.
 */
package com.sollevia.tv5.alf.exercise.media.tools.transcription

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import javax.inject.Inject

class TranscriptionModel @Inject constructor(private val languageService: LanguageService) : TranscriptionContract.Model {
    override fun getSelectedLanguage(): Language = languageService.getCurrentLanguage()
}
