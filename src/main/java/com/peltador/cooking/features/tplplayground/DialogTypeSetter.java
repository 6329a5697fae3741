/*
 * A no-argument callback that writes one dialog type into the shared dialog state. The variant
 * fixed at construction picks the type: 0 gives BASIC, 1 gives MEDIA, and any other value gives
 * MEDIA_OFFSET.
 */
package com.peltador.cooking.features.tplplayground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DialogTypeSetter implements Function0 {
    public final int $variant;
    public final MutableState $dialogState;

    public DialogTypeSetter(MutableState dialogState, int variant) {
        this.$variant = variant;
        this.$dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$dialogState.setValue(DialogType.BASIC);
                return Unit.INSTANCE;
            case 1:
                this.$dialogState.setValue(DialogType.MEDIA);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1, including negative values, falls through to here.
            default:
                this.$dialogState.setValue(DialogType.MEDIA_OFFSET);
                return Unit.INSTANCE;
        }
    }
}
