/*
 * Series states and the integers stored for them.
 */
package com.sollevia.core.db.model

import kotlin.jvm.JvmStatic

enum class SavedSerieStatus(val dbMapping: Int) {
    FAIL(0), SUCCESS(1), IN_PROGRESS(2), PENDING(3), PAUSED(4), DETACHED(5);

    companion object {
        @JvmStatic fun fromDb(dbStatus: Int): SavedSerieStatus {
           // Returns the value whose dbMapping matches; an unmatched integer throws
           // NoSuchElementException.
           return values().filter { it.dbMapping == dbStatus }.first()
        }
    }
}
