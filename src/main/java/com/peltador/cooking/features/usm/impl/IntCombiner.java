/*
 * Adapts a Kotlin two-argument function to java.util.function.BiFunction: each apply call is
 * delegated to the shared update combiner and its result is cast to Integer.
 */
package com.peltador.cooking.features.usm.impl;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class IntCombiner implements BiFunction {
    public final Function2 combiner;

    public IntCombiner() {
        RealUserStateManager$updateCacheThenRemote$1$2 combiner = RealUserStateManager$updateCacheThenRemote$1$2.INSTANCE;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object endFlexElement, Object fAddress) {
        return (Integer) this.combiner.invoke(endFlexElement, fAddress);
    }
}
