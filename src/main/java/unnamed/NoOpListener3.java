/*
 * Cleanup whose e() does nothing, for callers that require a Cleanup.
 */
package unnamed;

public final class NoOpListener3 implements Cleanup {
    @Override
    public final void e() {}
}
