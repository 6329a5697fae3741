/*
 * A zero-argument callback that stores DialogType.MEDIA_OFFSET into the shared dialogType holder
 * whenever it runs; any code reading that holder then sees the offset media choice, and Unit is
 * returned.
 */
package com.peltador.cooking.features.tplplayground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MutableValue;

public final class SetMediaOffsetDialogTypeAction implements Function0 {
    public final MutableValue dialogType;

    public SetMediaOffsetDialogTypeAction(MutableValue dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public final Object invoke() {
        dialogType.setValue(DialogType.MEDIA_OFFSET);

        return Unit.INSTANCE;
    }
}
