/*
 * Adds a callback for discarding a matched pair to the item callbacks.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

interface Exercise4PairedItemListener : Exercise4NotPairedItemListener {
    fun matchingDiscarded(item: Exercise4PairedItem)
}
