/*
 * Maps a string key to a coroutine launched on the lookup's scope that fetches that key, and
 * returns the result of the launch call.
 */
package com.peltador.cooking.common;

import kotlin.jvm.functions.Function1;

import unnamed.CollectionLookup;
import unnamed.CoroutineUtils;

public final class CollectionFetchLambda implements Function1 {
    public final CollectionLookup dataSource;

    public CollectionFetchLambda(CollectionLookup dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object input) {
        String key = (String) input;
        // A null key fails here with NullPointerException before anything is launched.
        key.getClass();
        CollectionLookup lookup = this.dataSource;
        return CoroutineUtils.launch(lookup.scope, null, null, new RealCollectionLookup$createFetcher$1$1(lookup, key, null), 3);
    }
}
