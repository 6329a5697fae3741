/*
 * Holds the API, app targeting config, store and dispatcher used to fetch targeting.
 * fetchTargeting builds a flow from a coroutine block that receives all three strings, and pairs
 * it with a second block that receives only the first string.
 */
package com.peltador.android.ads.network;

import com.peltador.cooking.ads.AppTargetingImpl;

import kotlinx.coroutines.flow.j;

import unnamed.AlsTargetingApi;
import unnamed.DispatcherProvider;
import unnamed.FlowBuilder;
import unnamed.MixedFieldHolder;

public final class AlsTargetingSource {
    public final AlsTargetingApi api;
    public final AppTargetingImpl adsConfig;
    public final MixedFieldHolder store;
    public final DispatcherProvider dispatcher;

    public AlsTargetingSource(AlsTargetingApi alsTargetingApi, AppTargetingImpl appTargetingImpl, MixedFieldHolder mapCodecDecoderWrapper, DispatcherProvider dispatcherProvider) {
        this.api = alsTargetingApi;
        this.adsConfig = appTargetingImpl;
        this.store = mapCodecDecoderWrapper;
        this.dispatcher = dispatcherProvider;
    }

    /**
     * Only builds and returns the wrapper; no request is made inside this method.
     */
    public final j fetchTargeting(String str, String str2, String str3) {
        return new j(new FlowBuilder(new AlsRepositoryImpl$fetchAlsTargeting$2(this, str, str2, str3, null)), new AlsRepositoryImpl$fetchAlsTargeting$3(this, str, null));
    }
}
