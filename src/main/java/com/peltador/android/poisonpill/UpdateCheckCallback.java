package com.peltador.android.poisonpill;

import android.content.Intent;

import com.peltador.android.poisonpill.ui.PoisonPillActivity;

import java.io.Serializable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.b0;

import unnamed.AppUpdateInfo;
import unnamed.AppUpdateOptions;
import unnamed.CoroutineUtils;
import unnamed.HomeActivity;
import unnamed.ComposeHelpers5;
import unnamed.ListenerRegistry;
import unnamed.RuntimeLogger;
import unnamed.SharedUtils2;
import unnamed.StringBuilderHelper;

/**
 * Runs with the result of the Google Play update-info request. It logs the availability, publishes
 * the info, then either starts the update flow or opens the blocking no-update screen.
 */
public final class UpdateCheckCallback implements Function1 {
    public final PoisonPillImpl poisonPill;
    public final HomeActivity activity;
    public final int updateType;

    public UpdateCheckCallback(PoisonPillImpl poisonPillImpl, HomeActivity homeActivity, int updateType) {
        this.poisonPill = poisonPillImpl;
        this.activity = homeActivity;
        this.updateType = updateType;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        int availability = appUpdateInfo.b;
        // Codes 1, 2 and 3 get names for the log only. Any other code logs as "UNKNOWN" but is
        // still handled by the branch below.
        String availabilityName = availability != 1 ? availability != 2 ? availability != 3 ? "UNKNOWN" : "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS" : "UPDATE_AVAILABLE" : "UPDATE_NOT_AVAILABLE";
        RuntimeLogger runtimeLogger = ListenerRegistry.lock;
        runtimeLogger.setTag("PoisonPill");
        runtimeLogger.info("Google Play App Update Check Complete: ".concat(availabilityName));
        PoisonPillImpl poisonPill = this.poisonPill;
        b0 pillStateFlow = poisonPill.pillState;
        pillStateFlow.getClass();
        // The info is stored in the pill state flow before branching, so both outcomes see the
        // same fetched value.
        pillStateFlow.l((Object) null, appUpdateInfo);
        CoroutineUtils.launch(poisonPill.scope, null, null, new PoisonPillImpl$checkForUpdates$2$1(poisonPill, appUpdateInfo, null), 3);
        HomeActivity homeActivity = this.activity;
        // Only code 2 (UPDATE_AVAILABLE) starts the update flow. Every other code, including 3 and
        // unknown codes, goes to the no-update screen.
        if (availability == 2) {
            runtimeLogger.setTag("PoisonPill");
            runtimeLogger.info("App Update available. Starting Poison Pill Update Flow.");
            AppUpdateOptions build = AppUpdateOptions.newBuilder(this.updateType).build();
            Serializable startResult = PoisonPillImpl.startUpdateFlowForResult(poisonPill.appUpdateManager, appUpdateInfo, homeActivity, build);
            // Result.a yields the failure held in startResult, or null when the flow started.
            Throwable error = Result.a(startResult);
            if (error != null) {
                runtimeLogger.setTag("PoisonPill");
                runtimeLogger.error(error, StringBuilderHelper.concat("Failed to start update flow in checkForUpdates: ", error.getMessage()));
            } else {
                // This follow-up runs only after a successful start, in a scope taken from the
                // activity.
                CoroutineUtils.launch(SharedUtils2.lifecycleFlow(homeActivity), null, null, new PoisonPillImpl$checkForUpdates$2$2$1(poisonPill, null), 3);
            }
        } else {
            runtimeLogger.setTag("PoisonPill");
            runtimeLogger.warn(ComposeHelpers5.joinThreeParts(appUpdateInfo.b, "no update available ", ". Showing no update available screen"));
            CoroutineUtils.launch(SharedUtils2.lifecycleFlow(homeActivity), null, null, new PoisonPillImpl$showNoUpdateAvailable$1(poisonPill, null), 3);
            Intent intent = new Intent(homeActivity, PoisonPillActivity.class);
            // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
            // The pill screen replaces the whole task, so Back cannot return to the home activity.
            intent.addFlags(268468224);
            homeActivity.startActivity(intent);
        }
        return Unit.a;
    }
}
