/*
 * When handed true, starts et2CoroutineScope on HomeActivity with a fixed block. Given false, it
 * does nothing; both cases return Unit.
 */
package com.peltador.cooking.navigation.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.peltador.android.eventtracker.pagetracker.scope.Et2CoroutineScopeKt;

public final class PurrOverlayToggle implements Function1 {
    public final HomeActivity activity;

    public PurrOverlayToggle(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        int stable = HomeActivity.$stable;
        if (booleanValue) {
            HomeActivity$setPurrOverlay$1$1$1$1$1 purrOverlayBlock = new HomeActivity$setPurrOverlay$1$1$1$1$1();
            Et2CoroutineScopeKt.et2CoroutineScope(this.activity, purrOverlayBlock);
        }
        return Unit.INSTANCE;
    }
}
