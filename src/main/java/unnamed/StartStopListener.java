package unnamed;

/**
 * Callback pair that is notified when something starts and when it stops.
 */
public interface StartStopListener {
    void onStart();

    void onStop();
}
