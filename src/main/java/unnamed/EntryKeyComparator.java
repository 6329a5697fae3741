/*
 * Orders Map entries by their keys alone, through the wrapped key comparator, and ignores the
 * values. A null entry throws NullPointerException before any key is read.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class EntryKeyComparator implements Comparator {

  public final Comparator keyComparator;

  public EntryKeyComparator(Comparator keyComparator) {
    this.keyComparator = keyComparator;
  }

  @Override
  public final int compare(Object first, Object second) {
    Map.Entry o1 = (Map.Entry) first;
    Map.Entry o2 = (Map.Entry) second;
    Objects.requireNonNull(o1);
    Objects.requireNonNull(o2);
    Object key1 = o1.getKey();
    Object key2 = o2.getKey();
    return keyComparator.compare(key1, key2);
  }
}
