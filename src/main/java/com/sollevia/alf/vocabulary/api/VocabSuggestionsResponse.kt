/*
 * Holds suggested layer items, starting empty; unlike its neighbours, it is not parcelable.
 */
package com.sollevia.alf.vocabulary.api

import com.sollevia.alf.series.model.api.VocabLayerItem

class VocabSuggestionsResponse {
    var items: List<VocabLayerItem> = emptyList()
}
