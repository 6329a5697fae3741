/*
 * Declares a single getValue method that returns an untyped Object.
 */
package unnamed;

public interface ObjectValueProvider {
    Object getValue();
}
