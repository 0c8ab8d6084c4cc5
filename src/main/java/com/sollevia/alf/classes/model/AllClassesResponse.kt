/*
 * Wraps a nullable list of work groups in a single field.
 */
package com.sollevia.alf.classes.model

data class AllClassesResponse(var classes: List<WorkGroup>?)
