/*
 * Declares the base contracts for views, presenters and models. Views receive progress, error and
 * close calls. Models expose loadAsync and loadListAsync to turn a blocking operation into a
 * Single.
 */
package com.sollevia.core.mvp

import com.sollevia.core.exception.ApiError

import io.reactivex.Single

interface BaseContract {
    interface BasePresenter
    interface BaseView {
        fun showProgress()

        fun hideProgress()

        fun closeCurrentView()

        fun showError(apiError: ApiError)

        fun showGeneralError()

        fun showErrorMessage(resource: Int)

        fun showErrorMessage(message: String?)

        /**
         * Nullable, so a view may report that its pause state is unknown.
         */
        fun isPaused(): Boolean?
    }

    interface BaseModel {
        fun <T> loadAsync(operation: () -> T): Single<T>
        fun <T> loadListAsync(operation: () -> List<T>): Single<List<T>>
    }
}
