/*
 * Launches the sentiment-gate block in HomeActivity's lifecycle coroutine scope and returns Unit
 * immediately without waiting for it; the block ends when that scope is cancelled.
 */
package com.peltador.cooking.navigation.home;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtilsKt;

public final class SentimentGateLauncher implements Function0 {
    public final HomeActivity activity;

    public SentimentGateLauncher(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        int stable = HomeActivity.$stable;
        HomeActivity homeActivity = this.activity;
        CoroutineUtilsKt.launchInContextDefaults$default(LifecycleKt.getCoroutineScope(homeActivity.getLifecycle()), null, null, new HomeActivity$SentimentGate$1$1$1(homeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
