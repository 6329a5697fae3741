/*
 * Handles a dev-setting choice. It builds a task bound to the data store and the chosen option,
 * then runs that task to completion before returning Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.DevSettingSimpleChoiceOption;

public final class CommonDevSettingThreeAction implements Function2 {
    public final CoroutineScopeHolder dataStore;

    public CommonDevSettingThreeAction(CoroutineScopeHolder dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must have the cast types or a ClassCastException is thrown; the context
        // is not passed on to the task.
        Context context = (Context) p1;
        DevSettingSimpleChoiceOption option = (DevSettingSimpleChoiceOption) p2;
        SubauthCommonDevSettingFactory$commonDevSettings$3$1 task = new SubauthCommonDevSettingFactory$commonDevSettings$3$1(this.dataStore, option, null);
        // Blocks the calling thread until the task finishes, so the option is applied before
        // invoke returns.
        CoroutineUtilsKt.runBlockingDefault(task);
        return Unit.INSTANCE;
    }
}
