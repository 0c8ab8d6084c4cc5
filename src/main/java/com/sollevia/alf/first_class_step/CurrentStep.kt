/*
 * Holds a step's id and translated title, readable but not settable from outside.
 */
package com.sollevia.alf.first_class_step

import com.sollevia.alf.exercise.model.data.TranslatedText

import java.io.Serializable

class CurrentStep : Serializable {
    var id: String? = null
        private set
    var title: TranslatedText? = null
        private set
}
