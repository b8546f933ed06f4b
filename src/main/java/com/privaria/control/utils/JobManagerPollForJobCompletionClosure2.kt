/*
 * Implements the suspend (CoroutineScope) -> JobResult? function type, so the polling loop can be
 * passed where such a block is expected; the scope argument is unused. A completed job without a
 * result also returns null.
 */
package com.privaria.control.utils

import com.privaria.control.models.enteties.JobResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls the job status with exponential backoff until it completes or the retries run out.
internal class JobManagerPollForJobCompletionClosure2(
    private val initialDelay: Long,
    private val maxRetries: Int,
    private val jobManager: JobManager,
    private val jobId: Long,
) : suspend (CoroutineScope) -> JobResult? {

    override suspend fun invoke(scope: CoroutineScope): JobResult? {
        var backoff = initialDelay
        var count = 0
        while (count < maxRetries) {
            MTLogger.s("pollForJobCompletion: attempt: $count")
            val job = jobManager.fetchJobStatus(jobId)
            if (job?.status == "completed") {
                MTLogger.s("pollForJobCompletion completed")
                return job.progress?.result
            } else if (job?.status == "active") {
                delay(backoff)
                // Only an active job doubles the wait; e.g. with initialDelay 500 and maxRetries
                // 3, an always active job waits 500, 1000 and 2000 ms, then gets null.
                backoff *= 2
                count++
            } else {
                MTLogger.s("pollForJobCompletion try again..")
                delay(backoff)
                count++
            }
        }
        MTLogger.s("pollForJobCompletion too many tries...")
        return null
    }
}
