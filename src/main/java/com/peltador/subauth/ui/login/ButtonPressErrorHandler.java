/*
 * Callback that ignores its one argument, launches SubauthLoginViewModel$onButtonPressed$2$1$1 for
 * the held view model, and returns Unit at once.
 */
package com.peltador.subauth.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtilsKt;

public final class ButtonPressErrorHandler implements Function1 {
    public final SubauthLoginViewModel viewModel;

    public ButtonPressErrorHandler(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unlike the other login handlers, this launch does not use the view model's own scope; it
        // uses the value returned by kotlinx.coroutines.d.b().
        CoroutineUtilsKt.launchInContextDefaults(kotlinx.coroutines.d.b(), null, null, new SubauthLoginViewModel$onButtonPressed$2$1$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
