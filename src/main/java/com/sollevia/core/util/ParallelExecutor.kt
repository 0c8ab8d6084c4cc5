/*
 * Runs queued lambdas at the same time on a pool with one thread per action and blocks the caller
 * until they are done. Callers append actions first, then call executeAndWait once. A
 * CountDownLatch sized to the action count is counted down for an action when it succeeds, fails
 * with a non-API exception, or uses up its ApiException retries. An ApiException resubmits the
 * same action until maxRetry is reached, and the first recorded one is rethrown after the pool
 * shuts down.
 */
package com.sollevia.core.util

import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger

import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class ParallelExecutor(val logger: Logger, val maxRetry: Int = 0) {
    private val actions: LinkedList<() -> Unit> = LinkedList()
    private val running = AtomicBoolean(false)
    private var executorService: ExecutorService? = null
    private var countDownLatch: CountDownLatch? = null
    private var failedCount = 0
    private var failedAfterAllRetriesCount = 0

    private val throwExceptions: LinkedList<ApiException> = LinkedList<ApiException>()
    /**
     * Keyed by the lambda instance, so the same lambda appended twice shares one retry count.
     */
    private val retryCount: MutableMap<() -> Unit, Int> = Collections.synchronizedMap(HashMap<() -> Unit, Int>())

    fun append(action: () -> Unit) {
        if (running.get()) {
            throw RuntimeException("Cannot append actions when running")
        }
        actions.add(action)
    }

    @Throws(ApiException::class)
    fun executeAndWait() {
        // running is never reset in this class, so an instance runs once; later append or
        // executeAndWait calls throw.
        if (!running.compareAndSet(false, true)) {
            throw RuntimeException("Already running!")
        }
        // Checked before the pool is built, because a fixed pool of zero threads is rejected; the
        // instance still counts as having run.
        if (actions.isEmpty()) {
            return
        }
        prepareExecutor()
        try {
            prepareCountdownLatch()
            startExecution()
            waitForLatch()
        } finally {
            // Shutdown still happens if waiting was interrupted, but then the status log and
            // rethrow below are skipped.
            executorService?.shutdown()
        }
        logStatus()
        rethrowAnyApiException()
    }

    private fun prepareExecutor() {
        executorService = Executors.newFixedThreadPool(actions.size)
    }

    private fun prepareCountdownLatch() {
        countDownLatch = CountDownLatch(actions.size)
    }

    private fun startExecution() {
        actions.forEach { action ->
            executeSingleAction(action)
        }
    }

    private fun executeSingleAction(action: () -> Unit) =
        executorService!!.execute {
                try {
                    action()
                    // Counting down only after the action returns keeps waitForLatch blocked until
                    // the work is done.
                    countDownLatch!!.countDown()
                } catch (ex: ApiException) {
                    logger.error(ex)
                    // The latch is not counted down here, because retryIfPossible either resubmits
                    // the action or counts down itself.
                    retryIfPossible(action, ex)
                } catch (ex: Exception) {
                    logger.error(ex)
                    // Other exceptions are logged and swallowed: there is no retry and nothing is
                    // rethrown to the caller.
                    countDownLatch!!.countDown()
                }
            }


    private fun retryIfPossible(action: () -> Unit, ex: ApiException) {
        val retries = retryCount[action] ?: 0
        // With maxRetry 2, an always-failing action runs three times: at retries 0 and 1 it is
        // resubmitted, and at retries 2 the exception is recorded and the latch released.
        if (retries >= maxRetry) {
            throwExceptions.add(ex)
            countDownLatch!!.countDown()
            synchronized(this) { failedAfterAllRetriesCount++ }
        } else {
            synchronized(this) { failedCount++ }
            logger.error("RETRYING ACTION FOR: $retries times")
            retryCount[action] = retries + 1
            // The retry is queued on the same pool, and the current worker finishes right after,
            // so a thread frees up for it.
            executeSingleAction(action)
        }
    }

    private fun waitForLatch() {
        try {
            countDownLatch!!.await()
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
    }

    private fun logStatus() {
        logger.debug(
            "Executed: " + actions.size + " actions, failedAfterAllRetries: " +
                    failedAfterAllRetriesCount + " totalFailed (and retried): " + failedCount
        )
    }

    @Throws(ApiException::class)
    private fun rethrowAnyApiException() {
        if (!throwExceptions.isEmpty()) {
            // Only the first recorded ApiException reaches the caller; the later ones are only
            // logged.
            throw throwExceptions[0]
        }
    }
}
