/*
 * Holds a navigation-event dispatcher and a back-pressed dispatcher, and refuses to be constructed
 * when both are null.
 */
package unnamed;

public final class BackDispatcherHolder {

   public final NavEventDispatcher navigationDispatcher;
   public final BackPressedDispatcher backPressedDispatcher;

   public BackDispatcherHolder(NavEventDispatcher navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
      this.navigationDispatcher = navigationDispatcher;
      this.backPressedDispatcher = backPressedDispatcher;
      // The navigation dispatcher is checked first, and the back-pressed one only when it is null,
      // so the error path runs only if both are missing.
      Object dispatcher = this.navigationDispatcher;
      if (dispatcher == null) {
         dispatcher = this.backPressedDispatcher;
      }

      if (dispatcher == null) {
         Logger2.reportError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         // throw null raises a NullPointerException if reportError returns normally.
         throw null;
      }
   }
}
