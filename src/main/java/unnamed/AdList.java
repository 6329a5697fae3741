/*
 * A random-access List that adds a slice operation taking an int count.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface AdList extends List, RandomAccess {
    AdList slice(int count);
}
