/*
 * Stores SavedSimulation rows keyed by their id as text. getSimulation takes the last row of an
 * unordered query, so which row counts as last depends on the order the database returns, and null
 * means the table is empty.
 */
package com.sollevia.core.db

import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.extension.Logger
import javax.inject.Inject

class SavedSimulationRepository @Inject constructor(
    databaseHelper: DatabaseHelper,
    logger: Logger
) : AbstractRepository<SavedSimulation, String>(databaseHelper, SavedSimulation::class.java, logger) {

    override fun getId(item: SavedSimulation): String  = item.id.toString()

    fun getSimulation(): SavedSimulation? {
        try {
            return dao.queryBuilder()
                .query()
                .lastOrNull()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
