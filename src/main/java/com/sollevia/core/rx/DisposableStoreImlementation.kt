/*
 * Collects disposables in one CompositeDisposable so that destroy can dispose all of them at once.
 */
package com.sollevia.core.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A DisposableStore default implementation.
 */
open class DisposableStoreImlementation : DisposableStore {
    private var compositeDisposable = CompositeDisposable()

    override fun store(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun destroy() {
        compositeDisposable.dispose()
        // A disposed CompositeDisposable disposes anything added later, so a fresh one keeps the
        // store usable after destroy.
        compositeDisposable = CompositeDisposable()
    }
}
