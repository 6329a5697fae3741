/*
 * Handles a selection in a user dev setting by casting the chosen DevSettingOption and running one
 * coroutine block through CoroutineUtils.runBlocking, with the settings DataStore, context,
 * ConfigState, user repository and key held since construction. Unlike UserDevSettingAction it has
 * no index, so every call runs the same block.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ConfigState;
import unnamed.CoroutineUtils;
import androidx.datastore.core.DataStore;
import unnamed.DevSettingOption;
import unnamed.UserRepository;

public final class UserDevSettingNytUserAction implements Function2 {

    public final DataStore settings;
    public final Context context;
    public final ConfigState nytUser;
    public final UserRepository repository;
    public final String key;

    public UserDevSettingNytUserAction(DataStore settings, Context context, ConfigState nytUser, UserRepository repository, String key) {
        this.settings = settings;
        this.context = context;
        this.nytUser = nytUser;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the second argument is read; any value there that is not a DevSettingOption makes
        // the cast throw ClassCastException.
        DevSettingOption item = (DevSettingOption) p2;
        CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$5$1(this.settings, this.context, item, this.nytUser, this.repository, this.key, null));
        return Unit.INSTANCE;
    }
}
