/*
 * Holds one deep-link string given at construction.
 */
package com.sollevia.tv5.alf.profile.myNotifications

class OpenSearchEvent(deepLink: String) {
    /**
     * A public var, so callers may replace it afterwards.
     */
    var deepLink = ""

    init {
        this.deepLink = deepLink
    }
}
