/*
 * Holds a navigation-event dispatcher and a back-press dispatcher; either one may be null, but not
 * both.
 */
package unnamed;

public final class BackDispatcherPair {
    public final NavigationEventSource navigationDispatcher;
    public final BackPressSource backPressedDispatcher;

    public BackDispatcherPair(NavigationEventSource navigationBackDispatcher, BackPressSource onBackPressedDispatcher) {
        this.navigationDispatcher = navigationBackDispatcher;
        this.backPressedDispatcher = onBackPressedDispatcher;
        // The expression is null only when both arguments are null, and only that case reaches
        // BundleArgs.fail.
        if ((navigationBackDispatcher != null ? navigationBackDispatcher : onBackPressedDispatcher) != null) {
            return;
        }
        BundleArgs.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        throw null;
    }
}
