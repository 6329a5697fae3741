/*
 * Creation extras whose map starts as a copy of another set's entries and is read by key.
 */
package unnamed;

public final class CopyableMap extends CreationExtras {
    public CopyableMap(int flags) {
        // Starts from the entries of EmptyCreationExtras.
        this(EmptyCreationExtras.INSTANCE);
    }

    public CopyableMap(CreationExtras creationExtras) {
        this.map.putAll(creationExtras.map);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.map.get(key);
    }
}
