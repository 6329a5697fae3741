/*
 * WeakReference subclass with no added behavior; the referent stays collectable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef<T> extends WeakReference<T> {
  public WeakRef(T referent) {
    super(referent);
  }
}
