/*
 * Response wrapper holding the nullable list of Leitner word items under the key "word".
 */
package com.sollevia.alf.series.model.api

import com.sollevia.alf.api.requests.ApiLeitnerWordItem

class GetLeitnerWordsResponse {
    val word: List<ApiLeitnerWordItem>? = null
}
