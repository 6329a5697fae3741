/*
 * Looks up a device tracking ID, preferring the Google Play advertising ID and falling back to the
 * Android secure ID, then stores it with the Subauth client and emits it as an RxJava Single. The
 * platform calls block, so they run on the IO dispatcher.
 */
package com.peltador.cooking.purr

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import unnamed.ErrorReporter
import unnamed.SubauthClient

class AdvertisingIdProvider(
        private val context: Application,
        private val subauthClient: SubauthClient
) {
    /**
     * Looks up the tracking ID and saves it with the Subauth client before emitting it.
     */
    fun getAdvertisingId(): Single<String> {
        return rxSingle {
            val advertisingId = AnalyticsTrackingIdRetriever.analyticsTrackingId(context)
            // The save comes before the ID is returned, so if it throws, the Single fails instead
            // of emitting the ID.
            subauthClient.saveAdvertisingId(advertisingId)
            advertisingId
        }
    }

    object AnalyticsTrackingIdRetriever {
        @SuppressLint("HardwareIds")
        suspend fun analyticsTrackingId(application: Application): String {
            // Any failure in the Play services lookup is logged and turned into null, so the
            // fallback below runs and the error never reaches the caller.
            val trackingId = withContext(Dispatchers.IO) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(application).id
                } catch (t: Throwable) {
                    ErrorReporter.logException(t, message = "Error obtaining advertising ID, falling back to secure ID")
                    null
                }
            }
            // A null here, whether from a caught failure or a null id, selects ANDROID_ID. Because
            // also binds to the fallback result only, an advertising ID skips the warning check,
            // even when it is empty.
            return trackingId ?: withContext(Dispatchers.IO) {
                Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            }.also {
                if (it.isNullOrEmpty()) {
                    ErrorReporter.logWarning(message = "Tracking ID is null or empty")
                }
            }
        }
    }
}
