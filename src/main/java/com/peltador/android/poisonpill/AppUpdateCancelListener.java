/*
 * Handles a cancelled Play update check by logging a debug line under the PoisonPill tag. It then
 * launches a PoisonPillImpl coroutine in the activity's lifecycle scope.
 */
package com.peltador.android.poisonpill;

import unnamed.AppUpdateCallback;
import unnamed.ComposeUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.Logger5;
import unnamed.StoreOwner;

public final class AppUpdateCancelListener implements AppUpdateCallback {
    public final StoreOwner activity;
    public final PoisonPillImpl poisonPill;

    public AppUpdateCancelListener(StoreOwner activity, PoisonPillImpl poisonPill) {
        this.activity = activity;
        this.poisonPill = poisonPill;
    }

    @Override
    public void onCancelled() {
        Logger5.Tree logTree = Logger5.forest;
        logTree.tag("PoisonPill");
        logTree.debug("Get Google Play App Info for Update Cancelled");

        StoreOwner activity = this.activity;
        // This launch uses the activity's lifecycle scope, not the pill's own scope that the
        // update-check handler uses for its first launch.
        CoroutineUtilsKt.launchInContextDefaults(ComposeUtils.getLifecycleScope(activity), null, null, new PoisonPillImpl$checkForUpdates$4$1(this.poisonPill, null), 3);
    }
}
