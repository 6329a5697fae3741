/*
 * Registers one change listener per named preference file, creating and attaching it on the first
 * request for a name and ignoring later requests. The name "__default__" selects the app's default
 * preferences instead of a file with that name. Each listener is kept in listenersByName, which is
 * also what marks a name as done.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class SharedPreferencesRegistry2 {

    public final ConsentOwner2 callback;
    public final Context context;
    public final HashMap listenersByName = new HashMap();
    public final ArrayList pendingNames = new ArrayList();

    public SharedPreferencesRegistry2(Context context, ConsentOwner2 callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void registerPreferences(String name) {
        SharedPreferences defaultSharedPreferences;
        // The check, the put and the registration happen under one lock, so two threads asking for
        // the same name cannot attach two listeners.
        synchronized (this) {
            if (this.listenersByName.containsKey(name)) {
                return;
            }
            if (Objects.equals(name, "__default__")) {
                defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            } else {
                // Mode 0 opens the file in private mode.
                defaultSharedPreferences = this.context.getSharedPreferences(name, 0);
            }
            SharedPreferencesChangeListener sharedPreferencesChangeListener = new SharedPreferencesChangeListener(this, name);
            this.listenersByName.put(name, sharedPreferencesChangeListener);
            defaultSharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferencesChangeListener);
        }
    }
}
