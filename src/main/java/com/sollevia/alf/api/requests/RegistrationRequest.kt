/*
 * Bundles a new account's name, mail, password and lg value with lists of favourite, history and
 * Leitner word items.
 */
package com.sollevia.alf.api.requests

data class RegistrationRequest(val name: String,
                               val mail: String,
                               val password: String,
                               val lg: String,
                               val favorites: List<ApiFavouriteItem>,
                               val dashboard: List<ApiHistoryItem>,
                               val word: List<ApiLeitnerWordItem>)
