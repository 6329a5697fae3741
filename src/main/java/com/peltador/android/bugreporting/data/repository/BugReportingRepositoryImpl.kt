/*
 * Sends a bug report by e-mail through the backend, with optional file attachments read from
 * content URIs. invokeBugReportingEmail fixes the order: it asks the server for one pre-signed URL
 * per attachment, uploads each file to its URL in turn, and only then sends the report text with
 * the device fields and attachment file names. Any failed step yields an EmailContactResponse with
 * a null request id, and nothing is kept between calls.
 */
package com.peltador.android.bugreporting.data.repository

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.peltador.android.bugreporting.api.Environment
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest
import com.peltador.cooking.feedback.FeedbackFieldProviderImpl
import com.peltador.cooking.feedback.UserInfoFacadeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppConfig
import unnamed.BugReportingApi
import unnamed.Logger
import unnamed.UserInfo
import unnamed.suspendSafeTry

/** The report's answer: the request id the server gives it, none when sending failed. */
data class EmailContactResponse(val requestId: String?)

internal class BugReportingRepositoryImpl(
    private val api: BugReportingApi,
    private val attachmentSource: FeedbackFieldProviderImpl,
    private val userInfoSource: UserInfoFacadeImpl,
    private val appInfo: AppConfig,
    private val environment: String,
) {
    /**
     * A non-successful HTTP answer becomes a failure with a fixed message; exceptions thrown by
     * api.createPresignedUrls are not caught here and reach the caller.
     */
    suspend fun createPresignedUrls(request: CreatePresignedUrlsRequest): Result<CreatePresignedUrlsResponse?> {
        val response = api.createPresignedUrls(request)
        return if(response.isSuccessful) Result.success(response.body()!!) else Result.failure(Exception("Failed to create pre-signed URLs"))
    }

    /** The logged-in reader's e-mail address (no name is kept), with the subscription level. */
    suspend fun getUserNameAndEmail(): UserInfo {
        val subscriptionLevel = userInfoSource.getSubscriptionLevel()
        val email = userInfoSource.feedbackFieldProvider.getUserAccount()
        // The pair is added only when the level is non-null, so additionalProperties is empty for
        // a user without a subscription level.
        return UserInfo(email = email, additionalProperties = listOfNotNull(subscriptionLevel?.let { "subscriptionLevel" to it }).toMap())
    }

    /** Reads a picked file's name, type and content. */
    suspend fun getAttachmentDetails(context: Context, uri: Uri): MediaFile = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // The name comes from the first row's DISPLAY_NAME; a null cursor, no row or a null value
        // falls back to the URI's last path segment, then to "attachment".
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "attachment"
        // The whole file is read into memory on Dispatchers.IO; a missing MIME type becomes
        // application/octet-stream.
        MediaFile(name, resolver.getType(uri) ?: "application/octet-stream", resolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    private suspend fun uploadFile(uri: Uri?, mediaFile: MediaFile): Result<FileUploadResult> {
        val url = uri.toString()
        // The bytes go to the URL as-is with the file's content type, and the result records that
        // URL string.
        val response = api.uploadFile(url, mediaFile.bytes.toRequestBody(mediaFile.contentType.toMediaTypeOrNull()))
        return if (response.isSuccessful) Result.success(FileUploadResult(mediaFile.filename, url)) else Result.failure(Exception("Failed to upload ${mediaFile.filename}"))
    }

    /**
     * Uploads the attachments to the URLs the server gives for them, then sends the report; the
     * answer's request id names the report (none when a step fails).
     */
    suspend fun invokeBugReportingEmail(name: String, emailAddress: String, description: String, attachments: List<MediaFile>): EmailContactResponse {
        // Copied into an ArrayList because uploadFilesToPresignedUrl and sendBugReport take that
        // type.
        val media = ArrayList(attachments)
        if (media.isNotEmpty()) {
            // A failed request or missing details give an empty list, which the size check below
            // turns into a null id.
            val urls = createPresignedUrls(CreatePresignedUrlsRequest(media.map { it.filename })).getOrNull()?.presignedUrlDetails.orEmpty()
            // URLs are paired with files by position, so a count mismatch stops before uploading;
            // for example 2 files and 1 URL return a null id.
            if (urls.size != media.size) return EmailContactResponse(null)
            val uploads = uploadFilesToPresignedUrl(urls.map { Uri.parse(it.url) }, media).getOrNull()
            // A single failed upload aborts the report, so it is never sent naming a file that did
            // not arrive.
            if (uploads == null || uploads.any { it.isFailure }) return EmailContactResponse(null)
        }
        // Without attachments this is the only network call.
        return EmailContactResponse(sendBugReport(description, emailAddress, media, name).getOrNull())
    }

    suspend fun uploadFilesToPresignedUrl(
        urls: List<Uri?>,
        mediaFiles: ArrayList<MediaFile>,
    ): Result<List<Result<FileUploadResult>>> {
        // Thrown before any upload and outside the try below, so a size mismatch reaches the
        // caller as IllegalArgumentException.
        require(urls.size == mediaFiles.size) {
            "The number of media files must match the number of pre-signed URLs."
        }

        return try {
            suspendSafeTry {
                // Uploads run one after another in list order, each inner Result holding one
                // file's outcome.
                urls.zip(mediaFiles).map { (uri, mediaFile) ->
                    uploadFile(uri, mediaFile)
                }
            }
        } catch (e: Exception) {
            // Errors that escape are logged under the "Upload" tag and returned as a failed outer
            // Result.
            Logger.tag("Upload").error(e, "An unexpected error occurred during the upload process.")
            Result.failure(e)
        }
    }

    suspend fun sendBugReport(feedback: String, userEmail: String, media: ArrayList<MediaFile>, customerName: String): Result<String?> {
        val bugData = attachmentSource.generateFields()

        // Keys are sorted for a stable order: feedback "Crash" with fields {b=2, a=1} gives
        // "Crash", the dashed line, "a: 1", then "b: 2".
        val fullBugReport = feedback + "\n---------------------\n" + bugData.keys.sorted().joinToString(
            separator = "\n", transform = {
                "$it: ${bugData[it]}"
            })

        // Only the DEV environment goes to the fixed address; every other value uses the app's
        // configured recipient.
        val emailId = if(environment == Environment.DEV.value()) "bugreports-dev@mail.example" else appInfo.appEmailTo
        val subject = "[android] [${appInfo.appName}] Bug Report"
        // Only file names are sent here; the files themselves were uploaded beforehand.
        val request = EmailContactInputRequest(userEmail, emailId, subject, fullBugReport, customerName, feedback, "text/plain", bugData, media.map { it.filename }, environment)
        val response = api.sendBugReport(request)
        // Success carries the body's "request_id", which is null when the body or the key is
        // missing.
        return if (response.isSuccessful) Result.success(response.body()?.get("request_id")) else Result.failure(
            Exception("Failed to send bug report")
        )
    }
}
