/*
 * Captures a dispatcher, a target and two payloads so that a single call to loader.n can run later
 * as a Runnable.
 */
package unnamed;

/**
 * Delivers an event to the listener with the dispatcher's index and id.
 */
public final class PendingRunnable implements Runnable {

  public final a96.a task;
  public final a96 loader;
  public final LoadInfo request;
  public final ChunkInfo callback;

  public PendingRunnable(a96.a eventDispatcher, a96 mediaSourceEventListener,
      LoadInfo loadEventInfo, ChunkInfo mediaLoadData) {
    this.task = eventDispatcher;
    this.loader = mediaSourceEventListener;
    this.request = loadEventInfo;
    this.callback = mediaLoadData;
  }

  @Override
  public final void run() {
    a96.a eventDispatcher = this.task;
    // Reads the dispatcher's a and b only when run executes, then passes them on with the stored
    // request and callback.
    loader.n(eventDispatcher.a, eventDispatcher.b, request, callback);
  }
}
