/*
 * Wraps synchronous ClassesService calls in RxJava Singles for the presenter, and reads the
 * current language from LanguageService directly. Each Single runs its service call only when
 * subscribed, on whatever thread the subscription uses. Any thrown Throwable becomes an error
 * signal.
 */
package com.sollevia.tv5.alf.profile.classes

import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassesService
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import io.reactivex.Single
import javax.inject.Inject

class ClassesModel @Inject constructor(
    private val languageService: LanguageService,
    private val classesService: ClassesService
) : ClassesContract.Model {

    override fun getSelectedLanguage(): Language = languageService.getCurrentLanguage()

    override fun getClasses(): Single<List<WorkGroup>> = Single.create<List<WorkGroup>> { emitter ->
        try {
            val classes = classesService.classes
            emitter.onSuccess(classes)
        } catch (e: Throwable) {
            // tryOnError drops the error if the subscriber has already disposed, instead of
            // sending it to the global RxJava error handler.
            emitter.tryOnError(e)
        }
    }

    override fun registerToClass(code: String): Single<RegisterToClassResponse> {
        return Single.create { emitter ->
            try {
                val response = classesService.registerToClass(code)
                emitter.onSuccess(response)
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
    }

}
