/*
 * A no-argument callback that offers the drag state's delegate the largest float on both axes and
 * keeps only the vertical part of what the delegate returns. It then launches a coroutine that
 * hands that vertical offset and the dispatcher to FiltersPanelHeaderKt$DragHandle$1$1$2$1, and
 * returns Unit without waiting.
 */
package com.peltador.cooking.features.filters.ui.component;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ColorUtils;
import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.DragState;
import unnamed.VelocityUtils;

public final class DragHandleStartAction implements Function0 {
    public final DragState draggableState;
    public final CoroutineScopeOwner scope;
    public final NestedScrollDispatcher dispatcher;

    public DragHandleStartAction(final DragState draggableState, final CoroutineScopeOwner coroutineScope, final NestedScrollDispatcher dispatcher) {
        this.draggableState = draggableState;
        this.scope = coroutineScope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        final DragState state = this.draggableState;
        // Both halves are packed with Float.MAX_VALUE, so the delegate is never offered less than
        // any finite drag.
        final long maxOffset = ColorUtils.pack(Float.MAX_VALUE, Float.MAX_VALUE);
        // The horizontal half is packed as 0, so only the vertical result reaches the coroutine
        // block.
        final long dragOffset = ColorUtils.pack(0.0f, VelocityUtils.verticalComponent(state.delegate.consume(maxOffset)));
        final FiltersPanelHeaderKt$DragHandle$1$1$2$1 coroutineBlock = new FiltersPanelHeaderKt$DragHandle$1$1$2$1(this.dispatcher, dragOffset, null);
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, coroutineBlock, 3);
        return Unit.INSTANCE;
    }
}
