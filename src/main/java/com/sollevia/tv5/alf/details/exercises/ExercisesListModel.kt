/*
 * Supplies the display language from app preferences, falling back to French when none has been
 * stored.
 */
package com.sollevia.tv5.alf.details.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import javax.inject.Inject

class ExercisesListModel @Inject constructor(
    private val preferences: AppPreferences
) : BaseModel(), ExercisesListContract.Model {
    override val language: Language
        get() = preferences.selectedLanguage.get() ?: Language.French

}
