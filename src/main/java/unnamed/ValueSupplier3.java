/*
 * Functional supplier of a ValueHolder that also exposes a shared default MultiAdapter constant.
 */
package unnamed;

@FunctionalInterface
public interface ValueSupplier3 {
    public static final MultiAdapter DEFAULT = new MultiAdapter(10);

    ValueHolder get();
}
