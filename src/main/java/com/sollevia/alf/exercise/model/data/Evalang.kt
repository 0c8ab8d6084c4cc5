/*
 * Groups a nullable title, wrapped text list, image reference and link.
 */
package com.sollevia.alf.exercise.model.data

data class Evalang(
        var title: TranslatedText?,
        var text: ValueWrappedObjectList?,
        var image: String?,
        var link: TranslatedLink?
)
