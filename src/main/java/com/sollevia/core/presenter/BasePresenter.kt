/*
 * Keeps the attached view only through a weak reference, so the presenter does not hold the view
 * alive, and turns failures into view calls. It inherits a disposable store for its subscriptions.
 */
package com.sollevia.core.presenter

import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.mvp.BaseContract
import com.sollevia.core.rx.DisposableStoreImlementation
import java.lang.ref.WeakReference

abstract class BasePresenter<T : BaseContract.BaseView>(val logger : Logger) : DisposableStoreImlementation(), BaseContract.BasePresenter {

    private var weakView: WeakReference<T>? = null

    fun attachView(view: T) {
        this.weakView = WeakReference(view)
    }

    fun detachView() {
        // Clears the referent but keeps the wrapper, so view reads null until attachView is called
        // again.
        weakView?.clear()
    }

    val view: T?
        get() = weakView?.get()

    @JvmName("currentView")
    fun getView(): T? = view

    fun handleThrowable(e: Throwable) {
        logger.error(e)
        view?.hideProgress()
        if (e is ApiException) {
            // The elvis return fires only when no view is attached. In both branches nothing runs
            // after it.
            view?.showError(e.apiError) ?: return
        } else {
            view?.showGeneralError()
        }
    }
}
