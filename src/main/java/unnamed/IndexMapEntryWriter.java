/*
 * A Kotlin one-argument function storing the low 32 bits of a PackedValue's long into map under
 * its fixed key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexMapEntryWriter implements Function1 {
    public final IndexStateMap map;
    public final int key;

    public IndexMapEntryWriter(IndexStateMap map, int key) {
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PackedValue throws ClassCastException.
        long val = ((PackedValue) obj).packed;
        // Lower 32 bits of the packed value
        int i = (int) (val & 0xffffffffL);
        this.map.put(Integer.valueOf(this.key), i);
        return Unit.INSTANCE;
    }
}
