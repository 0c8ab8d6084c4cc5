/*
 * One section of the vocabulary home screen: its type, localized texts, a spotlight flag and the
 * word lists it groups.
 */
package com.sollevia.alf.series.model.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

class VocabHomeLayer {
    var type: String? = null

    @SerializedName("associated_lists")
    var items: List<VocabLayerItem> = emptyList()
    var title: TranslatedText? = null
    var description: TranslatedText? = null
    var spotlight: Boolean = false

    /**
     * Both sides are lowercased, so "REVIEW" or "review" match; a null type yields false.
     */
    val isReviewType get() = type?.toLowerCase() == "Review".toLowerCase()
}
