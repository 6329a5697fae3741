/*
 * Steps a wheel picker back by one item. It reads the current index from the value state and, if
 * an earlier item exists, launches a coroutine in the scope that gets the list state and the
 * target index. It returns whether that move was started. The value state itself is not written
 * here.
 */
package com.peltador.cooking.features.timer.ui;

import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import unnamed.ValueState;

public final class WheelPickerDecrement implements Function0 {
    public final LaunchScope $scope;
    public final ValueState $valueState$delegate;
    public final androidx.compose.foundation.lazy.b $listState;

    public WheelPickerDecrement(LaunchScope scope, ValueState valueState, androidx.compose.foundation.lazy.b listState) {
        this.$scope = scope;
        this.$valueState$delegate = valueState;
        this.$listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentIndex = ((Number) this.$valueState$delegate.getValue()).intValue();
        boolean moved = true;
        int previousIndex = currentIndex - 1;
        // Index 0 has no earlier item, so nothing is launched and false is returned; index 3
        // launches a move to 2 and returns true.
        if (previousIndex < 0) {
            moved = false;
        } else {
            CoroutineUtils.launch(this.$scope, null, null, new WheelPickerKt$WheelPicker$2$1$2$1(this.$listState, previousIndex, null), 3);
        }
        return Boolean.valueOf(moved);
    }
}
