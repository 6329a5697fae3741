/*
 * Visibility listener that also exposes a current value through getValue.
 */
package unnamed;

public interface ValueSupplier extends VisibilityListener {
    Object getValue();
}
