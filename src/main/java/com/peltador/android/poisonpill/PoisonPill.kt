/*
 * Declares the contract for fetching a pill, checking for and starting in-app updates, and showing
 * a blocker screen, with state and events exposed as flows.
 */
package com.peltador.android.poisonpill

import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.Pill
import com.peltador.cooking.navigation.home.HomeActivity
import kotlinx.coroutines.flow.StateFlow

interface PoisonPill {
    val pillState: StateFlow<*>
    val updateFlow: EventSink2
    val pillFlow: PillFlow

    suspend fun fetchPill(): Pill

    suspend fun checkForUpdate(storeOwner: StoreOwner)

    suspend fun getInAppUpdateInfo(): InAppUpdateInfo

    fun startUpdate(appUpdateType: Int, requestCode: Int, activity: HomeActivity)

    fun showBlocker(activity: HomeActivity, packageName: String)


    class Factory {
        // Must be assigned before first read; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        lateinit var poisonPill: PoisonPill
    }
}
