/*
 * Series row keyed by an assigned string id, holding series and exercise data as text and its
 * status as a SavedSerieStatus integer.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable class SavedSeries {

    @DatabaseField(generatedId = false, id = true, index = true) var id: String? = null
    @DatabaseField(index = true) var creationDate: Long? = null
    @DatabaseField(index = true) var modificationDate: Long? = null
    @DatabaseField(index = true) var expirationDate: Long = 0
    @DatabaseField var serieData: String? = null
    @DatabaseField var exercisesData: String? = null
    @DatabaseField var recentProgress: Int = 0
    /**
     * Starts as PENDING, stored as 3; SavedSerieStatus.fromDb turns it back.
     */
    @DatabaseField(index = true) var status: Int = SavedSerieStatus.PENDING.dbMapping
    @DatabaseField var quality: Int = 1
}
