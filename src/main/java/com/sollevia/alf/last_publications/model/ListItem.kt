/*
 * Shared id and type for list entries, both null unless overridden.
 */
package com.sollevia.alf.last_publications.model

interface ListItem {
    val id: String? get() = null
    val type: String? get() = null
}
