/*
 * Declares count, a single method returning an int.
 */
package unnamed;

public interface Countable {
    int count();
}
