/*
 * Declares a single accessor that supplies an untyped value on demand.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
