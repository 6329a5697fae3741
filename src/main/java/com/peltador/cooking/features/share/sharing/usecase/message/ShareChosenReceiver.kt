/*
 * Handles the broadcast sent after the user picks a share target. If the chosen package is
 * com.whatsapp or com.google.android.apps.messaging, it stores "whatsapp" or "message" under
 * KEY_SELECTED_MESSAGE_METHOD in ShareSheetPreferences. The preferences are fetched from the Hilt
 * entry point on the first receive.
 */
package com.peltador.cooking.features.share.sharing.usecase.message

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoints
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.ShareSheetPreferences

class ShareChosenReceiver : BroadcastReceiver() {
    lateinit var shareSheetPreferences: ShareSheetPreferences
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * The volatile flag is checked once outside the lock and again inside it, so only one thread
     * fetches the preferences.
     */
    fun initPreferences(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val hiltEntryPoint = EntryPoints.get(context.applicationContext, CookingEntryPoint::class.java)
                    shareSheetPreferences = (hiltEntryPoint as DependencyContainer)
                        .shareSheetPreferencesProvider.get()
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        initPreferences(context, intent)

        // This is null when the intent or the chosen-component extra is missing, and then nothing
        // is stored.
        val chosenComponent: ComponentName? = intent?.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT")
        chosenComponent?.let {
            val key = when (it.packageName) {
                "com.whatsapp" -> "whatsapp"
                "com.google.android.apps.messaging" -> "message"
                else -> ""
            }
            // Other packages map to an empty key, so no write happens and the previously stored
            // method stays.
            if (key.isNotEmpty()) {
                shareSheetPreferences.putString("KEY_SELECTED_MESSAGE_METHOD", key)
            }
        }
    }
}
