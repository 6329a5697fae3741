/*
 * Reports a cancelled Google Play update-info request: the listener logs under the PoisonPill tag
 * and then calls the poison pill's cancellation hook once.
 */
package com.peltador.android.poisonpill;

import com.google.android.gms.tasks.OnCanceledListener;

import androidx.activity.ComponentActivity;
import unnamed.Logging;

/**
 * Handles cancellation of the update-info request.
 */
public final class UpdateCancelListener implements OnCanceledListener {
    public final ComponentActivity activity;
    public final PoisonPillImpl poisonPill;

    public UpdateCancelListener(ComponentActivity homeActivity, PoisonPillImpl poisonPillImpl) {
        this.activity = homeActivity;
        this.poisonPill = poisonPillImpl;
    }

    @Override
    public final void onCanceled() {
        Logging.Tree runtimeLogger = Logging.INSTANCE.getTree();
        // The tag is set on the shared tree before each log call, so the message below is
        // attributed to PoisonPill.
        runtimeLogger.tag("PoisonPill");
        runtimeLogger.info("Get Google Play App Info for Update Cancelled");
        this.poisonPill.onUpdateCheckCancelled();
    }
}
