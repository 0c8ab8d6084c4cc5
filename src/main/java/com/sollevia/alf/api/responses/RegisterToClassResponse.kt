/*
 * Every field starts null, so callers check name and error for null before using them.
 */
package com.sollevia.alf.api.responses

/**
 * The class name is set when the registration succeeded; otherwise the error list holds the names
 * of string resources describing why. The code is the class code that was asked for.
 */
class RegisterToClassResponse {
    var code: String? = null
    var name: String? = null
    var error: List<String>? = null
}
