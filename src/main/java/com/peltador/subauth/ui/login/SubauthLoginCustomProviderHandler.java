/*
 * Two-argument callback that casts its inputs to a String and a Boolean. It launches
 * SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$3$1 with them in the view model's scope
 * and returns Unit without waiting.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeUtilsKt;
import unnamed.CoroutineUtils;

public final class SubauthLoginCustomProviderHandler implements Function2 {
    public final SubauthLoginViewModel viewModel;

    public SubauthLoginCustomProviderHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String str = (String) object;
        // A null or non-Boolean second argument throws here, so no coroutine is launched.
        boolean z = ((Boolean) object2).booleanValue();
        SubauthLoginViewModel subauthLoginViewModel = viewModel;
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(subauthLoginViewModel), null, null, new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$3$1(null, subauthLoginViewModel, str, z), 3);
        return Unit.INSTANCE;
    }
}
