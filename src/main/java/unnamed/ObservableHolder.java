/*
 * Holds an item list, one HolderCallback and a separate lock object.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableHolder<T> {
  public final ArrayList items = new ArrayList<>();
  public HolderCallback callback;
  public Object lock = new Object();
}
