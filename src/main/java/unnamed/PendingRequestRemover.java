/*
 * Continuation that, once a task finishes, removes its key from the store's pending requests while
 * holding the store's lock. It then returns the same task, so chaining continues on it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PendingRequestRemover implements TaskContinuation2 {
   public final PendingRequestStore store;
   public final String key;

   public PendingRequestRemover(PendingRequestStore store, String key) {
      this.store = store;
      this.key = key;
   }

   @Override
   public final Object continueWith(Task task) {
      PendingRequestStore store = this.store;
      String key = this.key;
      synchronized (store) {
         store.pendingRequests.remove(key);
         return task;
      }
   }
}
