/*
 * Tracks outstanding GMS pending results and tasks in weak maps, each mapped to a Boolean, and
 * fails them in bulk with a given status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
  public final Map pendingResults;
  public final Map pendingTasks;

  public PendingResultRegistry() {
    // Weak keys let unreferenced results drop out without explicit removal; the synchronized
    // wrapper needs callers to lock the map while iterating, as finishAll does.
    this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
    this.pendingTasks = Collections.synchronizedMap(new WeakHashMap());
  }

  public final void finishAll(boolean includeAll, Status status) {
    HashMap resultsCopy;
    synchronized (this.pendingResults) {
      // Copying under each map's own lock and iterating the copy outside it keeps the maps usable
      // while failure callbacks run.
      resultsCopy = new HashMap(this.pendingResults);
    }

    HashMap tasksCopy;
    synchronized (this.pendingTasks) {
      tasksCopy = new HashMap(this.pendingTasks);
    }

    Iterator iterator;
    for (iterator = resultsCopy.entrySet().iterator(); iterator.hasNext();) {
      Entry entry = (Entry) iterator.next();
      // With includeAll false only entries whose value is true are failed; a null value would
      // throw on unboxing.
      if (includeAll || (Boolean) entry.getValue()) {
        ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
      }
    }

    for (iterator = tasksCopy.entrySet().iterator(); iterator.hasNext();) {
      Entry entry = (Entry) iterator.next();
      if (includeAll || (Boolean) entry.getValue()) {
        ((TaskCompleter) entry.getKey()).trySetException(new ApiException(status));
      }
    }
  }
}
