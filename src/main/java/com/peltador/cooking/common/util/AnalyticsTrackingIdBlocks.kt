package com.peltador.cooking.common.util

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The blocking reads behind analyticsTrackingId and analyticsDoNotTrack: the advertising ID, else the
 * device's secure ID (as AdvertisingIdProvider reads it), and whether the user limits ad tracking. Call off the main
 * thread.
 */
@SuppressLint("HardwareIds")
internal fun analyticsTrackingIdBlock(application: Application): String =
    runCatching { AdvertisingIdClient.getAdvertisingIdInfo(application).id }.getOrNull()
        ?: Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** The platform's do-not-track: the advertising ID's limit-ad-tracking setting; off when it can't be read. */
internal fun analyticsDoNotTrackBlock(application: Application): Boolean =
    runCatching { AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled }.getOrDefault(false)
