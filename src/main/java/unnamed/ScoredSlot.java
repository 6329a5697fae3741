/*
 * Base class for a ranked reference to one entry of an ItemGroup; subclasses supply the score and
 * the comparison.
 */
package unnamed;

public abstract class ScoredSlot {
    public final ItemGroup owner;
    public final int index;
    public final int rank;
    public final GroupEntry item;

    public abstract boolean isBetterThan(ScoredSlot other);

    public abstract int getScore();

    public ScoredSlot(int rank, ItemGroup owner, int index) {
        this.rank = rank;
        this.owner = owner;
        this.index = index;
        // The entry is read once at construction; an index outside the array throws, and later
        // changes to the array are not seen.
        this.item = owner.entries[index];
    }
}
