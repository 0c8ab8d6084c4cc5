/*
 * Declares the model, view and presenter roles behind the base activity. Synchronization and the
 * external-storage download flag pass from model through presenter to view.
 */
package com.sollevia.core.view

import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single

interface BaseActivityContract {
    interface Model {
        fun synchronize(): Single<Unit>
        fun isExternalStorageDownloadSelected(): Boolean
    }

    interface View : BaseContract.BaseView

    interface Presenter : BaseContract.BasePresenter {
        fun synchronize()
        fun onResume()
        fun onPause()
        fun isExternalStorageDownloadSelected(): Boolean
    }
}
