/*
 * Registers a change-listener bridge on each SharedPreferences file named in a config flag, then
 * queues the parsed config as a pending change. registerPreferenceListeners returns early unless
 * the listeners-enabled flag is true. It parses the config string into a map whose keys are
 * preference file names, and listenersByName keeps one bridge per name so repeated calls do not
 * register a name twice. Every access to the two collections here happens inside synchronized
 * blocks on this instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class SharedPreferencesRegistry {
    public final HashMap listenersByName = new HashMap();
    public final ArrayList pendingChanges = new ArrayList();
    public final Context context;

    public SharedPreferencesRegistry(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        if (!((Boolean) Settings2.instance.store.get(ExperimentFlags.preferenceListenersEnabled)).booleanValue()) {
            return;
        }
        ConfigParser configParser = ServiceContainer.INSTANCE.configParser;
        String stringFlag = (String) Settings2.instance.store.get(ExperimentFlags.preferenceListenerConfig);
        HashMap map = ConfigParser.parseMap(stringFlag);
        for (String name : (Set<String>) map.keySet()) {
            // The check and the put share one lock, so two threads cannot both register a bridge
            // for the same name.
            synchronized (this) {
                Set<String> keys = this.listenersByName.keySet();
                if (!keys.contains(name)) {
                    // The name __default__ selects the app's default preferences file; any other
                    // name opens that file with mode 0 (private).
                    boolean isDefault = Objects.equals(name, "__default__");
                    Context context = this.context;
                    SharedPreferences sharedPreferences = isDefault ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(name, 0);
                    SharedPreferenceListenerBridge sharedPreferenceListenerBridge = new SharedPreferenceListenerBridge(this, name);
                    // The map keeps a strong reference to the bridge, which matters because
                    // SharedPreferences does not hold its listeners strongly.
                    this.listenersByName.put(name, sharedPreferenceListenerBridge);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceListenerBridge);
                }
            }
        }
        // The whole parsed map is queued even when every name was already registered.
        PendingChange change = new PendingChange(map);
        synchronized (this) {
            this.pendingChanges.add(change);
        }
    }
}
