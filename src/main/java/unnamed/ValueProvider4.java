/*
 * Supplies a single value through get(), typed only as Object.
 */
package unnamed;

public interface ValueProvider4 {

    Object get();
}
