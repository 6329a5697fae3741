/*
 * A no-argument callback that, when invoked, launches a coroutine on the held scope that runs the
 * FiltersPanelHeaderKt$DragHandle$1$1$3$1 block with the held nested-scroll dispatcher, then
 * returns Unit without waiting for that coroutine.
 */
package com.peltador.cooking.features.filters.ui.component;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;

public final class DragHandleEndAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final NestedScrollDispatcher dispatcher;

    public DragHandleEndAction(final CoroutineScopeOwner scope, final NestedScrollDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        // A new block is built on every call, so each invocation launches its own separate
        // coroutine.
        final FiltersPanelHeaderKt$DragHandle$1$1$3$1 coroutineBlock = new FiltersPanelHeaderKt$DragHandle$1$1$3$1(this.dispatcher, null);
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, coroutineBlock, 3);
        return Unit.INSTANCE;
    }
}
