/*
 * A no-argument callback that launches one of four coroutine blocks in the given scope, each built
 * with the same snackbar state and message. The variant fixed at construction decides which block
 * is launched. The callback returns Unit right after the launch call and does not wait for the
 * coroutine.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;

public final class TplPlaygroundButtonAction implements Function0 {
    public final int $variant;
    public final LaunchScope $scope;
    public final p $snackbarState;
    public final String $message;

    /**
     * The variant comes last in this parameter list but is stored first.
     */
    public TplPlaygroundButtonAction(LaunchScope scope, p snackbarState, String message, int variant) {
        this.$variant = variant;
        this.$scope = scope;
        this.$snackbarState = snackbarState;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 launches the block whose name has $3 at that position, 1 the $1 block and 2
        // the $2 block; any other value, such as 3 or -1, launches the $4 block.
        switch (this.$variant) {
            case 0:
                CoroutineUtils.launch(this.$scope, null, null, new TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$3$1$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineUtils.launch(this.$scope, null, null, new TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$1$1$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.launch(this.$scope, null, null, new TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$2$1$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineUtils.launch(this.$scope, null, null, new TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$4$1$1$1(this.$snackbarState, this.$message, null), 3);
                return Unit.INSTANCE;
        }
    }
}
