/*
 * Keeps saved-state values by key in a SavedStateBackingStore, which holds raw values plus two
 * maps of state flows. get prefers a mutable flow's non-null value, getStateFlow creates and
 * caches flows seeded from the raw value, and setValue checks the value's type, updates any
 * SavingStateLiveData for the key, then hands the value to the registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.builders.MapBuilder;

public final class SavedStateStore {
    /**
     * Only read here: setValue forwards to SavingStateLiveData entries, but nothing in this class
     * adds entries.
     */
    public final LinkedHashMap liveDataByKey = new LinkedHashMap<>();
    public final SavedStateBackingStore registry;

    public SavedStateStore(MapBuilder builder) {
        this.registry = new SavedStateBackingStore(builder);
    }

    public SavedStateStore() {
        this.registry = new SavedStateBackingStore(kotlin.collections.b.c());
    }

    public final <T> T get(String key) {
        SavedStateBackingStore registry = this.registry;
        LinkedHashMap values = registry.values;
        LinkedHashMap mutableStateFlows = registry.mutableStateFlows;
        try {
            // A non-null flow value wins; a missing flow or a null value falls back to the raw
            // map.
            MutableStateHolder flow = (MutableStateHolder) mutableStateFlows.get(key);
            if (flow != null) {
                Object value = flow.getValue();
                if (value != null) {
                    return (T) value;
                }
            }
            return (T) values.get(key);
        } catch (ClassCastException e) {
            values.remove(key);
            registry.stateFlows.remove(key);
            mutableStateFlows.remove(key);
            return null;
        }
    }

    public final ReadOnlyStateFlow getStateFlow(Object obj, String key) {
        SavedStateBackingStore registry = this.registry;
        // A key already in mutableStateFlows is served from that map even when its entry is null;
        // otherwise the stateFlows map is used.
        boolean containsKey = registry.mutableStateFlows.containsKey(key);
        LinkedHashMap values = registry.values;
        if (containsKey) {
            LinkedHashMap mutableStateFlows = registry.mutableStateFlows;
            Object flow = mutableStateFlows.get(key);
            if (flow == null) {
                // The default is stored only if the key is absent, so an existing value, even
                // null, wins: with "a" mapped to 5, getStateFlow(0, "a") starts at 5. Later calls
                // reuse the cached flow and ignore their default.
                if (!values.containsKey(key)) {
                    values.put(key, obj);
                }
                flow = FlowFactory.mutableStateFlow(values.get(key));
                mutableStateFlows.put(key, flow);
            }
            return kotlinx.coroutines.flow.a.b((MutableStateHolder) flow);
        }
        LinkedHashMap stateFlows = registry.stateFlows;
        Object flow = stateFlows.get(key);
        if (flow == null) {
            if (!values.containsKey(key)) {
                values.put(key, obj);
            }
            flow = FlowFactory.mutableStateFlow(values.get(key));
            stateFlows.put(key, flow);
        }
        return kotlinx.coroutines.flow.a.b((MutableStateHolder) flow);
    }

    public final void setValue(Object obj, String key) {
        // Only values of an accepted type may be put into saved state.
        if (obj != null) {
            List acceptedClasses = SavedStateTypes.ACCEPTED_CLASSES;
            // An empty accepted list rejects every non-null value, while null skips the type
            // check.
            if (acceptedClasses != null && acceptedClasses.isEmpty()) {
                ExceptionHelpers.throwForClass(obj.getClass(), " into saved state", "Can't put value with type ");
                return;
            }
            Iterator iterator = acceptedClasses.iterator();
            do {
                if (!iterator.hasNext()) {
                    ExceptionHelpers.throwForClass(obj.getClass(), " into saved state", "Can't put value with type ");
                    return;
                }
            } while (!((Class) iterator.next()).isInstance(obj));
        } else {
            List acceptedClasses = SavedStateTypes.ACCEPTED_CLASSES;
        }
        Object liveData = this.liveDataByKey.get(key);
        androidx.lifecycle.p pVar;
        if (liveData instanceof SavingStateLiveData) {
            pVar = (SavingStateLiveData) liveData;
        } else {
            pVar = null;
        }
        if (pVar != null) {
            pVar.h(obj);
        }
        this.registry.set(obj, key);
    }
}
