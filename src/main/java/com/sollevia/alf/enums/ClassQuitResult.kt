/*
 * Maps each outcome of leaving a class to its string key, exposed as value.
 */
package com.sollevia.alf.enums

enum class ClassQuitResult(val value: String) {

    Success("class_registration_removed"),
    NotRegistered("class_registration_not_exists"),
    UnknownClass("unknown_class"),
    Unauthorized("unauthorized")
}
