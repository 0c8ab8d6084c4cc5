/*
 * Callback for reporting media playback progress as a float.
 */
package com.sollevia.tv5.alf.exercise

interface MediaProgressListener {
    fun onProgressUpdated(progress: Float)
}
