/*
 * Serializable memo entry with id, translated title and vignette, all nullable.
 */
package com.sollevia.alf.memos.model

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.series.model.SeriesVignette

import java.io.Serializable

class Memo : Serializable {
    var id: String? = null
    var title: TranslatedText? = null
    var vignette: SeriesVignette? = null
}
