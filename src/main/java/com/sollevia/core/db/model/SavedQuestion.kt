/*
 * Stored question kept as serialized text in questionData, with quality defaulting to 1 and
 * simulationId to 0.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "savedquestion")
data class SavedQuestion(

    @DatabaseField(id = true, index = true) var id: String? = null,
    @DatabaseField var questionData: String? = null,
    @DatabaseField var quality: Int = 1,
    @DatabaseField var simulationId: Int? = 0)
