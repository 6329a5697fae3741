/*
 * Device facts read from Build constants, each computed lazily on first access, plus a Context
 * extension that returns the Settings.Secure ANDROID_ID.
 */
@file:JvmName("DeviceUtils")

package com.peltador.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

val osVersion: String by lazy { Build.VERSION.RELEASE }

val isSamsung: Boolean by lazy {
    Build.MANUFACTURER.lowercase(Locale.US).contains(samsungManufacturer, ignoreCase = true)
}

private val galaxyS8Prefix = "SM-G950"
private val galaxyS8PlusPrefix = "SM-G955"
val samsungManufacturer = "samsung"

/**
 * True when the model starts with either prefix, so any suffix such as SM-G950F still matches.
 */
val isSamsungS8: Boolean by lazy {
    Build.MODEL.run {
        startsWith(galaxyS8Prefix) or startsWith(galaxyS8PlusPrefix)
    }
}

/**
 * Unlike isSamsung, this compares the manufacturer exactly and with case.
 */
val isKindleFire: Boolean by lazy {
    Build.MANUFACTURER == "Amazon" && (Build.MODEL == "Kindle Fire" || Build.MODEL.startsWith("KF"))

}

@SuppressLint("HardwareIds")
fun Context.getDeviceId() = Settings.Secure.getString(contentResolver,
        Settings.Secure.ANDROID_ID)

val deviceName: String by lazy {
    "${Build.MANUFACTURER} ${Build.MODEL}"
}
