/*
 * Implements the memo details model contract by reading the selected advancement level and the
 * current language from the two injected services, and returns both nullable values unchanged.
 */
package com.sollevia.tv5.alf.memos.detail

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

class MemosDetailsModel @Inject constructor(
    private val levelService: AdvancementLevelService,
    private val langService: LanguageService,
) : BaseModel(), MemosDetailsContract.Model {

    override fun getSelectedLevel(): Level? = levelService.selectedLevel

    override fun getSelectedLanguage(): Language? = langService.currentLanguage
}
