/*
 * Callback that fills a HashMap supplied by the caller, in place.
 */
package unnamed;

import java.util.HashMap;

public interface MapPopulator {
    void populate(HashMap map);
}
