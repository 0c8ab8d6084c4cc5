/*
 * String helpers for casing, separators, hashing, email checks and joining lines.
 */
package com.sollevia.core.extension

import android.text.TextUtils
import android.util.Patterns
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Uppercases only the first character and lowercases the rest, e.g. "hELLO wORLD" becomes "Hello
 * world".
 */
fun String.toCapitalize(): String = if (length == 0) ""
else substring(0, 1).toUpperCase() + substring(1).toLowerCase()

fun String.spaceToUnderscore(): String {
    return this.replace(" ", "_")
}

@Throws(NoSuchAlgorithmException::class)
fun String.sha256(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    var result = ""
    for (b in digest) {
        result += String.format("%02x", b)
    }
    return result
}

fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Only the platform line separator is replaced, each one by a single space.
 */
fun String.unwrap(): String {
    return this.replace(System.lineSeparator(), " ")
}
