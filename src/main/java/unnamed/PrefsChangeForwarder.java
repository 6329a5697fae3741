/*
 * SharedPreferences change listener bound to a registry and a fixed key. On each change it calls
 * every observer in the registry's pendingNames list with its own key and the changed key.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Objects;

public final class PrefsChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferencesRegistry2 owner;
    public final String key;

    public PrefsChangeForwarder(SharedPreferencesRegistry2 registry, String key) {
        Objects.requireNonNull(registry);
        this.owner = registry;
        this.key = key;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        SharedPreferencesRegistry2 registry = this.owner;
        // Observers are called while the registry's monitor is held. The size is read once before
        // the loop, so an observer that adds to or removes from the list during the callback
        // changes which entries are reached.
        synchronized (registry) {
            ArrayList observers = (ArrayList) registry.pendingNames;
            int size = observers.size();
            for (int i = 0; i < size; i++) {
                ((PreferenceObserver) observers.get(i)).onPreferenceChanged(this.key, changedKey);
            }
        }
    }
}
