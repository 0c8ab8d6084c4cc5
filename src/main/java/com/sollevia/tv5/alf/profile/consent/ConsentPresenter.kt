/*
 * Presenter with no behavior of its own; ConsentActivity uses it as its disposable store and
 * destroys it.
 */
package com.sollevia.tv5.alf.profile.consent

import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class ConsentPresenter @Inject constructor(
    val model: ConsentModel,
    logger: Logger
) : BasePresenter<ConsentContract.View>(logger), ConsentContract.Presenter {

}
