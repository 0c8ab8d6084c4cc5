/*
 * Extension helpers that set which RxJava schedulers a stream subscribes on and delivers to, plus
 * an emitter guard and a fire-and-forget runner. In each pair, subscribeOn picks where upstream
 * work starts and observeOn picks where downstream operators and subscribers get items.
 */
package com.sollevia.core.extension

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Work runs on the io pool and results arrive on the Android main thread, so subscribers can touch
 * views.
 */
fun <T> Observable<T>.ioMain(): Observable<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.ioMain(): Single<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.newThreadMain(): Observable<T> = this
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.computationIo(): Observable<T> = this
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.io())

fun <T> Single<T>.computationIo(): Single<T> = this
        .subscribeOn(Schedulers.computation())
        .observeOn(Schedulers.io())

fun <T> Observable<T>.doInIo(): Observable<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

fun <T> Single<T>.doInIo(): Single<T> = this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

/**
 * Once the subscriber has disposed, the error is dropped rather than passed to onError.
 */
fun <T> SingleEmitter<T>.onErrorIfNotDisposed(e: Throwable) {
    if (!this.isDisposed) {
        onError(e)
    }
}

/**
 * Subscribes on a new thread with do-nothing consumers, so failures are only logged through
 * Timber; the returned Disposable is the only way to cancel.
 */
fun <T> Single<T>.justRun(): Disposable {
    return this.subscribeOn(Schedulers.newThread())
            .doOnError { Timber.e(it) }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
}
