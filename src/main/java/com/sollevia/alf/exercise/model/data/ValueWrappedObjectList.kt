/*
 * Picks the untyped object list for a language. French, or a language with no matching
 * translation, gets the base value; any other language gets the first translation whose code
 * matches.
 */
package com.sollevia.alf.exercise.model.data

import com.sollevia.alf.enums.Language

class ValueWrappedObjectList
{
    var translations : List<TranslatedValueWrappedObjectList>? = null

    var value : List<Any?>? = null

    fun getTranslatedObjects(language: Language) : TranslatedObjects {
        return when(language) {
            Language.French -> TranslatedObjects(value, false)
            else -> {
                for(translation in translations ?: emptyList())
                    if (translation.language == language.code)
                        // The flag is true only when the match is Arabic's code.
                        return TranslatedObjects(translation.value, translation.language == Language.Arabic.code)
                TranslatedObjects(value, false)
            }
        }
    }
}
