/*
 * Saves Level by its id and Language by its code; null is written as 0 or the empty string, which
 * the readers treat as absent.
 */
package com.sollevia.core.extension

import android.content.SharedPreferences
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.level.Level

fun SharedPreferences.Editor.putLevel(key: String, level: Level?): SharedPreferences.Editor {
    this.putInt(key, level?.id ?: 0)
    return this
}

/**
 * A stored 0 or a missing key returns defValue; any other id goes to Level.find, and its result is
 * returned as is.
 */
fun SharedPreferences.getLevel(key: String, defValue: Level?): Level? {
    val value = this.getInt(key, 0)
    return if (value != 0) Level.find(value) else defValue
}

fun SharedPreferences.Editor.putLanguage(key: String, language: Language?): SharedPreferences.Editor {
    this.putString(key, language?.code ?: "")
    return this
}

fun SharedPreferences.getLanguage(key: String, defValue: Language?): Language? {
    val value = this.getString(key, "")
    return if (value != "") {
        value?.let { Language.fromCode(it) }
    } else defValue
}
