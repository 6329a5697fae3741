/*
 * Supplies agent IDs for several analytics and messaging services, each obtained through a
 * CachingRunner. The Datadog ID is the value getUniqueId reads from a private shared preferences
 * file. The other three IDs prefer the Google advertising ID. They fall back to that preferences
 * value when Play Services is unavailable, when the lookup takes more than three seconds, or when
 * it returns null or empty. Every getter logs a checkpoint with the ID it returns.
 */
package com.peltador.cooking.util

import android.app.Application
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.peltador.cooking.common.models.AgentIdProvider
import com.peltador.cooking.common.util.CachingRunner
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Logger

class RealAgentIdProvider(
  val application: Application,
) : AgentIdProvider {

  val deviceIdRunner = CachingRunner {
    application.getSharedPreferences(
      "AndroidDatadog",
      Context.MODE_PRIVATE
    ).getUniqueId()
  }

  val runner: CachingRunner<String?> = CachingRunner {
    getAdvertisingId()
      ?: deviceIdRunner.get() // AdvertisingId acquisition can fail or timeout... so we want to defer to device ID
  }

  private suspend fun getAdvertisingId(): String? {
    val googlePlayStatus = GoogleApiAvailability.getInstance()
      .isGooglePlayServicesAvailable(application)
    if (googlePlayStatus != ConnectionResult.SUCCESS) {
      Logger.info(
        "Google Play Services not available for Advertising ID: %d",
        googlePlayStatus,
      )
    }
    // Any status other than SUCCESS returns null, so the runner falls back to the preferences ID.
    if (googlePlayStatus != ConnectionResult.SUCCESS) {
      return null
    }

    val advertisingId = withTimeoutOrNull(3000L.milliseconds) {
      // Gives up on the advertising ID after three seconds.
      application
        .getAdvertisingIdInfo()
        .id
        .takeUnless(String::isNullOrEmpty) // guard against non-null empty strings.
    }


    if (advertisingId == null) {
      Logger.info("failed to fetch AdvertisingId")
    }

    return advertisingId
  }

  override suspend fun getAgentIdForDatadog(): String? =
    deviceIdRunner.get().also {
      Logger.checkpoint(
        "set Datadog agent ID",
        "id" to it
      )
    }

  override suspend fun getAgentIdForET2(): String? = runner.get().also {
    Logger.checkpoint("set ET2 agent ID", "id" to it)
  }

  override suspend fun getAgentIdForIterate(): String? = runner.get().also {
    Logger.checkpoint("set Iterate agent ID", "id" to it)
  }

  override suspend fun getAgentIdForMessaging(): String? = runner.get().also {
    Logger.checkpoint("set Push Messaging agent ID", "id" to it)
  }
}
