/*
 * A zero-argument callback that, each time it is invoked, wraps the stored host state and message
 * in a new generated snackbar block and hands that block to launchInContextDefaults on the stored
 * scope. No toast variant is set here; the three final fields are its only state, and Unit is
 * returned.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtilsKt;
import unnamed.CoroutineScopeOwner;

public final class ShowSnackbarActionOne implements Function0 {
    public final CoroutineScopeOwner scope;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public ShowSnackbarActionOne(CoroutineScopeOwner scope, SnackbarHostState snackbarHostState, String message) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$3$1$1$1 block = new TPLPlaygroundButtonsScreenKt$TPLPlaygroundButtonsScreen$1$1$1$1$2$1$1$3$1$1$1(snackbarHostState, message, null);
        CoroutineUtilsKt.launchInContextDefaults(scope, null, null, block, 3);

        return Unit.INSTANCE;
    }
}
