/*
 * Holds the partner's translated name, site URL and logo, each null until set from data.
 */
package com.sollevia.alf.series.model.api

import com.sollevia.alf.exercise.model.data.TranslatedText

/**
 * A partner of a collection: its name, site and logo.
 */
class PartnerCollectionVignette {
    var title: TranslatedText? = null
    var url: String? = null
    var vignette: String? = null
}
