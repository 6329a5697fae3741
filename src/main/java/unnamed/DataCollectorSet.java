/*
 * Gathers data into maps by passing one fresh HashMap through every collector in the set, each
 * adding its own entries. There are three passes: global data, data for a given Context and View,
 * and tags. Collectors run in the set's iteration order, which matters only where two collectors
 * write the same keys.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class DataCollectorSet {
    public final Set<DataCollector> collectors;
    public final CollectorDependencies dependencies;

    public DataCollectorSet(CollectorDependencies deps, Set<DataCollector> collectors) {
        this.collectors = collectors;
        this.dependencies = deps;
    }

    /**
     * Each call builds a new map, so results are never shared between calls; an empty set yields
     * an empty map.
     */
    public final HashMap collectGlobal() {
        HashMap result = new HashMap();
        Iterator<DataCollector> iterator = collectors.iterator();

        while (iterator.hasNext()) {
            DataCollector dataCollector = iterator.next();
            dataCollector.collectGlobal(result);
        }

        return result;
    }

    public final HashMap collectViewData(Context context, View view) {
        HashMap result = new HashMap();
        Iterator<DataCollector> iterator = collectors.iterator();

        while (iterator.hasNext()) {
            DataCollector dataCollector = iterator.next();
            dataCollector.collectViewData(result, context, view);
        }

        return result;
    }

    public final HashMap collectTags() {
        HashMap result = new HashMap();
        Iterator<DataCollector> iterator = collectors.iterator();

        while (iterator.hasNext()) {
            DataCollector dataCollector = iterator.next();
            dataCollector.collectTags(result);
        }

        return result;
    }
}
