/*
 * Wraps a share button click as a Function0: each invoke starts a coroutine on the stored
 * LaunchScope through CoroutineUtils.launch, with a coroutine body built around the onClick
 * callback, then returns Unit.INSTANCE.
 */
package com.peltador.cooking.features.share.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;

public final class ShareCircleButtonClick implements Function0 {
    public final Function1 onClick;
    public final LaunchScope scope;

    public ShareCircleButtonClick(LaunchScope launchScope, Function1 function1) {
        this.scope = launchScope;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineUtils.launch(this.scope, null, null, new ShareCircleButtonKt$ShareCircleButton$1$1$1(this.onClick, null), 3);
        return Unit.INSTANCE;
    }
}
