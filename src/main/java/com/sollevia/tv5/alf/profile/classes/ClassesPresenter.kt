/*
 * Drives the classes screen. It loads classes and registers to a class through the model, showing
 * progress while each request runs and hiding it on both success and error. Row clicks arrive
 * here, since the presenter is the adapter's listener, and open that class's homework. A
 * registration response becomes a success flag and a message in the selected language.
 */
package com.sollevia.tv5.alf.profile.classes

import android.content.Context
import android.content.res.Resources
import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.getResIdByName
import com.sollevia.core.extension.getResourcesByLanguage
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import javax.inject.Inject

class ClassesPresenter @Inject constructor(
    private val model: ClassesModel,
    private val context: Context,
    logger: Logger
) : BasePresenter<ClassesContract.View>(logger), ClassesContract.Presenter, ClassesClickedListener {

    override fun getSelectedLanguage(): Language = model.getSelectedLanguage()

    override fun getClasses() {
        view?.showProgress()
        model.getClasses()
            .ioMain()
            .subscribe({ classes ->
                view?.hideProgress()
                view?.displayClasses(classes)

                if (classes.isEmpty()) {
                    view?.displayNoContentMessage()
                } else {
                    view?.hideNoContentMessage()
                }
            }, { error ->
                logger.error(error)
                view?.hideProgress()
                // A load failure shows the same no-content message as an empty list, with no error
                // text.
                view?.displayNoContentMessage()
            }).store(this)
    }

    override fun registerToClass(code: String) {
        view?.showProgress()
        model.registerToClass(code)
            .ioMain()
            .subscribe({ result ->
                view?.hideProgress()
                view?.displayClassRegistrationResult(handleClassRegistrationResponse(result))
            }, { error ->
                logger.error(error)
                view?.hideProgress()
                // Only a failed call gives this generic error; error entries inside a response are
                // handled by handleClassRegistrationResponse.
                view?.showErrorMessage(R.string.general_error)
            })
            .store(this)
    }

    override fun onClassesClicked(workGroup: WorkGroup) {
        view?.displayHomework(workGroup)
    }

    /**
     * Starts from the generic error text. If the first error entry names a string resource, that
     * text replaces it, formatted with the response code. The success text then overrides both
     * whenever the response carries a name. For example, a response named "Math" succeeds even if
     * it also lists errors. A response with no name gives isSuccess false with the best error text
     * found.
     */
    private fun handleClassRegistrationResponse(response: RegisterToClassResponse?): ClassRegistrationResult {

        val resources: Resources = context.getResourcesByLanguage(getSelectedLanguage())

        var className: String? = null
        var isSuccess = true

        var errorText = resources.getString(R.string.general_error)

        // The first error entry is the name of a string resource describing it
        response?.error?.firstOrNull()?.let { errorName ->
            val resId = context.getResIdByName(errorName, "string")
            // An id of 0 is treated as no matching resource, and the generic text is kept.
            if (resId == 0) return@let
            val customErrorText = resources.getString(
                resId,
                response.code
            )
            errorText = customErrorText
        }

        response?.name?.let {
            className = it
        }

        if (response == null || className == null) {
            isSuccess = false
        } else {
            errorText = resources.getString(R.string.add_class_toast_ok, className)
        }

        return ClassRegistrationResult(isSuccess, errorText)
    }

}
