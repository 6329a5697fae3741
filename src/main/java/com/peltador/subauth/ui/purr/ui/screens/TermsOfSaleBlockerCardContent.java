/*
 * Four-argument item content. Each call first sets the isLoading holder to false. It then passes
 * the string held in errorMessage to the web view's first argument, the slot that takes the URL in
 * TCFScreenBody. The web view's second argument is a check bound to the repository's
 * isNetworkConnected. Only the third argument, the composer, is read; the other three are ignored.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.runtime.GapComposer;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposableItemContent;
import unnamed.ComposeDefaults2;
import unnamed.FunctionHandle;
import unnamed.WebViewUtils;
import unnamed.ng6;

public final class TermsOfSaleBlockerCardContent implements ComposableItemContent {
    public final TermsOfSaleRepository termsOfSaleRepository;
    public final ng6 isLoading;
    public final ng6 errorMessage;
    
    public TermsOfSaleBlockerCardContent(
            ng6 mutableState,
            ng6 mutableState2,
            TermsOfSaleRepository termsOfSaleRepository) {
        this.termsOfSaleRepository = termsOfSaleRepository;
        this.isLoading = mutableState;
        this.errorMessage = mutableState2;
    }
    
    @Override
    public final Object invoke(
            Object object,
            Object object2,
            Object object3,
            Object object4) {
        GapComposer composer = (GapComposer) object3;
        // This write happens directly during composition, so every recomposition sets the holder
        // to false again.
        isLoading.setValue(Boolean.FALSE);
        // The holder must contain a String or null, or the cast throws ClassCastException.
        String errorMsg = (String) errorMessage.getValue();
        TermsOfSaleRepository repo = this.termsOfSaleRepository;
        boolean changed = composer.h(repo);
        Object networkCheck = composer.O();
        if (changed || networkCheck == ComposeDefaults2.empty) {
            // A bound reference with arity 0, matching isNetworkConnected()Z. It is rebuilt only
            // when h reports a changed repository or nothing is stored yet.
            networkCheck =
                    new TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$1$1$2$1$1(
                            0,
                            repo,
                            TermsOfSaleRepository.class,
                            "isNetworkConnected",
                            "isNetworkConnected()Z",
                            0);
            composer.k0(networkCheck);
        }
        // Only the URL, the network check and the composer are given. The colour, config, callback
        // and paddings slots that TCFScreenBody fills are null here.
        WebViewUtils.WebViewComposable(
                errorMsg, (Function0) (FunctionHandle) networkCheck, null, null, false, null, null, null, null, composer, 0, 508);
        return Unit.INSTANCE;
    }
}
