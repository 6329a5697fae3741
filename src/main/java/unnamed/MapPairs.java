/*
 * Converts a map into a list of kotlin Pairs in the map's iteration order, with separate handling
 * for empty and single-entry maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public class MapPairs extends MapsBase {
    public MapPairs() {
        super(0);
    }

    public static List toPairs(Map map) {
        // Empty maps, and maps whose iterator yields nothing, return the shared EmptyList.
        if (map.size() == 0) {
            return EmptyList.INSTANCE;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Map.Entry firstEntry = (Map.Entry) it.next();
        if (!it.hasNext()) {
            // A map with one entry goes to kotlin.collections.a.b with a single Pair instead of a
            // sized ArrayList.
            return kotlin.collections.a.b(new Pair(firstEntry.getKey(), firstEntry.getValue()));
        }
        // Sized to map.size() up front; the do-while can call next() first because the hasNext
        // check above proved a second entry exists.
        ArrayList pairs = new ArrayList(map.size());
        pairs.add(new Pair(firstEntry.getKey(), firstEntry.getValue()));
        do {
            Map.Entry entry = (Map.Entry) it.next();
            pairs.add(new Pair(entry.getKey(), entry.getValue()));
        } while (it.hasNext());
        return pairs;
    }
}
