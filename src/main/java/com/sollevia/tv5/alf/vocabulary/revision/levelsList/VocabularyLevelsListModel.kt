/*
 * Supplies the presenter's data: the level counts come from LeitnerService wrapped in BaseModel's
 * loadAsync, and the current language is read directly from LanguageService.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import javax.inject.Inject

class VocabularyLevelsListModel @Inject constructor(
    private val leitnerService: LeitnerService,
    private val languageService: LanguageService
) : BaseModel(), VocabularyLevelsListContract.Model {

  override fun getLevelsWithWordsCount() = loadAsync { leitnerService.getLevelsWithWordsCount() }
  override fun getCurrentLanguage() = languageService.getCurrentLanguage()
}
