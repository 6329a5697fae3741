/*
 * Handles an ad impression for one ad unit. It takes two strings and launches a coroutine in the
 * repository scope that processes the impression, together with the captured ad unit id and
 * targeting provider. It stores nothing itself and returns as soon as the coroutine is launched.
 */
package com.peltador.android.ads.core.data.repositories;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtils;
import unnamed.TargetingProvider;

public final class AdImpressionHandler implements Function2 {
    public final AdRepositoryImpl this$0;
    public final String $adUnitId;
    public final TargetingProvider $targetingProvider;

    public AdImpressionHandler(AdRepositoryImpl adRepositoryImpl, String str, TargetingProvider targetingProvider) {
        this.this$0 = adRepositoryImpl;
        this.$adUnitId = str;
        this.$targetingProvider = targetingProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        AdRepositoryImpl adRepositoryImpl = this.this$0;
        CoroutineUtils.launch(adRepositoryImpl.scope, null, null, new AdRepositoryImpl$onAdImpression$1(adRepositoryImpl, this.$targetingProvider, this.$adUnitId, str, str2, null), 3);
        return Unit.INSTANCE;
    }
}
