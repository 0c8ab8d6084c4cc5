/*
 * Positions count answers from 0 in the list the caller holds, which must become the returned list
 * after each reorder. nextCheckpoint is a count of answers, so a checkpoint is reached when
 * position + 1 reaches it or at the last word. forceState restores all four fields and copies the
 * given set.
 */
package com.sollevia.core.utils

import com.sollevia.core.config.VocabularyConfig
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService

/**
 * Decides the order of the words of a vocabulary game (quiz or flashcards). Words answered wrong
 * are collected until the next checkpoint (every checkpointPeriod answers, and at the end of the
 * list); there they are put again right after the answered ones, the weakest (lowest Leitner
 * level) first. These repeats make the penalty iteration, during which the game is longer by
 * their count; once it is over, the game size takes them in and collecting starts again.
 */
class GameWordsDistributor(
    var gameSize: Int,
    private val leitnerService: LeitnerService,
    private val logger: Logger
) {
    var checkpointPeriod: Int = VocabularyConfig.GameCheckpointPeriod
        private set
    var nextCheckpoint: Int = checkpointPeriod
        private set
    var wordsForSwapping: HashSet<String> = hashSetOf()
        private set
    var isPenaltyIteration: Boolean = false
        private set

    fun forceState(checkpointPeriod: Int, nextCheckpointNumber: Int, toRepeatIds: HashSet<String>, isPenaltyIteration: Boolean) {
        this.checkpointPeriod = checkpointPeriod
        this.nextCheckpoint = nextCheckpointNumber
        this.wordsForSwapping = HashSet(toRepeatIds)
        this.isPenaltyIteration = isPenaltyIteration
    }

    /**
     * Returns the new order of the word ids when the answer at position reaches a checkpoint with
     * words to repeat, otherwise null.
     */
    fun onAnswerProvided(position: Int, wordIds: List<String>, isCorrectOrSkipped: Boolean): List<String>? {
        // Wrong answers given during the repeats are not collected. A position outside the list
        // adds nothing, and a word missed twice is kept once.
        if (!isCorrectOrSkipped && !isPenaltyIteration) wordIds.getOrNull(position)?.let { wordsForSwapping.add(it) }
        // E.g. with a period of 5, positions 0 to 3 return here and position 4 is a checkpoint.
        if (position + 1 < nextCheckpoint && position < wordIds.lastIndex) return null

        if (isPenaltyIteration) {
            // End of the repeats: they become part of the game
            gameSize += wordsForSwapping.size
            wordsForSwapping = hashSetOf()
            isPenaltyIteration = false
            nextCheckpoint = position + 1 + checkpointPeriod
            return null
        }
        if (wordsForSwapping.isEmpty()) {
            nextCheckpoint = position + 1 + checkpointPeriod
            return null
        }

        val answered = wordIds.take(position + 1)
        val levels = leitnerService.getWords(wordsForSwapping.toList()).associate { it.id.toString() to it.level }
        // Words with no Leitner level count as level 0 and go first, and equal levels keep their
        // answer order.
        val repeats = answered.distinct().filter { it in wordsForSwapping }.sortedBy { levels[it] ?: 0 }
        isPenaltyIteration = true
        // Trace: take words a to g with b and d wrong and a period of 5. At position 4 the list
        // becomes a b c d e, then the repeats d b (d at level 0, b at level 2), then f g, and the
        // checkpoint becomes 7. So position 6 ends the repeats, gameSize grows by 2 and the next
        // checkpoint is 12.
        nextCheckpoint = position + 1 + repeats.size
        logger.debug("GameWordsDistributor: ${repeats.size} words to repeat after position $position")
        return answered + repeats + wordIds.drop(position + 1)
    }
}
