/*
 * Builds a new ValueMap2 from an existing one by turning the source's values map into an array of
 * key/value pairs for the superclass constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public class PairArrayMap extends ValueMap2 {
    public PairArrayMap(ValueMap2 source) {
        super(pairs(source));
    }

    // Copies the source entries into key/value pairs for the superclass constructor.
    private static Pair[] pairs(ValueMap2 source) {
        // LinkedHashMap iterates in insertion order, so the pairs come out in the order the
        // entries were added; an empty source gives an empty array.
        LinkedHashMap map = source.values;
        ArrayList list = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new Pair(entry.getKey(), entry.getValue()));
        }
        Object[] array = list.toArray(new Pair[0]);
        return (Pair[]) Arrays.copyOf(array, array.length);
    }
}
