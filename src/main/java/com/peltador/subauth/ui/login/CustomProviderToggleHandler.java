/*
 * One-argument callback that unboxes its argument as a boolean and launches the view model's
 * custom-provider coroutine with that flag in the view model's scope, returning Unit at once.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtilsKt;
import unnamed.ViewModelScopes;

public final class CustomProviderToggleHandler implements Function1 {
    public final SubauthLoginViewModel viewModel;

    public CustomProviderToggleHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        SubauthLoginViewModel viewModel = this.viewModel;
        // A null p1 throws on unboxing and a non-Boolean throws ClassCastException, so neither
        // case launches anything.
        CoroutineUtilsKt.launchInContextDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$2$1(null, viewModel, ((Boolean) p1).booleanValue()), 3);
        return Unit.INSTANCE;
    }
}
