/*
 * Context element pairing an ElementOwner with an int index, both final fields set at
 * construction.
 */
package unnamed;

public final class IndexedOwner implements ContextElement {
    public final int index;
    public final ElementOwner owner;

    public IndexedOwner(ElementOwner target, int index) {
        this.index = index;
        this.owner = target;
    }
}
