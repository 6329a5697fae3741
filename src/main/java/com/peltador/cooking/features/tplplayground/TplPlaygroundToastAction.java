/*
 * A no-argument callback that first records the chosen toast variant in the shared variant state
 * and then launches a coroutine block in the scope with the snackbar state and message. Variant 0
 * selects BASIC and its block; any other value selects WITH_ACTION and the second block. It
 * returns Unit without waiting for the launched coroutine.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import androidx.compose.runtime.MutableState;

public final class TplPlaygroundToastAction implements Function0 {
    public final int $variant;
    public final LaunchScope $scope;
    public final MutableState $toastVariantState;
    public final p $snackbarState;
    public final String $message;

    public TplPlaygroundToastAction(int variant, LaunchScope scope, MutableState toastVariantState, p snackbarState, String message) {
        this.$variant = variant;
        this.$scope = scope;
        this.$toastVariantState = toastVariantState;
        this.$snackbarState = snackbarState;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // The variant state is written before the launch call, so it already holds the new
                // value by the time the launched block starts.
                this.$toastVariantState.setValue(ToastVariant.BASIC);
                CoroutineUtils.launch(this.$scope, null, null,
                        new TPLPlaygroundToastScreenKt$TPLPlaygroundToastScreen$1$1$1$1$2$1$1$1$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
            // Every variant other than 0, such as 1 or -1, ends up here.
            default:
                this.$toastVariantState.setValue(ToastVariant.WITH_ACTION);
                CoroutineUtils.launch(this.$scope, null, null,
                        new TPLPlaygroundToastScreenKt$TPLPlaygroundToastScreen$1$1$1$1$2$1$1$2$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
        }
    }
}
