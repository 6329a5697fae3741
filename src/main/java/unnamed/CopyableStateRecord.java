/*
 * A snapshot state record that carries an o1 value plus index and size, can copy all three from
 * another record, and can create a new record for a different snapshot id.
 */
package unnamed;

public final class CopyableStateRecord extends jw9 {
    public int index;
    public int size;
    public o1 value;

    public CopyableStateRecord(long snapshotId, o1 value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void a(jw9 other) {
        // The copy runs while holding the ii6.y lock, so the three fields are read together; a
        // record of any other class fails the cast.
        synchronized (ii6.y) {
            other.getClass();
            this.value = ((CopyableStateRecord) other).value;
            this.index = ((CopyableStateRecord) other).index;
            this.size = ((CopyableStateRecord) other).size;
        }
    }

    @Override
    public final jw9 b(long snapshotId) {
        // Only value carries over, so the new record starts with index and size at 0.
        return new CopyableStateRecord(snapshotId, this.value);
    }
}
