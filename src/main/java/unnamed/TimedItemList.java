/*
 * Holds a list of items, stored through zzguf.z, with start and end times in milliseconds; no
 * order between the two times is checked.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public final class TimedItemList {
    public final long endMillis;
    public final zzguf items;
    public final long startMillis;

    public TimedItemList(List list, long startMillis, long endMillis) {
        this.items = zzguf.z(list);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
