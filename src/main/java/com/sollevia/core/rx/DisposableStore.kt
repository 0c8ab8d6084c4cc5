package com.sollevia.core.rx

import io.reactivex.disposables.Disposable

/**
 * Use this store when you need the ability to unsubscribe all subscriptions at once.
 * e.g. Presenters, ViewModels, etc...
 */
interface DisposableStore {
    fun store(disposable: Disposable)
    fun destroy()

    companion object {
        // A no-op store for callers that need a DisposableStore but never cancel anything.
        val empty: DisposableStore = object : DisposableStore {
            override fun store(disposable: Disposable) {
                // Do nothing
            }

            override fun destroy() {
                // Do nothing
            }
        }
    }
}
