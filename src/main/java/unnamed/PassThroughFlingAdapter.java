/*
 * Declares no members of its own, so it uses whatever the FlingAdapter interface provides.
 */
package unnamed;

public final class PassThroughFlingAdapter implements FlingAdapter {
}
