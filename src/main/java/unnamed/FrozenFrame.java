/*
 * Value type wrapping a single long count. Equality and hash depend only on count, so two frames
 * with count 5 are equal and hash alike through Long.hashCode, and toString builds its text
 * through HashUtils.join.
 */
package unnamed;

public final class FrozenFrame
{
    public final long count;
    
    public FrozenFrame(final long count) {
        this.count = count;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FrozenFrame && this.count == ((FrozenFrame)o).count);
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.count);
    }
    
    @Override
    public final String toString() {
        return HashUtils.join(this.count, "FrozenFrame(count=", ")");
    }
}
