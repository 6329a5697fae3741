package unnamed

import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The bug report service (bug_reporting_base_url): upload URLs for the attachments, the upload to
 * such a URL, and the report's contact e-mail, whose answer carries the report's request_id. The
 * first commit names no paths.
 */
interface BugReportingApi {
    @POST("svc/bug-reporting/v1/presigned-urls")
    suspend fun createPresignedUrls(@Body request: CreatePresignedUrlsRequest): Response<CreatePresignedUrlsResponse>

    @PUT
    suspend fun uploadFile(@Url url: String, @Body file: RequestBody): Response<Unit>

    @POST("svc/bug-reporting/v1/email-contact")
    suspend fun sendBugReport(@Body request: EmailContactInputRequest): Response<Map<String, String>>
}
