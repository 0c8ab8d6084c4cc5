/*
 * Event carrying one class registration result; as a data class, equality compares that result.
 */
package com.sollevia.core.messages

import com.sollevia.alf.classes.service.ClassRegistrationResult

data class AddClassEvent(val result: ClassRegistrationResult)
