/*
 * Gson-mapped help entry holding only an optional translated link.
 */
package com.sollevia.alf.vocabulary.api

import com.sollevia.alf.exercise.model.data.TranslatedLink

class VocabQuizHelp {
    var link: TranslatedLink? = null
}
