/*
 * Deprecated callback interface for destroy, pause and resume lifecycle events.
 */
package unnamed;

@Deprecated
public interface LifecycleCallbacks4 {
    void onDestroy();

    void onPause();

    void onResume();
}
