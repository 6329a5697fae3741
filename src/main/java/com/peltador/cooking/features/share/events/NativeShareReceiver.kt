/*
 * Receives the broadcast sent after the user picks a target in the system share chooser, reads the
 * chosen app's package name and reports a completed share event through the listener stored in the
 * companion object. Callers set onShareCallback and articleUnlocked before sharing, and onReceive
 * uses and then clears both, so each setup serves one broadcast.
 */
package com.peltador.cooking.features.share.events

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import unnamed.ShareEventListener

class NativeShareReceiver : BroadcastReceiver() {

    companion object {
        var onShareCallback: ShareEventListener<
                ShareSheetDIGEventsModuleNames,
                ShareSheetDIGEventsContexts?,
                ShareSheetDIGEventsRegions,
                ShareSheetDIGEventsElementNames,
                ShareSheetDIGEventsEventDataType,
                Unit
                >? = null
        var articleUnlocked: Boolean = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        // API 33 and later use the typed getParcelableExtra overload, and older versions fall back
        // to the untyped one.
        val chosenComponent: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName::class.java)
        } else {
            intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT")
        }

        // With no chosen component in the intent, an empty package name is reported.
        val packageName: String = chosenComponent?.packageName ?: ""
        val componentName: ShareSheetDIGEventsElementNames = ShareSheetDIGEventsElementNames.SHARE_PLATFORM
        componentName.setValue(packageName)
        onShareCallback?.invoke(
            ShareSheetDIGEventsModuleNames.SHARE_TOOLS,
            if (articleUnlocked) ShareSheetDIGEventsContexts.UNLOCKED_ARTICLE_MENU else null,
            ShareSheetDIGEventsRegions.CUSTOM_SHARE_SHEET,
            componentName,
            ShareSheetDIGEventsEventDataType.COMPLETE
        )

        // Clearing these stops a later broadcast from reusing an old listener or unlocked flag.
        onShareCallback = null
        articleUnlocked = false
    }

}
