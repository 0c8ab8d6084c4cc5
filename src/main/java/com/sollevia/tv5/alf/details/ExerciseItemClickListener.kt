/*
 * Callback for exercise item clicks; the companion's empty instance is a listener that ignores
 * every click.
 */
package com.sollevia.tv5.alf.details

import com.sollevia.alf.series.model.ExerciseItem

interface ExerciseItemClickListener {
    fun exerciseItemClicked(exerciseItem: ExerciseItem, isFirst: Boolean)

    companion object {
        val empty = object : ExerciseItemClickListener {
            override fun exerciseItemClicked(exerciseItem: ExerciseItem, isFirst: Boolean) {
            }
        }
    }
}
