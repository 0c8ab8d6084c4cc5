/*
 * Combines the text and style contracts so one type can require both.
 */
package com.sollevia.alf.exercise.model.`object`

interface StyledTextualObject : TextualObject, StyledObject
