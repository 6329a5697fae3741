/*
 * Four-argument callback that shows the terms-of-sale web page. On each call it sets loadingState
 * to false, reads the URL from urlState, and passes it to WebViewScreen together with a network
 * check bound to the view model's isNetworkConnected. Of its arguments, only the third is used
 * beyond the type and null checks.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposeState;
import unnamed.FunctionModifiers;
import unnamed.MutableValue;
import unnamed.QuadFunction;
import unnamed.ScopedTarget;
import unnamed.WebViewUtils;

public final class TermsOfSaleContent implements QuadFunction {
    public final TermsOfSaleViewModel viewModel;
    public final MutableValue loadingState;
    public final MutableValue urlState;

    public TermsOfSaleContent(MutableValue loadingState, MutableValue urlState, TermsOfSaleViewModel viewModel) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.urlState = urlState;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) {
        ScopedTarget p1_casted = (ScopedTarget) p1;
        ComposeState p2_casted = (ComposeState) p2;
        androidx.compose.runtime.a p3_casted = (androidx.compose.runtime.a) p3;
        ((Integer) p4).getClass();
        p1_casted.getClass();
        p2_casted.getClass();
        // This runs on every call, whatever URL urlState holds.
        loadingState.setValue(Boolean.FALSE);
        String url = (String) urlState.getValue();
        TermsOfSaleViewModel viewModel = this.viewModel;
        boolean changed = p3_casted.w(viewModel);
        Object networkCheck = p3_casted.v();
        // The method reference is reused unless the view-model check reports true or the value
        // read back is the empty marker.
        if (changed || networkCheck == androidx.compose.runtime.a.a_2.a) {
            TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$1$1$2$1$1 networkCheckRef = new TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$1$1$2$1$1(0, viewModel, TermsOfSaleViewModel.class, "isNetworkConnected", "isNetworkConnected()Z", 0);
            p3_casted.p(networkCheckRef);
            networkCheck = networkCheckRef;
        }
        // Only the URL and the network check are supplied; every other optional slot receives null
        // or false.
        WebViewUtils.WebViewScreen(url, (Function0) (FunctionModifiers) networkCheck, null, null, false, null, null, null, null, p3_casted, 0, 508);
        return Unit.INSTANCE;
    }

}
