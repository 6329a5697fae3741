/*
 * Holds a byte cursor payload under a tag ID, passing a fixed zero to the superclass.
 */
package unnamed;

public final class TaggedHolder extends TypedEntry {
    public final ByteArrayCursor payload;

    public TaggedHolder(int tagId, ByteArrayCursor payload) {
        super(tagId, 0);
        this.payload = payload;
    }
}
