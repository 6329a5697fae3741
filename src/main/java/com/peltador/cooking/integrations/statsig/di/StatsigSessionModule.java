/*
 * Provides a Function1 over qu1<Boolean>. Each call builds a new
 * StatsigModule$provideForceStartupSessionRefresh$1 and casts it through the raw Function1 type.
 */
package com.peltador.cooking.integrations.statsig.di;

import kotlin.jvm.functions.Function1;

import unnamed.qu1;
import unnamed.TypedSubscription;

public final class StatsigSessionModule implements TypedSubscription {
    public static Function1<qu1<Boolean>, Object> provideForceStartupSessionRefresh() {
        return (Function1<qu1<Boolean>, Object>) (Function1) new StatsigModule$provideForceStartupSessionRefresh$1(1, null);
    }
}
