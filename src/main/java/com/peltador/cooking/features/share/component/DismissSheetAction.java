/*
 * Dismisses the share sheet when invoked. It launches a coroutine on the stored scope that runs
 * the HeaderSection dismissSheet block against sheetState, then passes a DispatchFunction12 built
 * from onDismissed and onFinished to onCompletion on the value that launch returns. invoke returns
 * Unit at once, without waiting for the block.
 */
package com.peltador.cooking.features.share.component;

import androidx.compose.material3.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.DispatchFunction12;

public final class DismissSheetAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final n sheetState;
    public final Function1 onDismissed;
    public final Function0 onFinished;

    public DismissSheetAction(CoroutineScopeOwner scope, n sheetState, Function1 onDismissed, Function0 onFinished) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismissed = onDismissed;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        HeaderSectionKt$HeaderSection$dismissSheet$1$1$1 hideSheet = new HeaderSectionKt$HeaderSection$dismissSheet$1$1$1(sheetState,
                null);
        CoroutineUtilsKt.launch(scope, null, null, hideSheet, 3).onCompletion(new DispatchFunction12(0, onDismissed, onFinished));
        return Unit.INSTANCE;
    }
}
