/*
 * Handler for the wheel picker's decrement action. It reads the selected index and, if a previous
 * item exists, launches a task in the picker's coroutine scope with the list state and the target
 * index.
 */
package com.peltador.cooking.features.timer.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.ValueState;

public final class WheelPickerDecrementEnabled implements Function0 {
    public final CoroutineContextHolder scope;
    public final ValueState selectedIndex;
    public final LazyListState listState;

    public WheelPickerDecrementEnabled(CoroutineContextHolder scope, ValueState selectedIndex,
            LazyListState listState) {
        this.scope = scope;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
    }

    /** Launches a move to the previous item; returns false when the first item is already selected. */
    @Override
    public final Object invoke() {
        int current = ((Number) selectedIndex.getValue()).intValue();
        boolean handled = true;
        int previousIndex = current - 1;
        // At index 0 the target would be -1, so nothing is launched and false is returned; from
        // index 4 the task gets 3.
        if (previousIndex < 0) {
            handled = false;
        } else {
            WheelPickerKt$WheelPicker$2$1$2$1 task = new WheelPickerKt$WheelPicker$2$1$2$1(listState, previousIndex, null);
            CoroutineUtilsKt.launchInContextDefaults(scope, null, null, task, 3);
        }
        return handled;
    }
}
