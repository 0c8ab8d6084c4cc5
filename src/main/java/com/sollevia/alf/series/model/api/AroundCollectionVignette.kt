/*
 * Holds one related-collection card: a localized title and description, plus url and vignette
 * strings, each nullable.
 */
package com.sollevia.alf.series.model.api

import com.sollevia.alf.exercise.model.data.TranslatedText

class AroundCollectionVignette {
    var title: TranslatedText? = null
    var description: TranslatedText? = null
    var url: String? = null
    var vignette: String? = null

}
