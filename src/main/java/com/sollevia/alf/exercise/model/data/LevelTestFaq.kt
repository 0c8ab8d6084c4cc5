/*
 * Holds an FAQ entry's nullable title, text list and image.
 */
package com.sollevia.alf.exercise.model.data

data class LevelTestFaq (
        var title: TranslatedText?,
        var text: ValueWrappedObjectList?,
        var image: String?
)
