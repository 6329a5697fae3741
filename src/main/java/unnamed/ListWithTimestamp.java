/*
 * Holds an untyped list of items together with a long timestamp, both set once.
 */
package unnamed;

import java.util.List;

public final class ListWithTimestamp {
    public final long timestamp;
    public final List items;

    public ListWithTimestamp(List items, long timestamp) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
