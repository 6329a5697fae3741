/*
 * Runs one of two HomeActivity actions, chosen by kind. Kind 0 launches
 * HomeActivity$SentimentGate$1$1$1 on the scope that androidx.lifecycle.c.a returns for the
 * activity lifecycle. Any other kind first passes FALSE to the review prompt coordinator's
 * isRatingInProgress through l. It then builds a ReviewPromptLauncher and launches
 * HomeActivity$SentimentGate$2$1$1 with it on that same kind of scope.
 */
package com.peltador.cooking.navigation.home;

import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.ReviewPromptLauncher;

public final class SentimentGateLambda implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public SentimentGateLambda(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = HomeActivity.DEFAULT_INT_ZERO;
                CoroutineUtils.launch(androidx.lifecycle.c.a(homeActivity.getLifecycle()), null, null, new HomeActivity$SentimentGate$1$1$1(homeActivity, null), 3);
                return Unit.INSTANCE;
            default:
                int i2 = HomeActivity.DEFAULT_INT_ZERO;
                ((ReviewPromptCoordinator) homeActivity.reviewPromptViewModelProvider.getValue()).isRatingInProgress.l(null, Boolean.FALSE);
                ReviewPromptLauncher reviewPromptLauncher = new ReviewPromptLauncher(homeActivity);
                CoroutineUtils.launch(androidx.lifecycle.c.a(homeActivity.getLifecycle()), null, null, new HomeActivity$SentimentGate$2$1$1(reviewPromptLauncher, homeActivity, null), 3);
                return Unit.INSTANCE;
        }
    }
}
