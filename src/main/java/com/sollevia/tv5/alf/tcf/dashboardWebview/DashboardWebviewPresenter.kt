/*
 * Presenter for the dashboard web view that only passes the logger to BasePresenter and adds no
 * behaviour.
 */
package com.sollevia.tv5.alf.tcf.dashboardWebview

import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter

import javax.inject.Inject

class DashboardWebviewPresenter @Inject constructor(logger: Logger) :
    BasePresenter<DashboardWebviewContract.View>(logger), DashboardWebviewContract.Presenter
