/*
 * Unchecked exception that pairs an ApiError with optional detail text; the message reads like
 * "TIME_OUT, null" when no detail is given.
 */
package com.sollevia.core.exception

import androidx.annotation.StringRes

class ApiException(
    val apiError: ApiError,
    val customMessage: String? = null
) : RuntimeException(apiError.name + ", " + customMessage) {

    val messageId: Int
        @StringRes
        get() = apiError.resourceId
}
