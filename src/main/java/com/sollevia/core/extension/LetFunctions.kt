/*
 * Null-guarded calls for two or three values: the block runs only when every argument is non-null,
 * and otherwise null is returned; the block may also return null itself.
 */
package com.sollevia.core.extension

inline fun <T : Any, B : Any, R : Any> bilet(
        a: T?, b: B?,
        function: (T, B) -> R?
): R? {
    return if (a != null && b != null) function(a, b) else null
}

/**
 * bilet with the receiver as first argument: `a.bilet(b) { a, b -> }`.
 */
@JvmName("biletReceiver")
inline fun <T : Any, B : Any, R : Any> T?.bilet(
        b: B?,
        function: (T, B) -> R?
): R? = bilet(this, b, function)

inline fun <T : Any, B : Any, C: Any, R : Any> trilet(
        a: T?, b: B?, c: C?,
        function: (T, B, C) -> R?
): R? {
    return if (a != null && b != null && c != null) function(a, b, c) else null
}
