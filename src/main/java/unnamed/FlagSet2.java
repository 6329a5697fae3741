/*
 * Mutable bit field; containsFlags is true only when every bit of the mask is set.
 */
package unnamed;

public abstract class FlagSet2 {
    public int flags;

    public final boolean containsFlags(int mask) {
        return (this.flags & mask) == mask;
    }
}
