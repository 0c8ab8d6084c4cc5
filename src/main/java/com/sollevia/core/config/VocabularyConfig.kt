/*
 * Groups two compile-time integer constants for use by vocabulary code.
 */
package com.sollevia.core.config

object VocabularyConfig {
    const val GamesItemsCount = 20
    const val GameCheckpointPeriod = 10
}
