/*
 * Immutable index and count pair read through CountedSource's getPosition and getCount; the
 * constructor takes the index first.
 */
package unnamed;

public final class IndexCount implements CountedSource {
    public final int count;
    public final int index;


    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getPosition() {
        return this.index;
    }
    public IndexCount(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
