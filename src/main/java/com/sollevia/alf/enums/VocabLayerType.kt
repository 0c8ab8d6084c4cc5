/*
 * Distinguishes the three vocabulary layers: normal, review and favourites.
 */
package com.sollevia.alf.enums

enum class VocabLayerType {
    Normal,
    Review,
    Favourites
}
