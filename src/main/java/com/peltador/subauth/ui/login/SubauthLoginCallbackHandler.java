/*
 * One Function1 class serves two login callbacks. The callbackIndex fixed at construction chooses
 * which coroutine each call launches.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ComposeUtilsKt;
import unnamed.ContentHelper;
import unnamed.CoroutineUtils;

public final class SubauthLoginCallbackHandler implements Function1 {
    public final int callbackIndex;
    public final SubauthLoginViewModel viewModel;

    public SubauthLoginCallbackHandler(SubauthLoginViewModel viewModel, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Index 0 receives a login failure, any other index the custom provider result.
        if (callbackIndex == 0) {
            // This task is launched in ContentHelper.defaultScope(), not the view-model scope. The
            // argument is ignored for index 0.
            CoroutineUtils.launch(ContentHelper.defaultScope(), null, null, new SubauthLoginViewModel$onButtonPressed$2$1$1(viewModel, null), 3);
        } else {
            // Any non-zero index requires a Boolean argument. Another type throws
            // ClassCastException, and null throws NullPointerException while unboxing, before
            // anything is launched.
            boolean z = ((Boolean) object).booleanValue();
            CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(viewModel), null, null, new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$2$1(null, viewModel, z), 3);
        }
        return Unit.INSTANCE;
    }
}
