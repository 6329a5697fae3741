/*
 * Handles an ad that failed to load for one ad unit. It records the failure in the repository's
 * localCache under the ad unit id, then launches a coroutine in the repository scope to process
 * it. No-fill errors, plain or mediation, take one coroutine path and every other error takes
 * another; both receive the two strings passed with the error.
 */
package com.peltador.android.ads.core.data.repositories;

import com.peltador.android.ads.core.data.network.response.AdError;

import kotlin.Unit;

import unnamed.AdConstants;
import unnamed.AdFailure;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.TargetingProvider;
import unnamed.ThreeArgFunction;

public final class AdFailedHandler implements ThreeArgFunction {
    public final AdRepositoryImpl this$0;
    public final String $adUnitId;
    public final TargetingProvider $targetingProvider;

    public AdFailedHandler(AdRepositoryImpl adRepositoryImpl, String str, TargetingProvider targetingProvider) {
        int defaultValue = AdConstants.DEFAULT_VALUE;
        this.this$0 = adRepositoryImpl;
        this.$adUnitId = str;
        this.$targetingProvider = targetingProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TargetingProvider targetingProvider = this.$targetingProvider;
        AdRepositoryImpl adRepositoryImpl = this.this$0;
        CoroutineScope coroutineScope = adRepositoryImpl.scope;
        AdError adError = (AdError) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        // Throws NullPointerException for a null error, before anything is cached or launched.
        adError.getClass();
        String str3 = this.$adUnitId;
        // The failure is cached synchronously, before either coroutine is launched.
        adRepositoryImpl.localCache.put(str3, new AdFailure(str3, adError, targetingProvider));
        // Only the no-fill path omits the error itself, since its kind is already known.
        if (adError == AdError.NO_FILL_ERROR || adError == AdError.MEDIATION_NO_FILL) {
            CoroutineUtils.launch(coroutineScope, null, null, new AdRepositoryImpl$onAdFailedToLoad$1(adRepositoryImpl, targetingProvider, str3, str, str2, null), 3);
        } else {
            CoroutineUtils.launch(coroutineScope, null, null, new AdRepositoryImpl$onAdFailedToLoad$2(adRepositoryImpl, targetingProvider, adError, str3, str, str2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
