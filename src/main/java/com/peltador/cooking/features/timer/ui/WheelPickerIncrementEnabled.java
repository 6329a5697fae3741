/*
 * Handler for the wheel picker's increment action, mirroring the decrement handler. It reads the
 * selected index and, when a next item exists, launches a task in the picker's scope with the list
 * state and the target index.
 */
package com.peltador.cooking.features.timer.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.ValueState;

public final class WheelPickerIncrementEnabled implements Function0 {
    public final int itemCount;
    public final CoroutineContextHolder scope;
    public final ValueState selectedIndex;
    public final LazyListState listState;

    public WheelPickerIncrementEnabled(int itemCount, CoroutineContextHolder scope, ValueState selectedIndex,
            LazyListState listState) {
        this.itemCount = itemCount;
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
    }

    /** Launches a move to the next item; returns false when the last item is already selected. */
    @Override
    public final Object invoke() {
        int current = ((Number) selectedIndex.getValue()).intValue();
        boolean handled = true;
        int nextIndex = current + 1;
        // itemCount - 1 is the last valid index: with 10 items, selection 9 gives target 10 > 9
        // and returns false, while selection 8 launches the task with 9.
        if (nextIndex > itemCount - 1) {
            handled = false;
        } else {
            WheelPickerKt$WheelPicker$2$1$1$1 task = new WheelPickerKt$WheelPicker$2$1$1$1(listState, nextIndex, null);
            CoroutineUtilsKt.launchInContextDefaults(scope, null, null, task, 3);
        }
        return handled;
    }
}
