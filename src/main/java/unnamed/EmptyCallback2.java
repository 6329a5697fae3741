/*
 * Implements Callback but declares no members or state of its own.
 */
package unnamed;

public final class EmptyCallback2 implements Callback {}
