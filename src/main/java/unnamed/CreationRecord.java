/*
 * Keeps a record's config together with the wall-clock time in milliseconds at construction; the
 * creator must be non-null but is not stored.
 */
package unnamed;

import java.util.Objects;

public final class CreationRecord {
    public final RecordConfig config;

    public final long createdAtMillis;

    public CreationRecord(Creator creator, RecordConfig config) {
        Objects.requireNonNull(creator);
        ServiceContainer.INSTANCE.clockSource.getClass();
        this.createdAtMillis = System.currentTimeMillis();
        this.config = config;
    }
}
