/*
 * Runs server-side jobs in two steps. First it posts a request that returns a job id, then it
 * polls that job by id until a result arrives or the retries run out. executeDashboardJob and
 * executeSharePdfJob each post their own job and pass the id to pollForJobCompletion. They turn
 * the result into two home list items or an attachment link. pollForJobCompletion calls
 * fetchJobStatus once per attempt and doubles its wait between attempts. Any failure along the
 * way, whether a failed post, a missing id or a job that never reports a result, reaches the
 * caller as null.
 */
package com.privaria.control.utils

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterHomeItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Job
import com.privaria.control.models.enteties.JobResult
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.ResourceProvider
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Singleton
class JobManager @Inject constructor(
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService,
    private val projectsRepository: ProjectsRepository,
    private val resourceProvider: ResourceProvider,
) {

    suspend fun executeDashboardJob(curProjectId: Long): MutableList<MainAdapterBaseItem>? {

        // The post only returns the job id; the dashboard data itself comes later from polling.
        val postJobResponse = MTResponse.fromResponseResult(responseHandler.safeApiCall {
            apiService.getDashboard(
                curSubProjectId = curProjectId
            )
        })

        if (postJobResponse is ResponseSuccess) {
            MTLogger.s("executeDashboardJob Job post success")
            // A null id skips the block and falls through to the null return below; the return
            // inside the lambda exits the whole function.
            postJobResponse.data?.id?.let { jobId ->
                val jobResult = pollForJobCompletion(jobId)
                // Null here means polling used all five default attempts without getting a result.
                return jobResult?.let { processDashboardJobResult(it) }
            }
        } else {
            MTLogger.s("executeDashboardJob Job post failed")
        }

        return null
    }

    suspend fun executeSharePdfJob(type: Entities?, itemId: Long): AttachmentsManager.AttachmentUrl? {

        // DailyLog is keyed by the current project id, while Defect, RFI and Inspection use the id
        // from getCurrentSubProjectId_2. Any other type, including null, yields null, which fails
        // the success check below and is logged as a failed post.
        val postJobResponse = when (type) {
            Entities.DailyLog -> {
                val projectId = projectsRepository.getCurrentProjectId()
                MTResponse.fromResponseResult(responseHandler.safeApiCall {
                    apiService.shareDailyLog(
                        projectId, itemId
                    )
                })
            }
            Entities.Defect -> {
                val subProjectId = projectsRepository.getCurrentSubProjectId_2()
                MTResponse.fromResponseResult(responseHandler.safeApiCall {
                    apiService.shareDefect(
                        subProjectId, itemId
                    )
                })
            }
            Entities.RFI -> {
                val subProjectId = projectsRepository.getCurrentSubProjectId_2()
                MTResponse.fromResponseResult(responseHandler.safeApiCall {
                    apiService.shareRFI(
                        subProjectId, itemId
                    )
                })
            }
            Entities.Inspection -> {
                val subProjectId = projectsRepository.getCurrentSubProjectId_2()
                MTResponse.fromResponseResult(responseHandler.safeApiCall {
                    apiService.shareInspection(
                        subProjectId, itemId
                    )
                })
            }
            else -> null
        }

        if (postJobResponse is ResponseSuccess) {
            MTLogger.s("executeSharePdfJob Job post success")
            postJobResponse.data?.id?.let { jobId ->
                val jobResult = pollForJobCompletion(jobId, maxRetries = 10)
                val url = jobResult?.url
                // The MIME type is read from the post response, not from the polled job result.
                val mimeType = postJobResponse.data?.mimeType

                if (url != null) {
                    MTLogger.s("file is ready! $url")

                    return AttachmentsManager.AttachmentUrl(
                        "",
                        url,
                        mimeType
                    )
                }
            }
        } else {
            MTLogger.s("executeSharePdfJob Job post failed")
        }

        return null
    }

    /**
     * The list always holds exactly two items, today first and then the weekly one. Both use id 0.
     * A missing daily or weekly block leaves that item's progress null.
     */
    private fun processDashboardJobResult(jobResult: JobResult): MutableList<MainAdapterBaseItem> {
        val list = mutableListOf<MainAdapterBaseItem>()

        val todayData = jobResult.daily
        val lastWeekData = jobResult.weekly

        list.add(
            MainAdapterHomeItem(
                id = 0L,
                title = resourceProvider.getString(R.string.today),
                progress = todayData?.toAdapterProgressList(resourceProvider),
                isWithLink = true,
            )
        )
        list.add(
            MainAdapterHomeItem(
                id = 0L,
                title = resourceProvider.getString(R.string.last_days),
                progress = lastWeekData?.toAdapterProgressList(resourceProvider),
                isWithLink = false
            )
        )

        return list
    }

    internal suspend fun pollForJobCompletion(
        jobId: Long,
        maxRetries: Int = 5,
        initialDelay: Long = 1000L // 1 second initial delay
    ): JobResult? = withContext(Dispatchers.IO) {

        var delayTime = initialDelay
        // With the defaults this waits 1000, 2000, 4000, 8000 and 16000 ms, 31 seconds in total.
        // The wait follows every attempt that finds no result, including the last one.
        repeat(maxRetries) { attempt ->

            fetchJobStatus(jobId)?.progress?.result?.let {
                // Returns from withContext on the first attempt that reports a result, which ends
                // the loop early.
                return@withContext it
            }

            // Wait before the next attempt with exponential backoff
            delay(delayTime)
            delayTime *= 2 // Exponential backoff (increase the wait time)
            // The logged value has already been doubled, so it names the next wait, not the one
            // just finished.
            MTLogger.s("Retry ${attempt + 1}: Waiting $delayTime ms...")
        }

        return@withContext null
    }

    internal suspend fun fetchJobStatus(jobId: Long): Job? {

        val dashboardJobResponse = MTResponse.fromResponseResult(responseHandler.safeApiCall {
            apiService.getJobById(jobId)
        })

        // Any non-success response becomes null, so the poller treats it the same as an unfinished
        // job and tries again.
        return if (dashboardJobResponse is ResponseSuccess) {
            (dashboardJobResponse.data)
        } else {
            MTLogger.s("get Dashboard failed")
            null
        }
    }
}
