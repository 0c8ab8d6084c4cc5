/*
 * Model of a filtered series collection, mapped from JSON by Gson field names and SerializedName
 * keys. It carries localized texts, related collections, partners, theme and level facets, the
 * series items and a found count. Every field starts null and stays null when its key is missing.
 */
package com.sollevia.alf.series.model.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.LocalizedValue
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.SeriesVignette

class FilterCollectionSeries {
    var title: TranslatedText? = null
    @SerializedName("around_collection")
    var aroundCollection: List<AroundCollectionVignette>? = null
    var url: LocalizedValue? = null
    var description: TranslatedText? = null
    var chapo: TranslatedText? = null
    var plus: TranslatedText? = null
    var partners: List<PartnerCollectionVignette>? = null
    var vignette: SeriesVignette? = null
    /**
     * The JSON key "id" fills idCollection; this class has no property named id.
     */
    @SerializedName("id")
    var idCollection: String? = null
    /**
     * Both "big_theme" and "im_field_niveau" decode into TitleCollection lists.
     */
    @SerializedName("big_theme")
    var themes: List<TitleCollection>? = null
    @SerializedName("im_field_niveau")
    var level: List<TitleCollection>? = null
    var items: List<Series>? = null

    /**
     * Filled from "num_found"; callers should check for null rather than assume a count.
     */
    @SerializedName("num_found")
    var itemsCount: Int? = null

}
