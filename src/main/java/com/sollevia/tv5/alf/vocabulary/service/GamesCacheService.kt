/*
 * Keeps at most one flashcard session and one quiz session in memory, returning a stored one only
 * when its keys match the request. Caching a quiz clears both slots first, dropping any flashcard
 * session, while caching flashcards leaves the quiz slot alone.
 */
package com.sollevia.tv5.alf.vocabulary.service

import com.sollevia.alf.enums.QuizType
import com.sollevia.tv5.alf.vocabulary.model.FlashcardCache
import com.sollevia.tv5.alf.vocabulary.model.QuizCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GamesCacheService @Inject constructor (){

    private var flashcardCache: FlashcardCache? = null
    private var quizCache: QuizCache? = null

    fun getFlashcardTraining(trainingId: String) =
            if(flashcardCache?.trainingId == trainingId) flashcardCache else null

    fun getQuizTraining(seriesId: String, quizType: QuizType) =
            if (quizCache?.quizData?.quizType == quizType && quizCache?.quizData?.seriesId == seriesId) quizCache else null

    /**
     * Words are compared by list equality, so the same words in another order miss the cache.
     */
    fun getQuizTraining(words: List<String>, quizType: QuizType) =
            if (quizCache?.quizData?.quizType == quizType && quizCache?.quizData?.words == words) quizCache else null

    fun cache(cache: QuizCache){
        clear()
        quizCache = cache
    }

    fun cache(cache: FlashcardCache){
        flashcardCache = cache
    }

    fun clear(){
        flashcardCache = null
        quizCache = null
    }
}
