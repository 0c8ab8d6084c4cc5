/*
 * Builds Gson instances that can read and write Joda-Time values; every gson() call returns a new
 * Gson.
 */
package com.sollevia.core.gson

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GsonFactory @Inject constructor() {

    fun gson(): Gson {
        val builder = GsonBuilder()
        // Adapters must be registered before create(), because the Gson it returns is fixed.
        Converters.registerAll(builder)
        return builder.create()
    }

}
