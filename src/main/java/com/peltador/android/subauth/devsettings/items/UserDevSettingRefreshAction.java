/*
 * Runs one coroutine block through CoroutineUtils.runBlocking with the settings DataStore, the
 * stored key and the chosen DevSettingOption for each selection, then returns Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtils;
import androidx.datastore.core.DataStore;
import unnamed.DevSettingOption;

public final class UserDevSettingRefreshAction implements Function2 {
    public final DataStore settings;
    public final String key;

    public UserDevSettingRefreshAction(DataStore settings, String key) {
        this.settings = settings;
        this.key = key;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument is ignored; a second argument of any other type makes this cast throw
        // ClassCastException.
        DevSettingOption item = (DevSettingOption) second;
        CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$16$1(this.settings, this.key, item, null));
        return Unit.INSTANCE;
    }
}
