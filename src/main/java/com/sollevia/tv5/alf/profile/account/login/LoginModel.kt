/*
 * Wraps blocking account calls in RxJava Singles for the login presenter. Each Single runs its
 * work synchronously on the subscribing thread, once per subscription. Any exception, including
 * one thrown during sync after authentication succeeds, is delivered with tryOnError, which drops
 * it if the subscriber has already disposed.
 */
package com.sollevia.tv5.alf.profile.account.login

import com.sollevia.alf.account.AccountService
import com.sollevia.tv5.alf.service.SyncService
import io.reactivex.Single
import javax.inject.Inject

class LoginModel @Inject constructor(
        private val accountService: AccountService,
        private val syncService: SyncService
) : LoginContract.Model {

    override fun logIn(login: String, password: String): Single<String> {
        return Single.create {
            try {
                val authentication = accountService.authenticate(login, password)
                // An empty authentication result triggers a full sync and a word download before
                // success is emitted. A non-empty result is emitted straight away with no sync.
                if (authentication.isEmpty()) {
                    syncService.synchronize()
                    syncService.downloadWords(true)
                }
                it.onSuccess(authentication)
            } catch (e: Exception) {
                it.tryOnError(e)
            }
        }
    }

    override fun requestPasswordReset(email: String): Single<String> =
        Single.create {
            try {
                val passwordResetResult = accountService.requestPasswordReset(email)
                it.onSuccess(passwordResetResult)
            } catch (exception: Exception) {
                it.tryOnError(exception)
            }
        }
}
