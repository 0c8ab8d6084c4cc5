/*
 * Singleton wrapper that writes to Timber under the "logger" tag only while config.enableLogging
 * is true; the flag is checked on every call rather than once.
 */
package com.sollevia.core.extension

import com.sollevia.core.Config
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Logger @Inject constructor(val config: Config) {

    fun error(e: Throwable) {
        if (config.enableLogging) {
            Timber.tag("logger").e(e, e.message)
        }
    }

    fun error(text: String) {
        if (config.enableLogging) {
            Timber.tag("logger").e(text)
        }
    }

    fun debug(text: String) {
        if (config.enableLogging) {
            Timber.tag("logger").d(text)
        }
    }
}
