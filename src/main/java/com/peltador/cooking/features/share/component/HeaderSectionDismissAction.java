/*
 * Dismisses a sheet when invoked. It launches a HeaderSectionKt$HeaderSection$dismissSheet$1$1$1
 * on the stored scope with the sheet state. When that job completes normally, fails or is
 * cancelled, a ResultCallback built from onResult and onDismissed runs.
 */
package com.peltador.cooking.features.share.component;

import androidx.compose.material3.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.ResultCallback;

public final class HeaderSectionDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final n sheetState;
    public final Function1 onResult;
    public final Function0 onDismissed;

    public HeaderSectionDismissAction(CoroutineScope coroutineScope, n nVar, Function1 function1, Function0 function0) {
        this.scope = coroutineScope;
        this.sheetState = nVar;
        this.onResult = function1;
        this.onDismissed = function0;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HeaderSectionKt$HeaderSection$dismissSheet$1$1$1 dismissEffect = new HeaderSectionKt$HeaderSection$dismissSheet$1$1$1(
                this.sheetState, null);
        // Mask 3 leaves launch's context and start arguments at their defaults.
        CoroutineUtils.launch$default(this.scope, null, null, dismissEffect, 3)
                .invokeOnCompletion(new ResultCallback(this.onResult, this.onDismissed, 2));
        return Unit.INSTANCE;
    }
}
