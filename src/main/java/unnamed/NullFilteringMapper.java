/*
 * Two shared mapper instances chosen by mode. Mode 0 copies a list while dropping null elements,
 * and every other mode maps any Throwable to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NullFilteringMapper implements Mapper {
    public static final NullFilteringMapper NON_NULL_FILTER = new NullFilteringMapper(0);
    public static final NullFilteringMapper ERROR_TO_NULL = new NullFilteringMapper(1);
    public final int mode;

    public NullFilteringMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object element) {
        switch (this.mode) {
            case 0:
                // Returns a new list, so the input is left unchanged. For example, [a, null, b]
                // gives [a, b], and an empty input gives an empty list.
                List searchBarData = (List) element;
                ArrayList list = new ArrayList();
                Iterator it = searchBarData.iterator();
                ResultItem graph;
                while (it.hasNext()) {
                    // Each non-null element must be a ResultItem, or the cast throws
                    // ClassCastException.
                    if ((graph = (ResultItem) it.next()) != null) {
                        list.add(graph);
                    }
                }
                return list;
            default:
                Throwable it2 = (Throwable) element;
                // The throwable is ignored and null is returned, so errors map to no value.
                return null;
        }
    }
}
