/*
 * ORMLite row holding one exercise's saved status within a series, keyed by a generated numeric id
 * and looked up through the indexed exerciseId, seriesId and lastUpdate columns.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "ExerciseStatusDb") class ExerciseStatusDb {

    @DatabaseField(generatedId = true) var id: Long? = null
    @DatabaseField(index = true) var exerciseId: String? = null
    /**
     * Zero until updateObjectData stamps it with epoch milliseconds.
     */
    @DatabaseField(index = true) var lastUpdate: Long = 0
    @DatabaseField(index = false) var isPassed: Boolean? = null
    @DatabaseField(index = false) var isFinished: Boolean? = null
    @DatabaseField(index = false) var isShowingCorrectAnswers: Boolean? = null
    @DatabaseField(index = false) var isValidated: Boolean? = null
    @DatabaseField(index = false) var serializedState: String? = null
    @DatabaseField(index = false) var expirationDate: String? = null
    @DatabaseField(index = true) var seriesId: String? = null
}
