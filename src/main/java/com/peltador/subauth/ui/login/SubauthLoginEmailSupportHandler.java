/*
 * No-argument callback that launches SubauthLoginViewModel$onEmailSupportRequestedCallback$1$1 in
 * the view model's scope and returns Unit at once. Each call starts a new coroutine, so repeated
 * calls start repeated tasks.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposeUtilsKt;
import unnamed.CoroutineUtils;

public final class SubauthLoginEmailSupportHandler implements Function0 {
    public final SubauthLoginViewModel viewModel;

    public SubauthLoginEmailSupportHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SubauthLoginViewModel subauthLoginViewModel = viewModel;
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(subauthLoginViewModel), null, null, new SubauthLoginViewModel$onEmailSupportRequestedCallback$1$1(subauthLoginViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
