/*
 * ORMLite row per downloaded file. id is set on insert, seriesId and url are indexed, and
 * sizeBytes, being an Int, holds sizes up to 2,147,483,647 bytes.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A downloaded media file: the URL it came from and the local path it was saved under (prefixed
 * for internal or SD card storage, see StorageService), for a series, or for a TCF question
 * (seriesId "simulation"); a null questionId on a simulation file marks the audio playlist.
 */
@DatabaseTable
class SavedMedia {
    @DatabaseField(generatedId = true) var id: Long? = null
    @DatabaseField var path: String? = null
    @DatabaseField(index = true) var seriesId: String? = null
    @DatabaseField var questionId: String? = null
    @DatabaseField(index = true) var url: String? = null
    @DatabaseField var sizeBytes: Int = 0
}
