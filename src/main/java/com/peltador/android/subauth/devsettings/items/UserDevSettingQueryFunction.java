/*
 * Answers a one-argument query by running a coroutine block built from the settings DataStore,
 * key, user repository and name, and returning whatever value that block yields.
 */
package com.peltador.android.subauth.devsettings.items;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;
import androidx.datastore.core.DataStore;
import unnamed.UserRepository;

public final class UserDevSettingQueryFunction implements Function1 {

    public final DataStore settings;
    public final String key;
    public final UserRepository repository;
    public final String name;

    public UserDevSettingQueryFunction(DataStore settings, String key, UserRepository repository, String name) {
        this.settings = settings;
        this.key = key;
        this.repository = repository;
        this.name = name;
    }

    @Override
    public Object invoke(Object p1) {
        // A new block is created on each call and p1 is ignored, so every call repeats the same
        // query.
        SubauthUserDevSettingFactory$userDevSettings$14$1 query = new SubauthUserDevSettingFactory$userDevSettings$14$1(this.settings,
                this.key, this.repository, this.name, null);
        // Unlike the Function2 actions in this package, the block's result is returned here rather
        // than Unit.
        return CoroutineUtils.runBlockingIn(EmptyCoroutineContext.INSTANCE, query);
    }
}
