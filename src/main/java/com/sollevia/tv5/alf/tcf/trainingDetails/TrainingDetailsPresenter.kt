/*
 * Presenter for the training details screen. It sends the series name to analytics tracking and
 * forwards the language and training lookups to TcfHomeModel without transforming them.
 */
package com.sollevia.tv5.alf.tcf.trainingDetails

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfTrainingResponse
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.profile.account.login.LoginContract
import com.sollevia.tv5.alf.tcf.TcfHomeModel
import javax.inject.Inject

class TrainingDetailsPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: TcfHomeModel,
    logger: Logger
) : BasePresenter<LoginContract.View>(logger), TrainingDetailsContract.Presenter {

    override fun onCreateView(serieName: String) {
        atInternetTrackingService.tcfTraining(serieName)
    }

    override fun getLanguage(): Language {
        return model.language
    }

    /**
     * Returns whatever the model finds for the id, including null, which the fragment handles with
     * safe calls.
     */
    fun getTrainingById(id: String): TcfTrainingResponse? {
        return model.getTrainingById(id)
    }
}
