/*
 * No-argument callback that launches the view model's email-support coroutine in the view model's
 * scope and returns Unit without waiting for it to finish.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtilsKt;
import unnamed.ViewModelScopes;

public final class EmailSupportHandler implements Function0 {
    public final SubauthLoginViewModel viewModel;

    public EmailSupportHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SubauthLoginViewModel viewModel = this.viewModel;
        // Each call starts a separate coroutine; repeated calls are not merged or skipped here.
        CoroutineUtilsKt.launchInContextDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new SubauthLoginViewModel$onEmailSupportRequestedCallback$1$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
