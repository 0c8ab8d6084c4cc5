/*
 * Event with a selection flag and string values, which default to an empty list.
 */
package com.sollevia.core.messages

class ParcourSelectedEvent(val isSelected: Boolean, val paramValues: List<String> = listOf())
