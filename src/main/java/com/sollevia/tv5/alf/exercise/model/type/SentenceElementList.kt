package com.sollevia.tv5.alf.exercise.model.type

import java.util.LinkedList

/**
 * The untyped text objects of one sentence, as Gson reads them.
 */
class SentenceElementList : LinkedList<Any?>()
