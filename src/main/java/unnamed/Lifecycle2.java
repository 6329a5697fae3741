/*
 * Interface for objects notified of start, stop and destroy.
 */
package unnamed;

public interface Lifecycle2 {
    void onStart();

    void onStop();

    void onDestroy();
}
