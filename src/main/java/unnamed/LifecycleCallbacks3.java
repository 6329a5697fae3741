/*
 * Callback contract for the pause, stop and destroy lifecycle events.
 */
package unnamed;

public interface LifecycleCallbacks3
{
    void onPause();
    
    void onStop();
    
    void onDestroy();
}
