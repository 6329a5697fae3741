/*
 * A SectionKey subclass with a single shared instance keyed by "collection".
 */
package unnamed;

public final class CollectionSection extends SectionKey {
    public static final CollectionSection COLLECTION = new CollectionSection("collection");

    public CollectionSection(Object value) {
        super(value);
    }
}
