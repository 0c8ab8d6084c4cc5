/*
 * Keys a saved vocabulary set by a non-null string id, with a review flag.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField

class SavedVocabularySet constructor(
    @DatabaseField(id=true, index = true, canBeNull = false)
    val id: String = "",
    @DatabaseField
    val review : Boolean = false
) {

}
