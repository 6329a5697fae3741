package unnamed;

/**
 * Adds nothing to Callback2. Any behaviour comes from that interface.
 */
public final class NoOpCallback implements Callback2 {
}
