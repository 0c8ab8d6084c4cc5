/*
 * Wraps the level test service, the language service and the object parser for the result
 * presenter.
 */
package com.sollevia.tv5.alf.leveltest.result

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.LevelTestService
import com.sollevia.alf.exercise.model.data.LevelTestResultWrapper
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.tv5.alf.exercise.ObjectParser
import io.reactivex.Single
import javax.inject.Inject

class LevelTestResultModel @Inject constructor(
        private val levelTestService: LevelTestService,
        private val languageService: LanguageService,
        private val objectParser: ObjectParser
) : LevelTestResultContract.Model {
    override fun evaluateTest(): Single<LevelTestResultWrapper> {
        // The service is called only when the Single is subscribed, so the subscriber decides
        // which thread it runs on. Each new subscription calls the service again.
        return Single.create { emitter ->
            try {
                emitter.onSuccess(LevelTestResultWrapper(levelTestService.getResultData()))
            } catch (exception: Throwable) {
                // tryOnError passes any failure to the subscriber, and does not raise it again if
                // the subscriber has already disposed.
                emitter.tryOnError(exception)
            }
        }
    }

    override fun getLanguage(): Language = languageService.currentLanguage

    override fun parseValueObject(list: ValueWrappedObjectList): List<ExerciseObject> {
        return objectParser.parseValueWrappedObjectList(list)
    }

    override fun saveResult(level: Int) {
        levelTestService.finishTest(level)
    }
}
