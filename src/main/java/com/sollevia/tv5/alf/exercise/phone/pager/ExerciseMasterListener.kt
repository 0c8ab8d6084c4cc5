/*
 * Exposes one read-only ExerciseStatus; listeners are registered per exercise through the pager
 * Presenter's registerMasterListener.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import com.sollevia.alf.series.model.ExerciseStatus

interface ExerciseMasterListener {

	val exerciseStatus: ExerciseStatus
}
