package com.sollevia.alf.api.requests

/**
 * One favourite series of the user, by series id.
 */
data class ApiFavouriteItem(val id: Int)
