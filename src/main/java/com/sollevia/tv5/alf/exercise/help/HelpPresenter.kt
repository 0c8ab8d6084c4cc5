/*
 * Injectable help presenter that keeps its model and hands the logger to BasePresenter.
 */
package com.sollevia.tv5.alf.exercise.help

import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class HelpPresenter @Inject constructor(val model: HelpModel, logger: Logger) : BasePresenter<HelpContract.View>(logger), HelpContract.Presenter
