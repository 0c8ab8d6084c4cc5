/*
 * Holds a result comment as a list of text objects, with no logic.
 */
package com.sollevia.alf.tcf.model

data class Comment(val value: List<TextObject>)
