/*
 * Supplies the startup session refresh function, returning a new instance of its lambda class on
 * every call.
 */
package com.peltador.cooking.integrations.statsig.di;

import kotlin.jvm.functions.Function1;

import unnamed.Provider3;

public abstract class StatsigModule implements Provider3 {
    public static Function1 provideForceStartupSessionRefresh() {
        return new StatsigModule$provideForceStartupSessionRefresh$1(1, null);
    }
}
