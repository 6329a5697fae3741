/*
 * Runs a share circle button click asynchronously. Each invoke launches a new ShareCircleButton
 * block holding onClick on the stored scope, then returns Unit without waiting for the block to
 * finish.
 */
package com.peltador.cooking.features.share.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;

public final class ShareCircleButtonAction implements Function0 {
    public final CoroutineScopeOwner scope;
    public final Function1 onClick;

    public ShareCircleButtonAction(CoroutineScopeOwner scope, Function1 onClick) {
        this.scope = scope;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        ShareCircleButtonKt$ShareCircleButton$1$2$1 clickBlock = new ShareCircleButtonKt$ShareCircleButton$1$2$1(onClick, null);
        CoroutineUtilsKt.launch(scope, null, null, clickBlock, 3);
        return Unit.INSTANCE;
    }
}
