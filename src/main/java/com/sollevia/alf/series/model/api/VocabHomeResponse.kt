/*
 * Top-level vocabulary home reply; layers defaults to an empty list when the key is absent.
 */
package com.sollevia.alf.series.model.api

class VocabHomeResponse {
    var layers: List<VocabHomeLayer> = emptyList()
}
