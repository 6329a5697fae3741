/*
 * Registers a "Book" definition through Mp3Math.define, passing the list built from
 * PublishedStatus.published in two positions and empty lists in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BookConstants {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        EmptyList emptyList = EmptyList.a;
        List list = kotlin.collections.a.b(PublishedStatus.published);
        Mp3Math.define(list, "Book", emptyList, list, emptyList);
    }
}
