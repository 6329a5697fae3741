/*
 * Declares a single operation, clear, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Clearable {
    void clear();
}
