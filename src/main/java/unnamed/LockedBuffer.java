/*
 * Holds a callback, a reentrant lock, a pending list and a closed flag; a new buffer starts open
 * with nothing pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LockedBuffer<T> {
   public boolean closed;
   public final Function1<T, Unit> callback;
   public final ReentrantLock lock;
   public final ArrayList pending;

   public LockedBuffer(Function1 callback) {
      this.callback = callback;
      this.lock = new ReentrantLock();
      this.pending = new ArrayList<>();
   }
}
