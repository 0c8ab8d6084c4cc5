package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

/**
 * A question matched with an answer; two pairs are equal when they hold the same two items.
 */
data class Exercise4PairedItem(val question: Exercise4NotPairedItem, val answer: Exercise4NotPairedItem)
