/*
 * Pairs a nullable list of untyped objects with a right-to-left flag.
 */
package com.sollevia.alf.exercise.model.data

class TranslatedObjects (
        val objects: List<Any?>?,
        val isRTL: Boolean
)
