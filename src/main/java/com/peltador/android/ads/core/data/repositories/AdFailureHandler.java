/*
 * Callback run when an ad fails to load. It records the failure in the repository's cache under
 * the ad unit id, then launches one of two follow-up coroutines on the repository's scope
 * depending on whether the error is a no-fill kind.
 */
package com.peltador.android.ads.core.data.repositories;

import com.peltador.android.ads.core.data.network.response.AdError;

import kotlin.Unit;

import unnamed.AdState;
import unnamed.AdTargeting;
import unnamed.BannerFormats;
import unnamed.ComposableFunction3;
import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;

public final class AdFailureHandler implements ComposableFunction3 {
    public final AdRepositoryImpl repository;
    public final AdTargeting targeting;
    public final String adUnitId;

    public AdFailureHandler(AdRepositoryImpl adRepositoryImpl, String str, BannerFormats bannerSizes, AdTargeting targeting) {
        this.repository = adRepositoryImpl;
        this.adUnitId = str;
        this.targeting = targeting;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        AdRepositoryImpl adRepositoryImpl = this.repository;
        CoroutineContextHolder coroutineContext = adRepositoryImpl.scope;
        AdError adError = (AdError) arg1;
        String str = (String) arg2;
        String gamBannerSku = (String) arg3;

        adError.getClass();

        AdTargeting targeting = this.targeting;
        String adUnitId = this.adUnitId;
        adRepositoryImpl.cache.put(adUnitId, new AdState.AdFailure(adUnitId, adError, targeting));
        // NO_FILL_ERROR and MEDIATION_NO_FILL take the $1 path, which is not given the error;
        // every other error takes $2 along with it.
        if (adError != AdError.NO_FILL_ERROR && adError != AdError.MEDIATION_NO_FILL) {
            CoroutineUtilsKt.launch(coroutineContext, null, null, new AdRepositoryImpl$onAdFailedToLoad$2(adRepositoryImpl, targeting, adError, adUnitId, str, gamBannerSku, null), 3);
        } else {
            CoroutineUtilsKt.launch(coroutineContext, null, null, new AdRepositoryImpl$onAdFailedToLoad$1(adRepositoryImpl, targeting, adUnitId, str, gamBannerSku, null), 3);
        }
        return Unit.INSTANCE;
    }
}
