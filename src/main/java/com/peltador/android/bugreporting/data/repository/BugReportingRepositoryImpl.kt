package com.peltador.android.bugreporting.data.repository

import android.net.Uri
import com.peltador.android.bugreporting.api.Environment
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest
import com.peltador.cooking.feedback.FeedbackFieldProvider
import com.peltador.cooking.feedback.UserInfoSource
import unnamed.AppInfo
import unnamed.BugReportingApi
import unnamed.Logger
import unnamed.UserInfo
import unnamed.suspendSafeTry

internal class BugReportingRepositoryImpl(
    private val api: BugReportingApi,
    private val attachmentSource: FeedbackFieldProvider,
    private val userInfoSource: UserInfoSource,
    private val appInfo: AppInfo,
    private val environment: String,
) {
    suspend fun createPresignedUrls(request: CreatePresignedUrlsRequest): Result<FileUploadTemporaryUrlResponse?> {
        val response = api.createPresignedUrls(request)
        // Any non-successful status becomes a failure with a fixed message. The error body is not
        // read.
        return if(response.isSuccessful) Result.success(response.body()!!) else Result.failure(Exception("Failed to create pre-signed URLs"))
    }

    suspend fun getUserInfo(): UserInfo {
        val subscriptionLevel = userInfoSource.getSubscriptionLevel()
        val userId = userInfoSource.userIdProvider.getUserId()
        return UserInfo(userId, subscriptionLevel)
    }

    suspend fun uploadFilesToPresignedUrl(
        urls: List<Uri?>,
        mediaFiles: ArrayList<MediaFile>,
    ): Result<List<Result<FileUploadResult>>> {
        // This check sits outside the try, so a count mismatch reaches the caller as an
        // IllegalArgumentException rather than a failed Result.
        require(urls.size == mediaFiles.size) {
            "The number of media files must match the number of pre-signed URLs."
        }

        return try {
            suspendSafeTry {
                // zip pairs each URL with the media file at the same index, so results keep the
                // input order.
                urls.zip(mediaFiles).map { (uri, mediaFile) ->
                    uploadFile(uri, mediaFile, this@BugReportingRepositoryImpl)
                }
            }
        } catch (e: Exception) {
            Logger.d("Upload", "An unexpected error occurred during the upload process.", e)
            Result.failure(e)
        }
    }

    suspend fun sendBugReport(feedback: String, userEmail: String, media: ArrayList<MediaFile>): Result<Unit> {
        val bugData = attachmentSource.generateFields()

        // Keys are sorted so the field list is stable. For example, fields {b=2, a=1} print as "a:
        // 1" then "b: 2" below the separator.
        val fullBugReport = feedback + "\n---------------------\n" + bugData.keys.sorted().joinToString(
            separator = "\n", transform = {
                "$it: ${bugData[it]}"
            })

        // The DEV environment sends reports to a fixed address instead of the app's contact email.
        val emailId = if(environment == Environment.DEV.value()) "bugreports-dev@mail.example" else appInfo.contactEmail
        val subject = "[android] [${appInfo.applicationId}] Bug Report"
        val request = EmailContactInputRequest(userEmail, emailId, subject, fullBugReport, "Test user", feedback, "text/plain", bugData, media, environment)
        val response = api.sendBugReport(request)
        return if (response.isSuccessful) Result.success(Unit) else Result.failure(
            Exception("Failed to send bug report")
        )
    }
}
