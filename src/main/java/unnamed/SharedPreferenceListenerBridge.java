/*
 * Forwards SharedPreferences change events to every callback in a registry, tagging each call with
 * the preferences name given at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SharedPreferenceListenerBridge implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String preferencesName;

    public final SharedPreferencesRegistry sharedPreferences;

    public SharedPreferenceListenerBridge(SharedPreferencesRegistry sharedPreferencesRegistry, String preferencesName) {
        // A null registry fails here rather than at the first change event.
        Objects.requireNonNull(sharedPreferencesRegistry);
        this.sharedPreferences = sharedPreferencesRegistry;
        this.preferencesName = preferencesName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SharedPreferencesRegistry sharedPreferencesRegistry = this.sharedPreferences;
        // Iterating under the registry's lock keeps the listener list from changing mid-loop for
        // code that also locks it. The changed SharedPreferences instance itself is not used.
        synchronized (sharedPreferencesRegistry) {
            Iterator it = ((ArrayList) sharedPreferencesRegistry.listeners).iterator();
            while (it.hasNext()) {
                ((PreferenceChangeCallback) it.next()).onPreferenceChanged(this.preferencesName, key);
            }
        }
    }
}
