package com.sollevia.alf.api.requests

/**
 * One change to the user's favourites: like is 1 to add the series, 0 to remove it.
 */
data class FavoriteUpdateItem(val id: Int, val like: Int)
