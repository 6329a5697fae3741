/*
 * Keeps a bounded, newest-first list of recent views built from logEvent maps, and answers which
 * view was current at a given time. logEvent reads view_id, view_timestamp and view_has_replay,
 * and adds an entry through addEntry. It then drops entries older than the window, measured
 * against the clock, and trims the list to 30. logEvent and formatTimestamp are synchronized on
 * the instance. addEntry takes no lock itself; logEvent calls it while holding the lock.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Map;

/** An analytics sink to track current and recent user views. */
public final class ViewHistoryTracker implements TelemetrySink {
  /**
   * 12 × 600000 = 7,200,000 ms; with now at 10,000,000, an entry stamped 2,799,999 is past the
   * window and is dropped.
   */
  private static final long ViewHistoryWindowMs = 12L * 600000L; // 2 hours
  /**
   * After age pruning, entries are removed from the tail (oldest) until at most 30 remain.
   */
  private static final int MaxViewHistory = 30;
  public final TimeProvider clock;
  /**
   * The head is the most recently added entry.
   */
  public final LinkedList<ViewEntry> entries;

  public ViewHistoryTracker(TimeProvider clock1) {
    super();
    clock = clock1;
    LinkedList ll = new LinkedList();
    entries = ll;
  }

  public static final class ViewEntry {
    public final String viewId;
    public final long timestamp;
    public final boolean hasReplay;

    public ViewEntry(String viewId1, long timestamp1, boolean hasReplay1) {
      super();
      viewId = viewId1;
      timestamp = timestamp1;
      hasReplay = hasReplay1;
    }

    @Override
    public final boolean equals(Object other) {
      ViewEntry that;
      if (this != other) {
        if (other instanceof ViewEntry) {
          that = (ViewEntry) other;
          if (viewId.equals(that.viewId) && timestamp == that.timestamp && hasReplay == that.hasReplay) {
            return true;
          }
        }
      } else {
        return true;
      }

      return false;
    }

    @Override
    public final int hashCode() {
      int hash = HashCodeUtils.hashWithLong(viewId.hashCode() * 31, 31, timestamp);
      return Boolean.hashCode(hasReplay) + hash;
    }

    @Override
    public final String toString() {
      return StringBuilderUtils.startWith("ViewEntry(viewId=", viewId, ", timestamp=", timestamp).append(", hasReplay=").append(hasReplay).append(")")
          .toString();
    }
  }

  /**
   * An empty list, or a head with a different id and a timestamp no later than the new one, gets
   * the entry prepended. A head with the same id is replaced, even by an older entry. Otherwise
   * the entry is discarded; with head (A, 100), adding (A, 90) replaces the head, while adding (B,
   * 90) is dropped.
   */
  public final void addEntry(ViewEntry entry) {
    String viewId = entry.viewId;
    LinkedList entries1 = entries;
    if (!entries1.isEmpty() && (((ViewEntry) entries1.getFirst()).viewId.equals(viewId) || ((ViewEntry) entries1.getFirst()).timestamp > entry.timestamp)) {
      if (((ViewEntry) entries1.getFirst()).viewId.equals(viewId)) {
        if (!entries1.isEmpty()) {
          entries1.remove(0);
        }

        entries1.add(0, entry);
      }

      return;
    }

    entries1.add(0, entry);
  }

  @Override
  public final synchronized void logEvent(Map<String, ? extends Object> event) {
    event.getClass();
    Object objView_id = event.get("view_id");
    String viewId;
    if (objView_id instanceof String) {
      viewId = (String) objView_id;
    } else {
      viewId = null;
    }

    Long timestamp;
    timestamp = null;
    Object objView_timestamp = event.get("view_timestamp");
    // A timestamp boxed as any type other than Long is treated as absent, and no entry is added.
    if (objView_timestamp instanceof Long) {
      timestamp = (Long) objView_timestamp;
    }

    Boolean hasReplay = null;
    Object objView_has_replay = event.get("view_has_replay");
    if (objView_has_replay instanceof Boolean) {
      hasReplay = (Boolean) objView_has_replay;
    }

    boolean hasReplayB;
    if (hasReplay != null) {
      hasReplayB = hasReplay;
    } else {
      hasReplayB = false;
    }

    // A missing or non-Boolean has_replay counts as false; the id must be a String other than
    // IGNORED_VIEW_ID.
    if (viewId != null && !viewId.equals(ViewConstants.IGNORED_VIEW_ID) && timestamp != null) {
      addEntry(new ViewEntry(viewId, timestamp, hasReplayB));
    }

    LinkedList entries1 = entries;
    // Pruning stops at the first tail entry still inside the window, even if older entries sit
    // nearer the head.
    for (ViewEntry last = (ViewEntry) entries1.peekLast(); last != null && clock.now() - last.timestamp > ViewHistoryWindowMs; last = (ViewEntry) entries1.peekLast()) {
      entries1.remove(last);
    }

    while (true) {
      if (!(entries1.size() > MaxViewHistory)) {
        break;
      }

      entries1.remove(entries1.size() - 1);
    }
  }

  @Override
  public final synchronized String formatTimestamp(long timestamp) {
    String result = null;
    // Walks newest to oldest. The first entry at or before the time is the fallback, and the first
    // such entry with a replay wins. For [(B, 200, false), (A, 100, true)], 250 gives A, 150 gives
    // A, and 50 gives null.
    for (ViewEntry e : entries) {
      if (e.timestamp <= timestamp) {
        result = result != null ? result : e.viewId;
        if (e.hasReplay) {
          result = e.viewId;
          break;
        }
      }
    }

    return result;
  }
}
