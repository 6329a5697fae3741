/*
 * Holds a shared Published tab provider whose three lists all start empty.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PublishedStatus {
    public static final TabProvider PUBLISHED;

    static {
        EmptyList empty = EmptyList.a;
        PUBLISHED = new TabProvider("Published", empty, empty, empty);
    }
}
