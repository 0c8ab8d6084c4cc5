/*
 * Bundles a quiz session's content and progress counters so it can be kept and restored as one
 * value; all fields are read-only, but toRepeatIds is a mutable HashSet whose contents can still
 * change through any holder of it.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.alf.exercise.model.data.HtmlTranslatedText
import com.sollevia.alf.series.model.Series
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem

class QuizCache(val series: Series?,
                val quizData: QuizDataObject?,
                val quizzes: List<QuizAdapterItem>,
                val instructionText: HtmlTranslatedText?,
                val toRepeatIds: HashSet<String>,
                val nextCheckpointNumber: Int,
                val checkpointPeriod: Int,
                val gameSize: Int,
                val isPenaltyIteration: Boolean)
