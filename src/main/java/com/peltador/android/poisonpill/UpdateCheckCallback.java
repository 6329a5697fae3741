/*
 * Handles a successful Google Play update-info lookup. It logs the availability as a name and
 * records the info on the poison pill. When an update is available, it starts the update flow with
 * the stored update type; otherwise it opens PoisonPillActivity. A failure to start the flow is
 * logged, and in that case the onUpdateFlowStarted hook is not called.
 */
package com.peltador.android.poisonpill;

import android.content.Intent;


import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;

import kotlin.Result;

import androidx.activity.ComponentActivity;
import unnamed.Logging;

public final class UpdateCheckCallback implements OnSuccessListener<AppUpdateInfo> {
    public final PoisonPillImpl poisonPill;
    public final ComponentActivity activity;
    /**
     * Update type handed to AppUpdateOptions when the flow is started.
     */
    public final int updateType;

    public UpdateCheckCallback(PoisonPillImpl poisonPillImpl, ComponentActivity homeActivity, int updateType) {
        this.poisonPill = poisonPillImpl;
        this.activity = homeActivity;
        this.updateType = updateType;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        int availability = appUpdateInfo.updateAvailability();
        // Maps the availability code to a name: 1 gives UPDATE_NOT_AVAILABLE, 2 gives
        // UPDATE_AVAILABLE, 3 gives DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, and anything else
        // gives UNKNOWN.
        String availabilityName = availability != 1 ? availability != 2 ? availability != 3 ? "UNKNOWN" : "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS" : "UPDATE_AVAILABLE" : "UPDATE_NOT_AVAILABLE";
        Logging.Tree runtimeLogger = Logging.INSTANCE.getTree();
        runtimeLogger.tag("PoisonPill");
        runtimeLogger.info("Google Play App Update Check Complete: ".concat(availabilityName));
        PoisonPillImpl poisonPill = this.poisonPill;
        // compareAndSet fills the pill state only while it is still null, so a later success does
        // not replace the first recorded info, whereas storeUpdateInfo runs on every success.
        poisonPill.getPillState().compareAndSet(null, appUpdateInfo);
        poisonPill.storeUpdateInfo(appUpdateInfo);
        ComponentActivity homeActivity = this.activity;
        // Only code 2 starts the flow; code 3, for example, takes the else branch and shows the
        // no-update screen.
        if (availability == 2) {
            runtimeLogger.tag("PoisonPill");
            runtimeLogger.info("App Update available. Starting Poison Pill Update Flow.");
            AppUpdateOptions build = AppUpdateOptions.newBuilder(this.updateType).build();
            // The call returns a kotlin Result value, which is checked below for a failure.
            Object startResult = PoisonPillImpl.startUpdateFlowForResult(poisonPill.getAppUpdateManager(), appUpdateInfo, homeActivity, build);
            // The failure held in startResult, or null when the flow started.
            Throwable error = startResult instanceof Result.Failure ? ((Result.Failure) startResult).exception : null;
            if (error != null) {
                runtimeLogger.tag("PoisonPill");
                runtimeLogger.exception(error, "Failed to start update flow in checkForUpdates: " + error.getMessage());
            } else {
                poisonPill.onUpdateFlowStarted();
            }
        } else {
            runtimeLogger.tag("PoisonPill");
            runtimeLogger.warn("no update available " + appUpdateInfo.updateAvailability() + ". Showing no update available screen");
            Intent intent = new Intent(homeActivity, PoisonPillActivity.class);
            intent.addFlags(268468224);
            homeActivity.startActivity(intent);
        }
    }
}
