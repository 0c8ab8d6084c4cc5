/*
 * Presenter for the all-trainings screen, which reads the display language and training list from
 * TcfHomeModel. It also sends the screen-view tracking event through AtInternetTrackingService
 * when the view starts.
 */
package com.sollevia.tv5.alf.tcf.allTrainingList

import com.sollevia.alf.enums.Language
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.profile.account.login.LoginContract
import com.sollevia.tv5.alf.tcf.TcfHomeModel

import javax.inject.Inject

class AllTrainingListPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: TcfHomeModel,
    logger: Logger
) : BasePresenter<LoginContract.View>(logger), TcfAllTrainingListContract.Presenter {

    /**
     * Both getters read the model on every access instead of keeping a copy, so callers see the
     * model's current value.
     */
    override val language: Language
        get() = model.language

    override val trainingList: TcfTrainingResponses
        get() = model.training

    /**
     * Called from the fragment's onCreate, so the event is sent once for each fragment creation.
     */
    override fun onCreateView() {
        atInternetTrackingService.tcfAllTrainingScreen()
    }

}
