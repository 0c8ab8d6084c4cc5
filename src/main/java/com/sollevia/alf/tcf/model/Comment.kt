package com.sollevia.alf.tcf.model

import com.sollevia.tv5.alf.exercise.model.`object`.TextObject

/**
 * The comment text is held as a list of text objects.
 */
data class Comment(val value: List<TextObject>)
