/*
 * Link callback for the terms-of-sale screen. It first stores the clicked URL in the shared state
 * holder. When the repository's network monitor reports no connection, it launches a coroutine in
 * the given scope with the navigator and the terms URL. Otherwise it shows the web view through
 * ClickHandler.show with the label Terms Of Sale Webview.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ClickHandler;
import unnamed.CoroutineUtils;
import unnamed.LaunchScope;
import unnamed.TermsNavigator;
import unnamed.ng6;

public final class TermsOfSaleWebViewHandler implements Function1 {
    public final TermsOfSaleRepository termsOfSaleRepository;
    public final ClickHandler webViewLauncher;
    public final LaunchScope scope;
    public final ng6 urlState;
    public final TermsNavigator navigator;
    public final String termsUrl;
    
    public TermsOfSaleWebViewHandler(
            TermsOfSaleRepository termsOfSaleRepository,
            ClickHandler channel,
            LaunchScope scope,
            ng6 mutableState,
            TermsNavigator termsNavigator,
            String str) {
        this.termsOfSaleRepository = termsOfSaleRepository;
        this.webViewLauncher = channel;
        this.scope = scope;
        this.urlState = mutableState;
        this.navigator = termsNavigator;
        this.termsUrl = str;
    }
    
    @Override
    public final Object invoke(Object object) {
        // Throws ClassCastException if the argument is not a String or null.
        String url = (String) object;
        // The URL is stored before the connectivity check, so the holder is updated in both
        // branches, including when offline.
        urlState.setValue(url);
        // Connectivity is read on each click rather than once, so the branch follows the network
        // state at that moment.
        if (!termsOfSaleRepository.networkMonitor.isConnected()) {
            CoroutineUtils.launch(scope, null, null, new TermsofSaleBlockerCardScreenKt$TermsOfSaleBlockerCardScreen$1$1$1$3$1$2$1$1(navigator, termsUrl, null), 3);
        } else {
            // A static call that takes the launcher field as its first argument.
            ClickHandler.show(webViewLauncher, "Terms Of Sale Webview");
        }
        return Unit.INSTANCE;
    }
}
