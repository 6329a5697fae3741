/*
 * Abstract base whose subclasses each carry one value, fixed at construction.
 */
package unnamed;

public abstract class ContextMenuComponent {
    public final Object value;

    public ContextMenuComponent(Object value) {
        this.value = value;
    }
}
