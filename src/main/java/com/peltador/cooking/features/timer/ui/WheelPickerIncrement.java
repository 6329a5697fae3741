/*
 * Steps a wheel picker forward by one item. It reads the current index from the value state and,
 * if a later item exists among numItems, launches a coroutine in the scope with the list state and
 * the next index. It returns whether that move was started.
 */
package com.peltador.cooking.features.timer.ui;

import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import unnamed.ValueState;

public final class WheelPickerIncrement implements Function0 {
    public final int $numItems;
    public final LaunchScope $scope;
    public final ValueState $valueState$delegate;
    public final androidx.compose.foundation.lazy.b $listState;

    public WheelPickerIncrement(int numItems, LaunchScope scope, ValueState valueState, androidx.compose.foundation.lazy.b listState) {
        this.$numItems = numItems;
        this.$scope = scope;
        this.$valueState$delegate = valueState;
        this.$listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentIndex = ((Number) this.$valueState$delegate.getValue()).intValue();
        boolean moved = true;
        int nextIndex = currentIndex + 1;
        // The last valid index is numItems - 1. With 10 items, index 8 launches a move to 9 and
        // returns true, while index 9 gives 10 > 9 and returns false. With numItems 0, no index of
        // 0 or more passes.
        if (nextIndex > this.$numItems - 1) {
            moved = false;
        } else {
            CoroutineUtils.launch(this.$scope, null, null, new WheelPickerKt$WheelPicker$2$1$1$1(this.$listState, nextIndex, null), 3);
        }
        return Boolean.valueOf(moved);
    }
}
