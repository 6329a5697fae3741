/*
 * Clears the review prompt, then launches a block in the activity's lifecycle coroutine scope with
 * a SupportEmailComposer built for the activity. The state is cleared before the launch, so
 * observers of promptState see false first.
 */
package com.peltador.cooking.navigation.home;

import androidx.lifecycle.LifecycleKt;

import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator;
import com.peltador.cooking.util.SupportEmailComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.CoroutineUtilsKt;

public final class ReviewPromptLauncher implements Function0 {
    public final HomeActivity activity;

    public ReviewPromptLauncher(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        int stable = HomeActivity.$stable;
        HomeActivity homeActivity = this.activity;
        StateFlowImpl promptState = ((ReviewPromptCoordinator) homeActivity.reviewPromptCoordinator.getValue()).promptState;
        Boolean bool = Boolean.FALSE;
        // sets the prompt state to false
        promptState.k(null, bool);
        SupportEmailComposer supportEmailComposer = new SupportEmailComposer(homeActivity);
        // Runs in the lifecycle scope, so the block is cancelled together with the activity's
        // lifecycle.
        CoroutineUtilsKt.launchInContextDefaults$default(LifecycleKt.getCoroutineScope(homeActivity.getLifecycle()), null, null, new HomeActivity$SentimentGate$2$1$1(supportEmailComposer, homeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
