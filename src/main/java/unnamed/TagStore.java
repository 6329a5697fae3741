/*
 * Contract for storing tag entries and looking them up by name or key.
 */
package unnamed;

import java.util.ArrayList;

public interface TagStore {
    boolean containsName(String name);

    ArrayList findAll(String name);

    boolean hasKey(String key);

    void put(TagEntry entry);
}
