/*
 * Splits the classes screen into view, presenter and model. The presenter pulls classes and
 * registration responses from the model as Singles. It then pushes results, progress and
 * empty-state changes to the view. Presenter methods return nothing and report back only through
 * the view.
 */
package com.sollevia.tv5.alf.profile.classes

import com.sollevia.alf.api.responses.RegisterToClassResponse
import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface ClassesContract {

    interface View : BaseContract.BaseView {
        fun hideNoContentMessage()
        fun displayNoContentMessage()
        fun displayClasses(classes: List<WorkGroup>)
        fun displayHomework(workGroup: WorkGroup)
        fun goBack()
        /**
         * Carries a success flag plus the text to show for it.
         */
        fun displayClassRegistrationResult(result: ClassRegistrationResult)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun getClasses()
        fun getSelectedLanguage(): Language
        fun registerToClass(code: String)
    }

    interface Model {
        fun getClasses(): Single<List<WorkGroup>>
        fun getSelectedLanguage(): Language
        fun registerToClass(code: String): Single<RegisterToClassResponse>
    }
}
