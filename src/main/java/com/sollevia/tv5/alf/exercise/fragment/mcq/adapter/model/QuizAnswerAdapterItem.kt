/*
 * One answer option with its correctness, first-text type and url, and translations; only
 * isSelected can change.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model

import com.sollevia.alf.exercise.model.data.TranslatedLink

class QuizAnswerAdapterItem (val isCorrect: Boolean,
                             val type:String?,
                             val url:String?,
                             val translations:TranslatedLink,
                             var isSelected: Boolean = false)
