/*
 * Leitner-box progress for one word, keyed by a non-null assigned id, with level indexed and
 * starting at 0.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import java.io.Serializable

class SavedLeitnerWord(

    @DatabaseField(canBeNull = false, id = true, index = true)
    val id: Int = 0,

    @DatabaseField(index = true) var level: Int = 0,

    @DatabaseField var lastSeen: Long? = null,

    @DatabaseField var review: Boolean = false,

    @DatabaseField var stopLearning: Boolean = false
) : Serializable
