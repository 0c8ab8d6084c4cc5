/*
 * One category page of memo summaries with title and vignette. memosCount, read from num_found,
 * starts at 0, so a default instance reports 0 with null items.
 */
package com.sollevia.alf.memos.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.series.model.SeriesVignette

import java.io.Serializable

class MemosByCategory : Serializable {
    @SerializedName("num_found")
    var memosCount: Int? = 0
    var items: List<MemosSummary>? = null
    var title: TranslatedText? = null
    var vignette: SeriesVignette? = null
}
