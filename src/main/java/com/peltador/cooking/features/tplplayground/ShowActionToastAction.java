/*
 * A zero-argument callback that first marks the shared toastVariant holder as WITH_ACTION, then
 * builds a snackbar block from the stored host state and message and passes it to
 * launchInContextDefaults on the stored scope. ToastVariantContent picks its layout from the
 * ordinal in that holder, so the variant is recorded here together with the message it belongs to.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MutableValue;
import unnamed.CoroutineUtilsKt;
import unnamed.CoroutineScopeOwner;

public final class ShowActionToastAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final MutableValue toastVariant;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public ShowActionToastAction(CoroutineScopeOwner scope, MutableValue toastVariant, SnackbarHostState snackbarHostState, String message) {
        this.scope = scope;
        this.toastVariant = toastVariant;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Written before the block is created and handed to the scope, so the holder already reads
        // WITH_ACTION when that block runs.
        toastVariant.setValue(ToastVariant.WITH_ACTION);

        TPLPlaygroundToastScreenKt$TPLPlaygroundToastScreen$1$1$1$1$2$1$1$2$1$1 block = new TPLPlaygroundToastScreenKt$TPLPlaygroundToastScreen$1$1$1$1$2$1$1$2$1$1(snackbarHostState, message, null);
        CoroutineUtilsKt.launchInContextDefaults(scope, null, null, block, 3);

        return Unit.INSTANCE;
    }
}
