/*
 * Empty presenter for the level info screen; it only passes the logger to BasePresenter and
 * implements the contract.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection.levelDetails

import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter

import javax.inject.Inject

class LevelInfoFragmentPresenter @Inject constructor(logger: Logger) : BasePresenter<LevelInfoContract.View>(logger), LevelInfoContract.Presenter
