/*
 * Composable content for the TCF sheet. When the shared TcfUiState is on MANAGE_PREFERENCES, it
 * renders a back button whose callback is TCFScreensKt$TCFScreen$4$1$1 bound to the view model. On
 * any other screen value it opens and closes an empty group. The callback is read back from the
 * composer and rebuilt only when h reports a changed view model or the read gives
 * ComposeDefaults2.empty.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.runtime.GapComposer;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFScreenValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeDefaults2;
import unnamed.FunctionHandle;
import unnamed.TcfUiState;
import unnamed.ng6;

public final class TCFManagePreferencesContent implements Function2 {
    public final TCFViewModel viewModel;
    public final ng6 screenStateHolder;
    
    public TCFManagePreferencesContent(TCFViewModel viewModel, ng6 mutableState) {
        this.viewModel = viewModel;
        this.screenStateHolder = mutableState;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        int flags = ((Integer) object2).intValue();
        GapComposer composer = (GapComposer) object;
        // For example, flags 2 gives (2 & 3) == 2, so the second argument is false, while flags 3
        // or 0 gives true. When R returns false, only U is called and neither branch runs.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            if (((TcfUiState) screenStateHolder.getValue()).screenValue == TCFViewModel$Companion$TCFScreenValue.MANAGE_PREFERENCES) {
                // Each branch opens a group with its own key and closes it with p(false), so the
                // group is always closed whichever branch runs.
                composer.a0(-1378031592);
                TCFViewModel viewModel = this.viewModel;
                boolean changed = composer.h(viewModel);
                Object managePrefsClick = composer.O();
                // On the first pass the read gives ComposeDefaults2.empty, so a callback is built
                // and passed to k0. Later passes reuse the stored one until the view model
                // changes.
                if (changed || managePrefsClick == ComposeDefaults2.empty) {
                    managePrefsClick = new TCFScreensKt$TCFScreen$4$1$1(viewModel);
                    composer.k0(managePrefsClick);
                }
                TcfScreens.backButton(0, composer, null, (Function0) (FunctionHandle) managePrefsClick);
                composer.p(false);
            } else {
                composer.a0(-1377955673);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
