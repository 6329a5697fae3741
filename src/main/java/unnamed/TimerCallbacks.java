/*
 * Callback pair for a timer: onTick receives a long time value, and onFinish takes none.
 */
package unnamed;

public interface TimerCallbacks {
    void onFinish();
    void onTick(long time);
}
