/*
 * Handles a selection in one of four user dev settings. invoke casts the chosen DevSettingOption
 * and runs a coroutine block through CoroutineUtils.runBlocking, giving it the user repository,
 * the settings DataStore, the context and the key stored at construction. The index picks which
 * block runs, and invoke returns Unit only after runBlocking returns.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineUtils;
import androidx.datastore.core.DataStore;
import unnamed.DevSettingOption;
import unnamed.UserRepository;

/**
 * Selection handler for the user dev settings; {@code index} selects which setting is updated.
 */
public final class UserDevSettingAction implements Function2 {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 each have their own block, and any other value,
     * negative ones included, takes the default branch and its fourth block.
     */
    public final int index;
    public final UserRepository userRepository;
    public final DataStore settings;
    public final Context context;
    /**
     * Passed unchanged to whichever block runs, alongside the selected option, so every branch
     * works on the same key.
     */
    public final String key;

    public UserDevSettingAction(UserRepository userRepository, DataStore settings, Context context, String key, int index) {
        this.index = index;
        this.userRepository = userRepository;
        this.settings = settings;
        this.context = context;
        this.key = key;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int i = index;
        // The first argument is unused; a second argument that is not a DevSettingOption makes
        // this cast throw ClassCastException.
        DevSettingOption item = (DevSettingOption) second;

        switch (i) {
            case 0: {
                CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$1$1(this.userRepository, item, settings, this.context, key, null));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$2$1(this.userRepository, item, settings, this.context, key, null));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$3$1(this.userRepository, item, settings, this.context, key, null));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils.runBlocking(new SubauthUserDevSettingFactory$userDevSettings$4$1(this.userRepository, item, settings, this.context, key, null));
                return Unit.INSTANCE;
            }
        }
    }
}
