/*
 * Turns any object into a map from property name to value through Kotlin reflection.
 */
package com.sollevia.core.extension

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
fun <T : Any> T.toMap(includeNulls:Boolean = false): Map<String, Any?> =
    this::class.memberProperties
        .filter { includeNulls || (it as KProperty1<T, *>).get(this) != null }
        .associate {
            it.name to (it as KProperty1<T, *>).get(this)?.let { value -> if (value::class.isData) value.toMap() else value }
        }
