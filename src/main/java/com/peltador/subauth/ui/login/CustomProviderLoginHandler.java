/*
 * Two-argument callback that launches the view model's custom-provider login coroutine in the view
 * model's scope. The first argument is passed as a String and the second as a boolean, and Unit is
 * returned without waiting.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtilsKt;
import unnamed.ViewModelScopes;

public final class CustomProviderLoginHandler implements Function2 {
    public final SubauthLoginViewModel viewModel;

    public CustomProviderLoginHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // getClass() makes a null first argument throw NullPointerException before any coroutine
        // is launched.
        p1.getClass();
        SubauthLoginViewModel viewModel = this.viewModel;
        // A non-String p1 or a null or non-Boolean p2 fails here with an exception, so nothing is
        // launched.
        CoroutineUtilsKt.launchInContextDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$3$1(null, viewModel, (String) p1, ((Boolean) p2).booleanValue()), 3);
        return Unit.INSTANCE;
    }
}
