/*
 * Full memo record with related series, other help summaries, a localized url, stats, and level
 * and competence strings. Only id is non-null; MemoService returns a default instance for an empty
 * body.
 */
package com.sollevia.alf.memos.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.LocalizedValue
import com.sollevia.alf.series.model.Series

import java.io.Serializable

class MemoDetails : Serializable {
    var id: String = ""

    var series: List<Series>? = null

    @SerializedName("other_helps")
    var otherHelps: List<MemosSummary>? = null

    var url: LocalizedValue? = null

    var stats: MemoStat? = null

    @SerializedName("im_field_niveau")
    var level: String? = null

    @SerializedName("im_field_competence")
    var competence: String? = null
}
