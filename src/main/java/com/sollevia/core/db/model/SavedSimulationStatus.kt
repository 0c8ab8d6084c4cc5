/*
 * Simulation states and the integers stored in SavedSimulation.status.
 */
package com.sollevia.core.db.model

import kotlin.jvm.JvmStatic

enum class SavedSimulationStatus(val dbMapping: Int) {

    FAIL(0), SUCCESS(1), IN_PROGRESS(2), PENDING(3), PAUSED(4), DETACHED(5);

    companion object {
        @JvmStatic
        fun fromDb(dbStatus: Int): SavedSimulationStatus {
            // Unmatched integers throw NoSuchElementException rather than returning a default.
            return values().first { it.dbMapping == dbStatus}
        }
    }
}
