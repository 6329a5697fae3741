/*
 * Callback interface with two argument-less notifications, one for start and one for stop.
 */
package unnamed;

public interface LifecycleCallbacks5 {
   void onStart();

   void onStop();
}
