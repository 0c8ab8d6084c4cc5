/*
 * Wraps blocking work in RxJava Singles for model classes. The operation runs on each subscription
 * rather than at call time, and its result or exception becomes the Single's success or error.
 */
package com.sollevia.core.model

import com.sollevia.core.mvp.BaseContract

import io.reactivex.Single
import io.reactivex.SingleEmitter

abstract class BaseModel : BaseContract.BaseModel {

    override fun <T> loadAsync(operation: () -> T): Single<T> {
        return Single.create { emitter: SingleEmitter<T> ->
            try {
                // A null result fails the !! check; the NullPointerException is caught below and
                // emitted as an error.
                emitter.onSuccess(operation()!!)
            } catch (e: Exception) {
                // tryOnError drops the error if the subscriber is already disposed, so it does not
                // reach RxJava's global error handler.
                emitter.tryOnError(e)
            }
        }
    }

    override fun <T> loadListAsync(operation: () -> List<T>): Single<List<T>> {
        return Single.create { emitter: SingleEmitter<List<T>> ->
            try {
                emitter.onSuccess(operation())
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }

}
