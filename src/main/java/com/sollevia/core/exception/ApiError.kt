/*
 * Maps each API failure kind to the string resource shown to the user; every constant except
 * TERMINATED_STEPS shares the general server error text.
 */
package com.sollevia.core.exception

import androidx.annotation.StringRes
import com.sollevia.tv5.api.R

enum class ApiError(@StringRes val resourceId: Int) {
    GENERAL_ERROR(R.string.general_server_error),
    INVALID_SERVER_RESPONSE(R.string.general_server_error),
    UNKNOWN_EXERCISE_TYPE(R.string.general_server_error),
    UNKNOWN_OBJECT_TYPE(R.string.general_server_error),
    TERMINATED_STEPS(R.string.api_terminated_steps_msg),
    TIME_OUT(R.string.general_server_error),
    NETWORK_ERROR(R.string.general_server_error)
}
