/*
 * Declares a single back-press handler that returns a Boolean to its caller.
 */
package com.sollevia.tv5.alf.navigation

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
