/*
 * Handles a dev-setting choice under one fixed key. It builds a task from the data store, that key
 * and the chosen option, then runs the task to completion before returning Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.DevSettingSimpleChoiceOption;

public final class LireEnvDevSettingAction implements Function2 {
    public final CoroutineScopeHolder dataStore;

    public LireEnvDevSettingAction(CoroutineScopeHolder dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must have the cast types or a ClassCastException is thrown; the context
        // is not used.
        Context context = (Context) p1;
        DevSettingSimpleChoiceOption option = (DevSettingSimpleChoiceOption) p2;
        // The key string is fixed here, so every choice made through this handler goes to that one
        // key.
        SubauthCommonDevSettingFactory$commonDevSettings$1$1 task = new SubauthCommonDevSettingFactory$commonDevSettings$1$1(this.dataStore, "SA_LIRE_ENV_KEY", option, null);
        // Blocks until the task has finished.
        CoroutineUtilsKt.runBlockingDefault(task);
        return Unit.INSTANCE;
    }
}
