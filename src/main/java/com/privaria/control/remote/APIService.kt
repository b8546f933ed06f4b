/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions, so they must be called from
 * a coroutine. Relative paths resolve against the Retrofit base URL. Every call except uploadAsset
 * returns a ServerResponse that wraps a typed payload, while uploadAsset returns the raw
 * ResponseBody.
 */
package com.privaria.control.remote

import com.privaria.control.models.enteties.Job
import com.privaria.control.models.enteties.PendingAttachment
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.httprequests.GetCodeBody
import com.privaria.control.models.httprequests.LogoutBody
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.httprequests.PreSignedUrlResult
import com.privaria.control.models.httprequests.RegisterDeviceBody
import com.privaria.control.models.httprequests.SyncPullResult
import com.privaria.control.models.httprequests.SyncPushRequest
import com.privaria.control.models.httprequests.SyncPushResult
import com.privaria.control.models.httprequests.UpdateSubscriptionBody
import com.privaria.control.models.httprequests.ValidateCodeBody
import com.privaria.control.models.responses.Meta
import com.privaria.control.models.responses.UserMe
import com.quabevel.monkeytechcore.models.ServerResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit generates the implementation; each annotation sets the HTTP verb and path, and
 * parameters fill query, path or body slots.
 */
interface APIService {

    /**
     * Sync
     */

    @Streaming
    @GET("sync")
    suspend fun syncPull(
        @Query("timestamp") timestamp: Long,
        @Query("project_id") projectId: Long
    ): ServerResponse<SyncPullResult>

    /**
     * Sends the SyncPushRequest as the request body to the same sync path that syncPull reads with
     * GET.
     */
    @POST("sync")
    suspend fun syncPush(
        @Body data: SyncPushRequest
    ): ServerResponse<SyncPushResult>

    /**
     * encoded = true inserts the id into the path without URL-encoding; a Long holds no characters
     * that would need it.
     */
    @POST("sync/{sync_id}/process")
    suspend fun processSyncPush(
        @Path(value = "sync_id", encoded = true) syncId: Long
    ): ServerResponse<SyncPushResult>


    /**
     * Assets
     */

    @PUT
    suspend fun uploadAsset(
        @Url url: String,
        @Body photo: RequestBody
    ): ResponseBody


    /**
     * Projects
     */

    @GET("projects")
    suspend fun getProjects(): ServerResponse<List<Project>>

    /**
     * curSubProjectId fills the {id} segment, and the stats come back typed as a Job.
     */
    @GET("projects/{id}/dashboard/stats")
    suspend fun getDashboard(
        @Path(value = "id", encoded = true) curSubProjectId: Long
    ): ServerResponse<Job>


    /**
     * Jobs
     */

    @GET("utils/jobs/{id}")
    suspend fun getJobById(
        @Path(value = "id", encoded = true) id: Long
    ): ServerResponse<Job>

    @GET("utils/meta")
    suspend fun getMeta(): ServerResponse<Meta>


    /**
     * User
     */

    @GET("users/me")
    suspend fun getMe(): ServerResponse<UserMe>

    /**
     * The payload type is Any, so callers get no mapped model back.
     */
    @POST("users/me/devices")
    suspend fun registerDevice(
        @Body body: RegisterDeviceBody
    ): ServerResponse<Any>

    /**
     * Uses PUT, unlike registerDevice's POST, and also returns an untyped payload.
     */
    @PUT("users/me/notifications/subscriptions")
    suspend fun updateSubscriptions(
        @Body body: UpdateSubscriptionBody
    ): ServerResponse<Any>


    /**
     * Share
     */

    @POST("projects/{id}/inspections/{inspection_id}/export")
    suspend fun shareInspection(
        @Path(value = "id", encoded = true) projectId: Long,
        @Path(value = "inspection_id", encoded = true) inspectionId: Long
    ): ServerResponse<Job>

    /**
     * Same shape as shareInspection: project id first, then item id, both unencoded, returning a
     * Job.
     */
    @POST("projects/{id}/rfis/{rfi_id}/export")
    suspend fun shareRFI(
        @Path(value = "id", encoded = true) projectId: Long,
        @Path(value = "rfi_id", encoded = true) rfiId: Long
    ): ServerResponse<Job>

    /**
     * Takes the project id first, then the daily log id.
     */
    @POST("projects/{id}/daily_logs/{daily_log_id}/export")
    suspend fun shareDailyLog(
        @Path(value = "id", encoded = true) projectId: Long,
        @Path(value = "daily_log_id", encoded = true) dailyLogId: Long
    ): ServerResponse<Job>

    /**
     * subProjectId fills the same {id} segment that the other export calls use.
     */
    @POST("projects/{id}/defects/{defect_id}/export")
    suspend fun shareDefect(
        @Path(value = "id", encoded = true) subProjectId: Long,
        @Path(value = "defect_id", encoded = true) defectId: Long
    ): ServerResponse<Job>

    /**
     * Takes no parameters because the path is scoped to users/me.
     */
    @GET("users/me/pending_attachments")
    suspend fun getPendingAttachments(): ServerResponse<List<PendingAttachment>>


    /**
     * Auth
     */

    @POST("users/auth/get_code")
    suspend fun getCode(
        @Body getCodeBody: GetCodeBody
    ): ServerResponse<Any>

    /**
     * Returns the same UserMe model as getMe.
     */
    @POST("users/auth/validate_code")
    suspend fun validateCode(
        @Body validateCodeBody: ValidateCodeBody
    ): ServerResponse<UserMe>

    /**
     * Posts a LogoutBody; the payload is untyped.
     */
    @POST("users/me/logout")
    suspend fun logout(
        @Body logoutBody: LogoutBody
    ): ServerResponse<Any>

    /**
     * One request body yields a list of PreSignedUrlResult.
     */
    @POST("utils/presigned_urls")
    suspend fun preSignedUrl(
        @Body body: PreSignedUrlRequest
    ): ServerResponse<List<PreSignedUrlResult>>

    /**
     * Same request and result types as preSignedUrl, under the utils/mobile path.
     */
    @POST("utils/mobile/presigned_urls")
    suspend fun preSignedUrlMobile(
        @Body body: PreSignedUrlRequest
    ): ServerResponse<List<PreSignedUrlResult>>

}
