package com.peltador.android.poisonpill.model

import kotlinx.coroutines.flow.Flow

/**
 * The poison pill that applies to this app version, if any.
 */
interface PoisonPillRepo {
    /** Mirrors the configured pill into the store while collected. */
    val poisonPillRepoFlow: Flow<Pill?>

    suspend fun getPill(): Pill?

    /** True once the Play update has been stale for at least the pill's dismissible days. */
    suspend fun isPillPassedDismissedDays(): Boolean

    suspend fun getInAppUpdateInfo(): InAppUpdateInfo?
}

/**
 * The last in-app update info Google Play reported.
 */
interface InAppUpdateRepo {
    suspend fun getInAppUpdateInfo(): InAppUpdateInfo?

    suspend fun storeInAppUpdateInfo(info: InAppUpdateInfo)
}

/** Every classifier type this app knows marks an app pill. */
fun Pill.isAppTypePill(): Boolean = classifier.name in ClassifierType.values()
