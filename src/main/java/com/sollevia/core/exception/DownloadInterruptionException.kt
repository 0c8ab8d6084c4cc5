/*
 * Unchecked exception that carries only the message text it is given.
 */
package com.sollevia.core.exception

class DownloadInterruptionException(customMessage: String) : RuntimeException(customMessage)
