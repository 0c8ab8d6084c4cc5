/*
 * Thin data source for the history presenter that passes the current language from LanguageService
 * and the saved tests from SavedTestRepository through unchanged.
 */
package com.sollevia.tv5.alf.tcf.history

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.db.SavedTestRepository
import com.sollevia.core.db.model.SavedTest
import com.sollevia.core.model.BaseModel
import javax.inject.Inject

class TcfHistoryModel @Inject constructor(
    private val savedTestRepository: SavedTestRepository,
    private val languageService: LanguageService
) : BaseModel(), TcfHistoryActivityContract.Model {

    fun getLanguage(): Language = languageService.getCurrentLanguage()

    fun getTestsInDatabase(): List<SavedTest> = savedTestRepository.getSavedTest()
}
