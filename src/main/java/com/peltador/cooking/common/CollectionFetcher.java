/*
 * Wraps a collection lookup as a one-argument function: each call treats its argument as a String
 * collection id and returns the handle from an async task started in the lookup's scope for that
 * id.
 */
package com.peltador.cooking.common;

import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtilsKt;

public final class CollectionFetcher implements Function1 {
    public final RealCollectionLookup lookup;

    public CollectionFetcher(RealCollectionLookup realCollectionLookup) {
        this.lookup = realCollectionLookup;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String collectionId = (String) obj;
        RealCollectionLookup lookup = this.lookup;
        return CoroutineUtilsKt.async(lookup.scope, null, null,
                new RealCollectionLookup$createFetcher$1$1(lookup, collectionId, null), 3);
    }
}
