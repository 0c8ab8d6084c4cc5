/*
 * Coarse learning state, with fewer steps than the numbered LeitnerLevel stages.
 */
package com.sollevia.alf.vocabulary.model

enum class LeitnerState {
    FRESH, REVISION, MASTERED
}
