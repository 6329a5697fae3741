/*
 * Handles a selection in one of three common dev settings by running a coroutine block through
 * CoroutineUtils.runBlocking with the settings DataStore and the chosen DevSettingOption. The
 * index fixed at construction picks the block; SubauthDevSettingsSets wires 0, 1 and 2 to its
 * LIRE, session-refresh and user-details settings.
 */
package com.peltador.android.subauth.devsettings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtils;
import androidx.datastore.core.DataStore;
import unnamed.DevSettingOption;

/**
 * Selection handler for the common dev settings; {@code index} selects which setting is updated.
 */
public final class CommonDevSettingAction implements Function2 {

    public final int index;
    public final DataStore settings;

    public CommonDevSettingAction(DataStore settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DataStore settings = this.settings;
        // The first argument is ignored; a second argument that is not a DevSettingOption makes
        // this cast throw ClassCastException.
        DevSettingOption item = (DevSettingOption) obj2;
        switch (this.index) {
            case 0:
                CoroutineUtils.runBlocking(new SubauthCommonDevSettingFactory$commonDevSettings$1$1(settings, "SA_LIRE_ENV_KEY", item, null));
                return Unit.INSTANCE;
            case 1:
                CoroutineUtils.runBlocking(new SubauthCommonDevSettingFactory$commonDevSettings$2$1(settings, item, null));
                return Unit.INSTANCE;
            // Every index other than 0 and 1 runs the third block, so index 2 and any out-of-range
            // value end up here.
            default:
                CoroutineUtils.runBlocking(new SubauthCommonDevSettingFactory$commonDevSettings$3$1(settings, item, null));
                return Unit.INSTANCE;
        }
    }
}
