/*
 * Reacts to a finished Play update check. It logs the availability as a readable label, stores the
 * info in the pill's state flow and launches a follow-up coroutine in the pill's scope.
 * Availability 2 starts the update flow with options built from updateType; if that call did not
 * fail, a second coroutine is launched in the activity's lifecycle scope, and a failure is logged
 * as an error. Any other value launches the no-update coroutine and opens PoisonPillActivity.
 */
package com.peltador.android.poisonpill;

import android.content.Intent;

import com.peltador.android.poisonpill.ui.PoisonPillActivity;

import java.io.Serializable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.ComposeUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.IntMessageFormat;
import unnamed.Logger5;
import unnamed.MessageBuilder3;
import unnamed.StoreOwner;
import unnamed.UpdateCheckInfo;
import unnamed.UpdateFlowOptions;

public final class PoisonPillUpdateCheckHandler implements Function1<UpdateCheckInfo, Unit> {

    public final PoisonPillImpl poisonPill;
    public final StoreOwner activity;
    public final int updateType;

    public PoisonPillUpdateCheckHandler(PoisonPillImpl poisonPill, StoreOwner activity, int updateType) {
        this.poisonPill = poisonPill;
        this.activity = activity;
        this.updateType = updateType;
    }

    @Override
    public Unit invoke(UpdateCheckInfo appUpdateInfo) {
        int availability = appUpdateInfo.updateAvailability;
        Logger5.Tree logTree = Logger5.forest;
        logTree.tag("PoisonPill");
        // Maps 1, 2 and 3 to labels and any other value to UNKNOWN. For example, 2 gives
        // UPDATE_AVAILABLE, the only value that starts the update flow below.
        logTree.debug("Google Play App Update Check Complete: ".concat(availability != 1 ? (availability != 2 ? (availability != 3 ? "UNKNOWN" : "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS") : "UPDATE_AVAILABLE") : "UPDATE_NOT_AVAILABLE"));

        PoisonPillImpl poisonPill = this.poisonPill;
        StateFlowImpl stateFlow = poisonPill.pillState;
        stateFlow.getClass();
        stateFlow.k(null, appUpdateInfo);

        // This launch comes before the branch, so it runs for every availability value.
        CoroutineUtilsKt.launchInContextDefaults(
                this.poisonPill.scope,
                null,
                null,
                new PoisonPillImpl$checkForUpdates$2$1(this.poisonPill, appUpdateInfo, null),
                3
        );

        StoreOwner activity = this.activity;

        if (availability == 2) {
            logTree.tag("PoisonPill");
            logTree.debug("App Update available. Starting Poison Pill Update Flow.");

            Serializable result = PoisonPillImpl.startUpdateFlow(this.poisonPill.appUpdateManager, appUpdateInfo, activity, UpdateFlowOptions.forUpdateType(this.updateType).build());
            // startUpdateFlow returns either a Result.Failure or the Boolean. The follow-up launch
            // depends only on the call not failing and never reads that Boolean.
            if (!(result instanceof Result.Failure)) {
                Boolean started = (Boolean) result;

                PoisonPillImpl poisonPillImpl = this.poisonPill;
                CoroutineUtilsKt.launchInContextDefaults(ComposeUtils.getLifecycleScope(activity), null, null, new PoisonPillImpl$checkForUpdates$2$2$1(poisonPillImpl, null), 3);
            }

            Throwable ex = Result.a(result);
            if (ex != null) {
                logTree.tag("PoisonPill");
                logTree.error(ex, MessageBuilder3.buildMessage("Failed to start update flow in checkForUpdates: ", ex.getMessage()));
            }
        } else {
            logTree.tag("PoisonPill");
            logTree.info(IntMessageFormat.format(appUpdateInfo.updateAvailability, "no update available ", ". Showing no update available screen"));

            CoroutineUtilsKt.launchInContextDefaults(
                    ComposeUtils.getLifecycleScope(activity),
                    null,
                    null,
                    new PoisonPillImpl$showNoUpdateAvailable$1(this.poisonPill, null),
                    3
            );

            // The activity is started right after the no-update coroutine is launched, without
            // waiting for it.
            Intent intent = new Intent(activity, PoisonPillActivity.class);
            intent.addFlags(268468224);
            activity.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
