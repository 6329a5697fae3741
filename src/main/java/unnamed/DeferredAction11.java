/*
 * Runnable whose kind picks the action. Kind 0 passes value to a StateDispatcher; any other kind
 * logs a cct_nav event with value as the navigation count.
 */
package unnamed;

public final class DeferredAction11 implements Runnable {
  public final int kind;
  public final Object target;
  public final int value;

  /**
   * Parameters arrive as value, kind, target.
   */
  public DeferredAction11(int i, int i2, Object obj) {
    this.kind = i2;
    this.target = obj;
    this.value = i;
  }

  @Override
  public final void run() {
    int i = this.kind;
    int i2 = this.value;
    Object obj = this.target;
    switch (i) {
      case 0:
        ((StateDispatcher) obj).dispatch(i2);
        return;
      default:
        EventLogger eventLogger = ((CustomTabsHost) obj).eventLogger;
        // With no logger, nothing is sent.
        if (eventLogger != null) {
          EventBuilder event = eventLogger.newEvent();
          event.put("action", "cct_nav");
          event.put("cct_navs", String.valueOf(i2));
          event.send();
          return;
        }
        return;
    }
  }
}
