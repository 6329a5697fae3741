/*
 * Counts hits and misses with atomic counters, so each concurrent recordHit or recordMiss call
 * adds exactly one without locking. It also holds a read-only list of two empty Bucket objects
 * made at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterTracker implements StatsRecorder {
  public final List buckets;
  public final AtomicLong hitCount = new AtomicLong(0L);
  public final AtomicLong missCount = new AtomicLong(0L);

  public CounterTracker() {
    ArrayList list = new ArrayList<>(2);
    list.add(new Bucket());
    list.add(new Bucket());
    // Because the list is read-only, adding or removing buckets through this field throws
    // UnsupportedOperationException.
    this.buckets = Collections.unmodifiableList(list);
  }

  @Override
  public final void recordHit() {
    this.hitCount.incrementAndGet();
  }

  @Override
  public final void recordMiss() {
    this.missCount.incrementAndGet();
  }

  public static final class Bucket {
  }
}
