/*
 * Holds the logging switch and base URL read when building API clients.
 */
package com.sollevia.core

class Config(val enableLogging: Boolean, val baseUrl: String)
