/*
 * Three-argument composable content for the TCF sheet. It registers one effect built from the view
 * model and the onDismiss callback. It then wraps a new TCFScreenBody in a remembered lambda and
 * renders it in ThemedBox with the modal sheet config. The body receives the modifier, the screen
 * config, the view model and the shared TcfUiState holder, so screen switching happens in the
 * body. This class only sets up the effect and the container.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.runtime.GapComposer;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction32;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtilsKt;
import unnamed.ModalSheetConfig;
import unnamed.Modifier2;
import unnamed.ObfuscatedUtils;
import unnamed.ScreenConfig;
import unnamed.ng6;

public final class TCFScreenScaffold implements ComposableFunction32 {
    public final TCFViewModel viewModel;
    public final Function1 onDismiss;
    public final ModalSheetConfig modalSheetState;
    /**
     * Passed to TCFScreenBody, which hands it only to emptyContainer.
     */
    public final Modifier2 rootContent;
    /**
     * Passed to TCFScreenBody, which hands it only to blockerContent.
     */
    public final ScreenConfig colors;
    public final ng6 viewState;
    
    public TCFScreenScaffold(
            TCFViewModel viewModel,
            Function1 function1,
            ModalSheetConfig sheetConfig,
            Modifier2 modifier,
            ScreenConfig screenConfig,
            ng6 mutableState) {
        this.viewModel = viewModel;
        this.onDismiss = function1;
        this.modalSheetState = sheetConfig;
        this.rootContent = modifier;
        this.colors = screenConfig;
        this.viewState = mutableState;
    }
    
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The first argument is never read. Only the composer and the flags are used.
        int flags = ((Integer) object3).intValue();
        GapComposer composer = (GapComposer) object2;
        // The mask here is 17. Flags 16 gives false as the second argument, while 0, 1 or 17 give
        // true.
        if (composer.R(flags & 1, (flags & 17) != 16)) {
            TCFViewModel viewModel = this.viewModel;
            boolean changed = composer.h(viewModel);
            Function1 onDismiss = this.onDismiss;
            // The non-short-circuit | calls both h and f on every pass. The effect is rebuilt if
            // either returns true or nothing is stored yet.
            boolean invalid = changed | composer.f(onDismiss);
            Object dismissEffect = composer.O();
            if (invalid || dismissEffect == ComposeDefaults2.empty) {
                dismissEffect = new TCFScreensKt$TCFScreen$5$1$1(viewModel, onDismiss, null);
                composer.k0(dismissEffect);
            }
            // The constant Boolean.TRUE is passed with the effect object, as in TCFScreenBody.
            ComposeUtilsKt.rememberSingleEffect(
                    composer,
                    Boolean.TRUE,
                    (Function2) dismissEffect);
            // A new TCFScreenBody object is created on every pass that is not skipped, and passed
            // to rememberLambda with the same integer each time.
            androidx.compose.runtime.internal.a body = ComposableLambdaFactory.rememberLambda(
                    -1669680292,
                    composer,
                    new TCFScreenBody(rootContent, colors, viewModel, viewState));
            ObfuscatedUtils.ThemedBox(modalSheetState, false, body, composer, 384, 2);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
