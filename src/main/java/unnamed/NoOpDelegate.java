/*
 * An empty class that implements Delegate and adds no members of its own.
 */
package unnamed;

public final class NoOpDelegate implements Delegate {
}
