/*
 * Holds one shared EMPTY instance whose value is a fresh placeholder Object passed up to
 * ContextMenuComponent.
 */
package unnamed;

public final class EmptyContainer extends ContextMenuComponent {
    public static final EmptyContainer EMPTY;

    static {
        EmptyContainer emptyContainer = new EmptyContainer(new Object());
        EMPTY = emptyContainer;
    }

    public EmptyContainer(Object value) {
        super(value);
    }
}
