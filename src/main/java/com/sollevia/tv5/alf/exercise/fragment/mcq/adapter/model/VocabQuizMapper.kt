/*
 * Turns a vocabulary quiz response into adapter items for a multiple-choice screen.
 * toQuizAdapterItemList walks each quiz, counts its correct answers and hands answer building to
 * toQuizAnswerAdapterItemList, which pairs each answer with the translations at the same index.
 * setWords must run first for the word field to be filled, since the mapper only copies the quiz's
 * existing word.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model

import com.sollevia.alf.exercise.model.data.LinkValue
import com.sollevia.alf.exercise.model.data.TranslatedLink
import com.sollevia.alf.exercise.model.data.TranslatedLinkValue
import com.sollevia.alf.vocabulary.api.VocabQuiz
import com.sollevia.alf.vocabulary.api.VocabQuizAnswerTranslation
import com.sollevia.alf.vocabulary.api.VocabQuizResponse
import com.sollevia.alf.vocabulary.api.VocabQuizText
import com.sollevia.alf.vocabulary.api.VocabQuizValue
import com.sollevia.alf.vocabulary.api.VocabWordItem

object VocabQuizMapper {

    /**
     * Answer type value that marks an answer as correct; any other type counts as wrong.
     */
    private const val TYPE_CORRECT = "correct"

    fun VocabQuizResponse.toQuizAdapterItemList(): List<QuizAdapterItem> {
        return mutableListOf<QuizAdapterItem>().apply {
            this@toQuizAdapterItemList.items.forEach { vocabQuiz ->
                val correctAnswersCnt = vocabQuiz.response.filter { vocabQuizAnswer ->
                    vocabQuizAnswer.type == TYPE_CORRECT
                }.size

                // The count comes from filtering by type, so answer types correct, wrong, correct
                // give 2; the response-level type is shared by every item.
                val quizAdapterItem = QuizAdapterItem(
                    type = this@toQuizAdapterItemList.type,
                    timecode = vocabQuiz.timecode,
                    question = vocabQuiz.question,
                    questionTranslations = vocabQuiz.questionTranslations,
                    answers = vocabQuiz.toQuizAnswerAdapterItemList(),
                    word = vocabQuiz.word,
                    correctAnswersCount = correctAnswersCnt,
                    context = vocabQuiz.context,
                    definition = vocabQuiz.definition
                )

                add(quizAdapterItem)
            }
        }
    }

    fun VocabQuiz.toQuizAnswerAdapterItemList(): List<QuizAnswerAdapterItem> {
        return mutableListOf<QuizAnswerAdapterItem>().apply {
            response.forEachIndexed { idx, vocabQuizAnswer ->
                val quizText = vocabQuizAnswer.text.firstOrNull()
                // Only the first text of an answer is used; an empty text list leaves this value
                // list empty and type and url null.
                val translationValue: List<LinkValue> = quizText?.toLinkValue() ?: emptyList()
                val translatedValue = mutableListOf<TranslatedLinkValue>().apply {
                    this@toQuizAnswerAdapterItemList.responseTranslation.forEach { translation: VocabQuizAnswerTranslation ->
                        if (translation.value.size > idx) {
                            val item = TranslatedLinkValue(
                                translation.lg,
                                translation.direction,
                                translation.value[idx].toLinkValue()
                            )
                            add(item)
                        }
                    }
                }

                val item = QuizAnswerAdapterItem(
                    isCorrect = vocabQuizAnswer.type == TYPE_CORRECT,
                    type = quizText?.type,
                    url = quizText?.url,
                    translations = TranslatedLink(
                        translationValue,
                        translatedValue
                    ),
                    isSelected = false
                )

                add(item)
            }
        }
    }

    private fun VocabQuizText.toLinkValue(): List<LinkValue> {
        return listOf(LinkValue(type, value, url))
    }

    private fun VocabQuizValue.toLinkValue(): List<LinkValue> {
        return listOf(LinkValue(text.firstOrNull()?.type, text.firstOrNull()?.value, url))
    }

    /**
     * Assigns each quiz the word with the same id; first throws NoSuchElementException when none
     * matches, leaving earlier quizzes already updated.
     */
    fun VocabQuizResponse.setWords(words: List<VocabWordItem>) {
        this.items.forEach { vocabQuiz ->
            vocabQuiz.word = words.first { vocabQuiz.id == it.id }
        }
    }

}
