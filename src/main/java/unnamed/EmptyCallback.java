package unnamed;

/**
 * Callback that performs no operation
 */
public final class EmptyCallback implements StopCallback {
  /**
   * Ignores the stop, so callers can pass this where a callback is required.
   */
  @Override
  public final void onStop() {}
}
