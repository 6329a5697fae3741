/*
 * Reacts to a Boolean flag for HomeActivity. On true it attaches a new
 * HomeActivity$setPurrOverlay$1$1$1$1$1 to the activity through PageTrackerScope.attachScope; on
 * false it does nothing. Either way it returns Unit.
 */
package com.peltador.cooking.navigation.home;

import com.peltador.android.eventtracker.pagetracker.scope.PageTrackerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurrOverlayTrigger implements Function1 {
    public final HomeActivity activity;

    public PurrOverlayTrigger(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails at this cast, and a null fails when it is unboxed.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        int i = HomeActivity.DEFAULT_INT_ZERO;
        HomeActivity homeActivity = this.activity;
        if (zBooleanValue) {
            HomeActivity$setPurrOverlay$1$1$1$1$1 homeActivity$setPurrOverlay$1$1$1$1$1 = new HomeActivity$setPurrOverlay$1$1$1$1$1();
            PageTrackerScope.attachScope(homeActivity, homeActivity$setPurrOverlay$1$1$1$1$1);
        }
        return Unit.INSTANCE;
    }
}
