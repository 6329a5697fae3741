package com.peltador.android.internal.pushmessaging.fcmprovider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;
import unnamed.FcmTokenProvider;

/**
 * Receives the result of an FCM token fetch and, on success, hands the token to the provider.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {

    public final FcmTokenProvider provider;

    public FcmTokenListener(FcmTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Both conditions must hold for the token to be used; otherwise the else branch only logs.
        if (task.isSuccessful() && task.getResult() != null) {
            this.provider.tokenState.setValue(task.getResult());
        } else {
            Timber.tag("FCMTokenProvider").e(task.getException(), "Fetching FCM token token failed");
        }
    }
}
