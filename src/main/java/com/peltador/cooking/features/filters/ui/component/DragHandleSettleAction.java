/*
 * A no-argument callback that samples the vertical velocity recorded by the sheet state's tracker
 * and launches a coroutine in the stored scope, handing it the connection and that velocity.
 */
package com.peltador.cooking.features.filters.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import unnamed.VelocityFactory;
import unnamed.VelocityMath;
import unnamed.VelocityTrackerState;

public final class DragHandleSettleAction implements Function0 {
    public final VelocityTrackerState sheetState;
    public final LaunchScope scope;
    public final androidx.compose.ui.input.nestedscroll.a connection;

    public DragHandleSettleAction(VelocityTrackerState sheetState, LaunchScope scope, androidx.compose.ui.input.nestedscroll.a connection) {
        this.sheetState = sheetState;
        this.scope = scope;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        VelocityTrackerState state = this.sheetState;
        // Throws NullPointerException here if sheetState is null, before any velocity is read.
        state.getClass();
        long maxVelocity = VelocityFactory.create(Float.MAX_VALUE, Float.MAX_VALUE);
        // Only the y component of the tracker's result is kept and x is forced to 0, so sideways
        // movement contributes nothing to the velocity passed on.
        long velocity = VelocityFactory.create(0.0f, VelocityMath.y(state.tracker.calculateVelocity(maxVelocity)));
        FiltersPanelHeaderKt$DragHandle$1$1$2$1 action = new FiltersPanelHeaderKt$DragHandle$1$1$2$1(this.connection, velocity, null);
        CoroutineUtils.launch(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
