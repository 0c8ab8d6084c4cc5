/*
 * Stores one duration per level, since level is the primary key.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable class SavedDuration(
    @DatabaseField(id = true, index = true)
    var level: Int? = null,
    @DatabaseField
    var duration: Int? = null
)
