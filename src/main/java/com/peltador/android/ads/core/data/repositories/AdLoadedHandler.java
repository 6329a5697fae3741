/*
 * Handles a successfully loaded ad. It wraps the ad in a BannerAdView built with the unit's view
 * targeting map and content type, caches that view in the repository's localCache under the ad
 * unit id, and then launches a coroutine in the repository scope to process the load.
 */
package com.peltador.android.ads.core.data.repositories;

import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BannerAdView;
import unnamed.CachedAd;
import unnamed.CoroutineUtils;
import unnamed.LoadedAd;
import unnamed.TargetingProvider;

public final class AdLoadedHandler implements Function1 {
    public final AdRepositoryImpl this$0;
    public final String $adUnitId;
    public final TargetingProvider $targetingProvider;

    public AdLoadedHandler(AdRepositoryImpl adRepositoryImpl, String str, TargetingProvider targetingProvider) {
        this.this$0 = adRepositoryImpl;
        this.$adUnitId = str;
        this.$targetingProvider = targetingProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        // Throws NullPointerException for a null ad, before any targeting is read or anything is
        // cached.
        loadedAd.getClass();
        TargetingProvider targetingProvider = this.$targetingProvider;
        String str = this.$adUnitId;
        // The map is read once and shared by the view and the coroutine, so both see the same
        // targeting values.
        LinkedHashMap linkedHashMap = targetingProvider.getViewTargetingMap(str);
        AdRepositoryImpl adRepositoryImpl = this.this$0;
        String targetingValueString = targetingProvider.getTargetingValueString(ViewTargetingKeys.ContentType);
        // The view is cached before the coroutine starts, so a lookup right after this callback
        // finds it.
        adRepositoryImpl.localCache.put(str, new CachedAd(str, new BannerAdView(loadedAd, adRepositoryImpl.store, str, targetingValueString, linkedHashMap), targetingProvider));
        CoroutineUtils.launch(adRepositoryImpl.scope, null, null, new AdRepositoryImpl$onAdLoaded$1(adRepositoryImpl, targetingProvider, loadedAd, str, linkedHashMap, null), 3);
        return Unit.INSTANCE;
    }
}
