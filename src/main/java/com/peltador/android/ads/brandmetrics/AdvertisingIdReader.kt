package com.peltador.android.ads.brandmetrics

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.BrandMetricsLogger

/**
 * Reads the Google Advertising ID, returning null when ad tracking is limited or the read fails.
 *
 * The blocking read runs interruptibly off the calling context and is bounded by a timeout.
 */
class AdvertisingIdReader(private val context: Context) {

    @SuppressLint("HardwareIds")
    suspend fun getAdvertisingId(): String? = withTimeoutOrNull(READ_TIMEOUT.toDuration(DurationUnit.MILLISECONDS)) {
        // runInterruptible lets the timeout interrupt the blocked IO thread.
        runInterruptible(Dispatchers.IO) {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // Limited ad tracking yields null even when an id is present.
                if (info.isLimitAdTrackingEnabled) null else info.id
            } catch (e: Exception) {
                BrandMetricsLogger.log(e, "Brand Metrics: failed to read advertising id")
                null
            }
        }
    }

    companion object {
        private const val READ_TIMEOUT = 3_000L
    }
}
