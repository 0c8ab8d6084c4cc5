/*
 * Carries a reduced Gson-mapped series record with the title, themes, level, collection, date and
 * vignette fields of Series. Its exercises are typed as SyncExerciseItem, and its dates stay as
 * raw strings with no parsing helpers.
 */
package com.sollevia.alf.series.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.ParamTranslatedText
import com.sollevia.alf.exercise.model.data.TranslatedText

class SyncSeries {
    var id: String? = null
    var title: TranslatedText? = null
    var themes: List<ParamTranslatedText>? = null
    var level: ParamTranslatedText? = null
    var collection: ParamTranslatedText? = null
    @SerializedName("publication_date")
    var publicationDate: String? = null
    @SerializedName("expiration_date")
    var expirationDate: String? = null
    var exercises: Map<String, SyncExerciseItem>? = null
    var vignette: SeriesVignette? = null
}
