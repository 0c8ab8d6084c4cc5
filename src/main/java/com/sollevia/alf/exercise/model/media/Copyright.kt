package com.sollevia.alf.exercise.model.media

import com.sollevia.tv5.alf.exercise.model.data.TextValue

import java.util.LinkedList

/**
 * Ordered list of translated text entries; subclassing lets it be named as a field type.
 */
class Copyright : LinkedList<TextValue>()
