/*
 * Holds a shared IndexKey constant, UNSET, whose index is -1.
 */
package unnamed;

public final class UnsetIndex extends IndexKey<Object> {

    public static final UnsetIndex UNSET = new UnsetIndex(-1);

    public UnsetIndex(int index) {
        super(index);
    }
}
