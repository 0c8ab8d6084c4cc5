/*
 * Holds whether a class registration succeeded, plus its message.
 */
package com.sollevia.alf.classes.service

class ClassRegistrationResult(val success: Boolean, val message: String)
