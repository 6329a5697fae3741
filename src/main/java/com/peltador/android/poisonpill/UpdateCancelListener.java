package com.peltador.android.poisonpill;

import unnamed.CoroutineUtils;
import unnamed.HomeActivity;
import unnamed.ListenerRegistry;
import unnamed.RuntimeLogger;
import unnamed.SharedUtils2;
import unnamed.TaskFailureListener;

/**
 * Handles cancellation of the update-info request. The follow-up coroutine is launched in a scope
 * taken from the activity, not from the pill's own scope.
 */
public final class UpdateCancelListener implements TaskFailureListener {
    public final HomeActivity activity;
    public final PoisonPillImpl poisonPill;

    public UpdateCancelListener(HomeActivity homeActivity, PoisonPillImpl poisonPillImpl) {
        this.activity = homeActivity;
        this.poisonPill = poisonPillImpl;
    }

    @Override
    public final void onCancelled() {
        RuntimeLogger runtimeLogger = ListenerRegistry.lock;
        runtimeLogger.setTag("PoisonPill");
        runtimeLogger.info("Get Google Play App Info for Update Cancelled");
        CoroutineUtils.launch(SharedUtils2.lifecycleFlow(this.activity), null, null, new PoisonPillImpl$checkForUpdates$4$1(this.poisonPill, null), 3);
    }
}
