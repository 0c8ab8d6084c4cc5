/*
 * Holds one mutable deep-link string as a standalone object.
 */
package com.sollevia.tv5.alf.profile.myNotifications

class DeeplinkEvent (var deepLink: String)
