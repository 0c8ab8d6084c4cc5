/*
 * Lets an answer row select answers, count and read them, and report the result to its adapter.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

interface AnswerSelectionListener {
	fun selectAnswer(position: Int)
	fun getSelectedAnswersCount(): Int
	fun getAnswers(): List<QuizAnswerAdapterItem>
	fun showResult()
}
