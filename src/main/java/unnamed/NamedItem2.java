/*
 * Read-only view of an item: its numeric id, name and list of string tags.
 */
package unnamed;

import java.util.List;

public interface NamedItem2 {
    List<String> getTags();

    long getId();

    String getName();
}
