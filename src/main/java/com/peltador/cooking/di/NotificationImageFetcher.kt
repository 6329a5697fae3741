/*
 * Loads an image as a Bitmap for notifications and returns null instead of throwing on failure.
 * Before loading, it records the app's standby bucket through Logger when a UsageStatsManager is
 * available. It then suspends until Glide delivers the bitmap.
 */
package com.peltador.cooking.di

import android.app.Application
import android.app.usage.UsageStatsManager
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GlideAwait
import unnamed.Logger
import java.util.concurrent.CancellationException

class NotificationImageFetcher(
    private val usageStatsManager: UsageStatsManager?,
    private val application: Application
) {

    suspend fun fetch(
        uri: Uri?
    ): Bitmap? =
        try {
            // A null manager skips the checkpoint, and buckets not named below are logged by their
            // raw number.
            usageStatsManager?.apply {
                val bucket = appStandbyBucket
                Logger.checkpoint("appStandbyBucket", "bucket" to when (bucket) {
                    UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "STANDBY_BUCKET_ACTIVE"
                    UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "STANDBY_BUCKET_FREQUENT"
                    UsageStatsManager.STANDBY_BUCKET_RARE -> "STANDBY_BUCKET_RARE"
                    UsageStatsManager.STANDBY_BUCKET_RESTRICTED -> "STANDBY_BUCKET_RESTRICTED"
                    else -> "$appStandbyBucket"
                })
            }
            // Glide starts a load on the main thread only.
            withContext(Dispatchers.Main) {
                GlideAwait.await(Glide.with(application)
                    .asBitmap()
                    .load(uri))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller stops, instead of the catch
            // below turning it into a null image.
            throw e
        } catch (e: Throwable) {
            // Every other failure is logged with the uri and yields null.
            Logger.error(e, "cannot fetch notification image $uri")
            null
        }

}
