/*
 * Gives each session callback declared here an empty default, so subclasses override only the
 * events they need. Only a failed start does anything, and it logs a generic message.
 */
package com.sollevia.tv5.alf.exercise.media.chromecast

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.sollevia.core.extension.Logger

/**
 * The logger is a public property, so subclasses such as ChromecastService can log with it.
 */
abstract class SimpleSessionManagerListener<T: Session>(val logger: Logger) : SessionManagerListener<T> {
    override fun onSessionStartFailed(session: T, error: Int) {
        logger.error("Failed to start chromecast session")
    }

    override fun onSessionEnded(session: T, error: Int) {}

    override fun onSessionEnding(session: T) {}

    override fun onSessionResumeFailed(session: T, error: Int) {}

    override fun onSessionResumed(session: T, wasSuspended: Boolean) {}

    override fun onSessionResuming(session: T, sessionId: String) {}

    override fun onSessionStarted(session: T, sessionId: String) {}

    override fun onSessionStarting(session: T) {}

    override fun onSessionSuspended(session: T, reason: Int) {}
}
