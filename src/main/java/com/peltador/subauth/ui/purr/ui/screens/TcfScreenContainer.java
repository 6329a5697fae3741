/*
 * Outer composable body of the TCF screen. On each run that passes the gate, it sets up a
 * side-effect block tied to the view model and the link handler. It then wraps a TcfScreenContent
 * built from the same modifier, theme, view model and uiState, and hands it to
 * LayoutContainers.container with the sheet state. TcfScreenContent reads uiState to decide what
 * is drawn inside the container.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableFunction3;
import unnamed.ComposableLambdas;
import unnamed.ContainerState;
import unnamed.EffectRunner;
import unnamed.LayoutContainers;
import unnamed.MutableValue;
import unnamed.OverscrollConfig;
import unnamed.ScreenTheme;

public final class TcfScreenContainer implements ComposableFunction3 {

    public final TCFViewModel viewModel;
    public final Function1 onLinkClick;
    public final MutableValue uiState;
    public final androidx.compose.ui.b modifier;
    public final ContainerState sheetState;
    public final ScreenTheme theme;


    public TcfScreenContainer(TCFViewModel viewModel, Function1 onLinkClick, ContainerState sheetState, androidx.compose.ui.b modifier, ScreenTheme theme, MutableValue uiState) {
        this.viewModel = viewModel;
        this.onLinkClick = onLinkClick;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.theme = theme;
        this.uiState = uiState;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        OverscrollConfig p1_casted = (OverscrollConfig) p1;
        androidx.compose.runtime.a p2_casted = (androidx.compose.runtime.a) p2;
        int p3_int = (Integer) p3;
        // p1 is not otherwise used; getClass() only makes a null first argument throw.
        p1_casted.getClass();
        // The second argument is false only when bits 0 and 4 of p3 give exactly 16, for example
        // p3 = 16; p3 = 17 or 0 gives true. When o returns false, the else branch calls C and
        // nothing else runs.
        if (p2_casted.o(p3_int & 1, (p3_int & 17) != 16)) {
            Boolean effectKey = Boolean.TRUE;
            TCFViewModel viewModel = this.viewModel;
            boolean viewModelChanged = p2_casted.w(viewModel);
            Function1 onLinkClick = this.onLinkClick;
            // The bitwise | is used rather than || so that both checks are always evaluated.
            boolean changed = viewModelChanged | p2_casted.I(onLinkClick);
            Object effectBlock = p2_casted.v();
            // The block is rebuilt only when a check reports true or the value read back equals
            // the empty marker; otherwise the earlier instance is passed on again.
            if (changed || effectBlock == androidx.compose.runtime.a.a_2.a) {
                effectBlock = new TCFScreensKt$TCFScreen$5$1$1(viewModel, onLinkClick, null);
                p2_casted.p(effectBlock);
            }
            // The key is the constant TRUE, so the key itself is the same on every run.
            EffectRunner.launchedEffect(p2_casted, effectKey, (Function2) effectBlock);
            ComposableLambdaImpl content = ComposableLambdas.composableLambda(-1669680292, new TcfScreenContent(modifier, theme, viewModel, uiState), p2_casted);
            LayoutContainers.container(sheetState, false, content, p2_casted, 384, 2);
        } else {
            p2_casted.C();
        }
        return Unit.INSTANCE;
    }
}
