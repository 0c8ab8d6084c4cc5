/*
 * Holds one multiple-choice question for the quiz adapter: prompt, translations, answers, linked
 * word and correct-answer count.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.data.TranslatedValueWrappedObjectList
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.vocabulary.api.VocabWordItem

class QuizAdapterItem (
    var type: String? = null,
    var timecode: String? = null,
    var question: List<Any> = emptyList(),
    var questionTranslations: List<TranslatedValueWrappedObjectList>? = emptyList(),
    var answers: List<QuizAnswerAdapterItem> = mutableListOf(),
    var word: VocabWordItem? = null,
    var correctAnswersCount: Int = 0,
    var context: TranslatedText? = null,
    var definition: ValueWrappedObjectList? = null
)
