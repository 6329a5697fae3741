/*
 * Reports which app the user picked in the system share chooser, using the chosen component that
 * arrives with this broadcast. Callers set shareCallback and articleUnlocked before the chooser
 * opens. Each onReceive reports at most once and then clears both fields.
 */
package com.peltador.cooking.features.share.events;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.IntentArgs;
import unnamed.ShareEventReporter;

public final class NativeShareReceiver extends BroadcastReceiver {

    /**
     * Cleared after each broadcast, so a later broadcast that arrives without a fresh callback
     * reports nothing.
     */
    public static ShareEventReporter shareCallback;

    public static boolean articleUnlocked;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String platform;
        String packageName;
        ComponentName componentName;
        // API 33 and up use the typed lookup through IntentArgs; older releases use the untyped
        // getParcelableExtra.
        if (Build.VERSION.SDK_INT >= 33) {
            componentName = (ComponentName) IntentArgs.getParcelableExtra(intent, "android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
        } else {
            componentName = (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
        }
        ShareSheetDIGEventsElementNames shareSheetDIGEventsElementNames = ShareSheetDIGEventsElementNames.SHARE_PLATFORM;
        if (componentName != null && (packageName = componentName.getPackageName()) != null) {
            platform = packageName;
        } else {
            platform = "";
        }
        // The package name is stored on the shared SHARE_PLATFORM enum constant, so every holder
        // of that constant sees it; an empty string means no component arrived.
        shareSheetDIGEventsElementNames.setValue(platform);
        ShareEventReporter shareEventReporter = shareCallback;
        if (shareEventReporter != null) {
            shareEventReporter.trackShareEvent(ShareSheetDIGEventsModuleNames.SHARE_TOOLS, articleUnlocked ? ShareSheetDIGEventsContexts.UNLOCKED_ARTICLE_MENU : null, ShareSheetDIGEventsRegions.CUSTOM_SHARE_SHEET, shareSheetDIGEventsElementNames, ShareSheetDIGEventsEventDataType.COMPLETE);
        }
        shareCallback = null;
        articleUnlocked = false;
    }
}
