/*
 * Reads and saves the chosen Level through AppPreferences and lists every Level constant;
 * selectedLevel is read again from preferences on each access.
 */
package com.sollevia.alf.preferences

import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

class AdvancementLevelService @Inject constructor(private val appPreferences: AppPreferences) {

    val selectedLevel: Level?
        get() = appPreferences.selectedLevel.get()

    @JvmName("selectedLevel")
    fun getSelectedLevel(): Level? = selectedLevel

    fun getLevels() = Level.values().asList()
    fun saveSelectedLevel(level: Level) = appPreferences.selectedLevel.save(level)

}
