/*
 * Simulation record keyed by an assigned id, tracking totalSize against downloadedSize, a progress
 * value and a status integer.
 */
package com.sollevia.core.db.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "savedsimulation")
data class SavedSimulation(

    @DatabaseField(id = true, index = true) var id: Int? = null,
    @DatabaseField var totalSize: Long? = 0,
    @DatabaseField var downloadedSize: Long? = 0,
    @DatabaseField var recentProgress: Int = 0,
    @DatabaseField(index = true) var status: Int = SavedSimulationStatus.PENDING.dbMapping)
