/*
 * Pairs a View with an image source; because provider is volatile and reassignable, getProvider
 * returns the latest value written by any thread.
 */
package unnamed;

import android.view.View;

public final class ViewDelegate implements ViewProvider {
    public volatile CachedSource provider;
    public final View view;

    public ViewDelegate(View v, CachedSource source) {
        view = v;
        provider = source;
    }

    @Override
    public final Source<ImageResult> getProvider() {
        return provider;
    }
}
