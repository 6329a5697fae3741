package com.peltador.android.internal.pushmessaging.fcmprovider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import unnamed.AppScopes;
import unnamed.CoroutineUtilsKt;
import unnamed.FcmTokenProvider;
import unnamed.Logger5;

/**
 * Receives the result of an FCM token fetch and, on success, hands the token to the provider on
 * the app-wide scope.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {

    public final FcmTokenProvider provider;

    public FcmTokenListener(FcmTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Both conditions must hold for the token to be used; otherwise the else branch only logs,
        // and nothing is launched.
        if (task.l() && task.h() != null) {
            String token = task.h();
            if (token == null) {
                return;
            }

            // Launched on the app scope rather than a caller's scope, so the token work is not
            // bound to this callback's lifetime.
            CoroutineUtilsKt.launchInContextDefaults(
                    AppScopes.appScope,
                    null,
                    null,
                    new FCMTokenProviderImpl$listenForFirebaseToken$1$1(this.provider, token, null),
                    3
            );
        } else {
            Logger5.Tree logTree = Logger5.forest;
            logTree.tag("FCMTokenProvider");
            logTree.error(task.g(), "Fetching FCM token token failed");
        }
    }
}
