/*
 * Passes straight through to the preference services: the current language from the language
 * service, and the selected level, which may be null, from the level service.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

/**
 * Language and level of the collection "about" tab, read from the preference services.
 */
class CollectionAboutModel @Inject constructor(
    private val langService: LanguageService,
    private val levelService: AdvancementLevelService
) : BaseModel() {

    fun getSelectedLanguage(): Language = langService.getCurrentLanguage()

    fun getSelectedLevel(): Level? = levelService.selectedLevel
}
