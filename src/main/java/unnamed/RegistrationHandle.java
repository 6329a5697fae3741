package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Disposable handle for one provider registered under a key. Disposing it removes that provider
 * from the shared map's list for the key, and the key stays only while providers remain.
 */
public final class RegistrationHandle implements ScopeProvider2.Disposable {
    public final SwissHashMap<String, List<Function0<Object>>> map;
    public final String key;
    public final Function0<Object> provider;

    public RegistrationHandle(SwissHashMap<String, List<Function0<Object>>> map, String key, Function0<? extends Object> provider) {
        super();
        this.map = map;
        this.key = key;
        this.provider = (Function0<Object>) provider;
    }

    @Override
    public final void dispose() {
        SwissHashMap<String, List<Function0<Object>>> map = this.map;
        String key = this.key;
        // The list is taken out first and put back only when it is still non-empty, so a key whose
        // last provider is removed disappears from the map.
        List<Function0<Object>> list = map.remove(key);
        if (list != null) {
            // List.remove drops only the first equal entry. Example: a provider registered twice,
            // [p, p], leaves [p] after one dispose.
            list.remove(provider);
        }
        if (list != null && !list.isEmpty()) {
            map.set(key, list);
        }
    }
}
