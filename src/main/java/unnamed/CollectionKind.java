/*
 * Declares two shared CollectionKind constants, each passing a label string to the ValueHolder3
 * superclass constructor.
 */
package unnamed;

public final class CollectionKind extends ValueHolder3 {
    public static final CollectionKind SAVED_RECIPES = new CollectionKind("saved recipes");
    public static final CollectionKind SUPERCOLLECTION = new CollectionKind("supercollection");

    public CollectionKind(Object obj) {
        super(obj);
    }
}
