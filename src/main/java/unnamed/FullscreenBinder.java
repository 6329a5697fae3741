/*
 * On its first event, marks the host as injected and fetches the host's delegate, casting the host
 * to RecipeFullscreenActivity. Any later event does nothing.
 */
package unnamed;

import com.peltador.cooking.recipeDetail.RecipeFullscreenActivity;

public final class FullscreenBinder implements ActivityListener {
    public final FullscreenHost host;

    public FullscreenBinder(FullscreenHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(PendingRunnables lifecycleEvent) {
        FullscreenHost host = this.host;
        if (!host.injected) {
            host.injected = true;

            FullscreenDelegate delegate = (FullscreenDelegate) host.getDelegate();
            // The cast throws ClassCastException if the host is some other FullscreenHost.
            RecipeFullscreenActivity activity = (RecipeFullscreenActivity) host;

            delegate.getClass();
        }
    }
}
