/*
 * Adds this disposable to the given store so it can be chained after a subscribe call.
 */
package com.sollevia.core.extension

import com.sollevia.core.rx.DisposableStore
import io.reactivex.disposables.Disposable

fun Disposable.store(disposableStore: DisposableStore) {
    disposableStore.store(this)
}
