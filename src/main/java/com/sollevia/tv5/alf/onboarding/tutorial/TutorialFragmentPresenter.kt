/*
 * Presenter for a tutorial page with no behaviour of its own; the fragment uses it only as its
 * disposable store.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class TutorialFragmentPresenter @Inject constructor(
    logger: Logger
) : BasePresenter<TutorialFragmentContract.View>(logger), TutorialFragmentContract.Presenter
