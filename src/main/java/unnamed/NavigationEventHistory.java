/*
 * Snapshot of navigation state: the entries behind the current one, the optional current entry,
 * the entries ahead, and a current index. Equality, hashing and toString all work on the merged
 * list built lazily by getMergedHistory plus the index. So how entries are split among the three
 * parts does not matter for comparison.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class NavigationEventHistory {

    public final List<NavigationEntry> backHistory;
    public final NavigationEntry currentEntry;
    public final List<NavigationEntry> forwardHistory;
    public final int currentIndex;
    /**
     * Filled on the first getMergedHistory call and reused afterwards; it is not guarded by a
     * lock.
     */
    public ListBuilder cachedMerged;

    public NavigationEventHistory() {
        // The empty history has no current entry, two empty lists and index -1.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    public NavigationEventHistory(final NavigationEntry currentEntry, final List<? extends NavigationEntry> backHistory, final List<? extends NavigationEntry> forwardHistory, final int currentIndex) {
        this.currentEntry = currentEntry;
        this.backHistory = (List<NavigationEntry>)backHistory;
        this.forwardHistory = (List<NavigationEntry>)forwardHistory;
        this.currentIndex = currentIndex;
    }

    public final List<NavigationEntry> getMergedHistory() {
        if (this.cachedMerged == null) {
            final ListBuilder builder = kotlin.collections.a.a();
            builder.addAll(this.backHistory);
            final NavigationEntry currentEntry = this.currentEntry;
            // A null current entry is skipped, so the merged size includes one for the current
            // entry only when it is set.
            if (currentEntry != null) {
                builder.add(currentEntry);
            }
            builder.addAll(this.forwardHistory);
            this.cachedMerged = builder.s();
        }
        final ListBuilder cachedMerged = this.cachedMerged;
        Objects.requireNonNull(cachedMerged);
        return cachedMerged;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null && NavigationEventHistory.class == o.getClass()) {
                final NavigationEventHistory other = (NavigationEventHistory)o;
                // Example: back [A], current B, no forward, compared with no back, current A,
                // forward [B], both at index 1, are equal because both merge to [A, B].
                if (this.currentIndex != other.currentIndex || !this.getMergedHistory().equals(other.getMergedHistory())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Merged-list hash plus 31 times the index, matching the fields that equals compares.
        return this.getMergedHistory().hashCode() + this.currentIndex * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationEventHistory(currentIndex=");
        sb.append(this.currentIndex);
        sb.append(",");
        sb.append(" mergedHistory=");
        sb.append(this.getMergedHistory());
        sb.append(")");
        return sb.toString();
    }

}
