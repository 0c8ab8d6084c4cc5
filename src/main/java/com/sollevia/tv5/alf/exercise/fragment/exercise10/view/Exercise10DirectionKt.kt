/*
 * Turns a parsed question's integer direction field into the direction enum, with the file's JVM
 * class name fixed for Java callers.
 */
@file:JvmName("Exercise10DirectionKt")

package com.sollevia.tv5.alf.exercise.fragment.exercise10.view

import com.sollevia.tv5.alf.exercise.model.type.Exercise10ParsedQuestion

fun Exercise10ParsedQuestion.directionParsed(): Exercise10Direction {
    return Exercise10Direction.fromIntValue(value = direction)
}
