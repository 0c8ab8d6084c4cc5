/*
 * A 2xx response yields its body, which may be null; any other status throws ApiException with
 * INVALID_SERVER_RESPONSE.
 */
package com.sollevia.core.extension

import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import retrofit2.Response

fun <T> Response<T>.getBody(): T? {
    return if (this.isSuccessful)
        body()
    else {
        throw ApiException(ApiError.INVALID_SERVER_RESPONSE)
    }
}
