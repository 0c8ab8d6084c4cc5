/*
 * Holds one language's direction, its code read from JSON key "lg", and an untyped value list.
 */
package com.sollevia.alf.exercise.model.data

import com.google.gson.annotations.SerializedName

class TranslatedValueWrappedObjectList {

    var direction: String? = null

    @field:SerializedName("lg")
    var language: String? = null
        private set

    var value: List<Any?>? = null
}
