/*
 * Bridges Play services Task callbacks into RxJava. Each converter registers success, failure and
 * cancel listeners on the task inside its create block, so the task's outcome reaches the
 * subscriber as a value or an error.
 */
package com.sollevia.core.extension

import com.google.android.gms.tasks.Task
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

fun <T> Task<T>.toObservable(): Observable<T> {
    return Observable.create<T> { emitter ->
        addOnSuccessListener {
            Timber.e("HERE")
            // RxJava rejects null items, so a null task result is turned into an error instead.
            if (it != null) {
                emitter.onNext(it)
            } else {
                emitter.onError(NullPointerException())
            }
        }
        addOnFailureListener {
            Timber.e("HERE")
            emitter.onError(it)
        }
        // A cancelled task carries no exception of its own, so a generic ApiException is raised.
        addOnCanceledListener {
            Timber.e("HERE")
            emitter.onError(ApiException(ApiError.GENERAL_ERROR))
        }
        // Fires after every outcome: after success it ends the stream, and after an error the
        // emitter has already terminated and ignores it.
        addOnCompleteListener {
            emitter.onComplete()
        }
    }
}

fun <T> Task<T>.toSingle(): Single<T> {
    // There is no complete listener here, because onSuccess already terminates a Single.
    return Single.create<T> { emitter ->
        addOnSuccessListener {
            Timber.e("HERE")
            if (it != null) {
                emitter.onSuccess(it)
            } else {
                emitter.onError(NullPointerException())
            }
        }
        addOnFailureListener {
            Timber.e("HERE")
            emitter.onError(it)
        }
        addOnCanceledListener {
            Timber.e("HERE")
            emitter.onError(ApiException(ApiError.GENERAL_ERROR))
        }
    }
}
