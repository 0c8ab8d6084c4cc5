/*
 * Reads Parcelable values from a Bundle on both sides of API 33 by choosing the typed getter or
 * the deprecated one.
 */
package com.sollevia.core.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return when {
        // On older releases the untyped getter is used and the safe cast returns null when the
        // stored value is not a T.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }
}
