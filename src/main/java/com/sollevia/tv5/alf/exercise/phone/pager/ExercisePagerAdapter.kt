/*
 * Turns a series' exercise list into pager pages, one fragment per exercise, picked by the
 * exercise's converted type. Each fragment gets the series id, the exercise id, a 1-based number,
 * and whether it is the last page. FragmentStatePagerAdapter can restore fragments from saved
 * state without calling getItem. For that reason, instantiateItem rather than getItem gives each
 * page the shared ExercisePagerPresenter.
 */
package com.sollevia.tv5.alf.exercise.phone.pager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.exercise.model.type.ExerciseType
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.Exercise1Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise3.Exercise3Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise6.Exercise6Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise7.Exercise7Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment

/**
 * seriesId and the presenter are shared by every page; the exercises list sets the order and
 * number of pages.
 */
class ExercisePagerAdapter(
		val seriesId: String,
		val exercises: List<BaseExercise>,
		fragmentManager: FragmentManager,
		val exercisePagerPresenter: ExercisePagerPresenter
) : FragmentStatePagerAdapter(fragmentManager) {

	/**
	 * Each exercise must have a non-null id and a convertedType from TYPE_1 to TYPE_15; otherwise
	 * this throws. In a list of three exercises, position 0 gives number 1 with lastExercise
	 * false, and position 2 gives number 3 with lastExercise true.
	 */
	override fun getItem(position: Int): Fragment {
		val exercise = exercises[position]
		// Compared against the last index, so in a one-exercise list the only page is marked last.
		val lastExercise = position == exercises.size - 1

		return when (exercise.convertedType) {
			ExerciseType.TYPE_1 -> Exercise1Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_2 -> Exercise2Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_3 -> Exercise3Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_4 -> Exercise4Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_5 -> Exercise5Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_6 -> Exercise6Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_7 -> Exercise7Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_8 -> Exercise8Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_9 -> Exercise9Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_10 -> Exercise10Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_11 -> Exercise11Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_12 -> Exercise12Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_13 -> Exercise13Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_14 -> Exercise14Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			ExerciseType.TYPE_15 -> Exercise15Fragment.newInstance(seriesId, exercise.id!!, position + 1, lastExercise)
			else -> throw RuntimeException()
		}

	}

	/**
	 * One page per exercise; the lastExercise check in getItem depends on this same size.
	 */
	override fun getCount() = exercises.size

	/**
	 * Pages that are not a BaseExerciseFragment are returned without a master presenter.
	 */
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		// Returns either a new fragment from getItem or the one the fragment manager already holds
		// or restored.
		val item = super.instantiateItem(container, position)
		(item as? BaseExerciseFragment)?.masterPresenter = exercisePagerPresenter
		return item
	}

}
