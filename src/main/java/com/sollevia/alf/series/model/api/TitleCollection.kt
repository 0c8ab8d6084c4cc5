/*
 * Pairs a numeric id with its translated title; both fields are null by default.
 */
package com.sollevia.alf.series.model.api

import com.sollevia.alf.exercise.model.data.TranslatedText

/**
 * A labelled entry of a collection page (one of its themes or levels), by numeric id.
 */
class TitleCollection {
    var id: Int? = null
    var title: TranslatedText? = null
}
