/*
 * A no-argument callback that launches a coroutine in the stored scope with only the connection;
 * unlike the settle action, it reads no velocity and passes none.
 */
package com.peltador.cooking.features.filters.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;

public final class DragHandleStopAction implements Function0 {
    public final LaunchScope scope;
    public final androidx.compose.ui.input.nestedscroll.a connection;

    public DragHandleStopAction(LaunchScope scope, androidx.compose.ui.input.nestedscroll.a connection) {
        this.scope = scope;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        // A fresh action object is created on every invoke, so no coroutine object is reused
        // between calls.
        FiltersPanelHeaderKt$DragHandle$1$1$3$1 action = new FiltersPanelHeaderKt$DragHandle$1$1$3$1(this.connection, null);
        CoroutineUtils.launch(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
