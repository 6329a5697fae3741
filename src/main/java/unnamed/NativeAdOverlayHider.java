/*
 * Event handler that removes an ad overlay. It hides the container's view, detaches it from the
 * window manager if it is attached, destroys the container, and unregisters the stored scroll
 * listener from the ad view's tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Map;

public final class NativeAdOverlayHider
        implements EventListener {
    public final ScrollListenerHolder listenerHolder;
    public final WindowManager windowManager;
    public final View adView;

    public NativeAdOverlayHider(View adView, WindowManager windowManager, ScrollListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.windowManager = windowManager;
        this.adView = adView;
    }

    @Override
    public final void handle(Object adContainer, Map map) {
        AdContainer adContainer2 = (AdContainer) adContainer;
        AdLogger.log("Hide native ad policy validator overlay.");
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        adContainer2.getView().setVisibility(8);

        // Removing a view the window manager does not hold throws, so a view without a window
        // token is skipped.
        if (adContainer2.getView().getWindowToken() != null) {
            windowManager.removeView(adContainer2.getView());
        }

        adContainer2.destroy();

        ViewTreeObserver observer = adView.getViewTreeObserver();
        ScrollListenerHolder holder = listenerHolder;

        // A dead observer must not be used, and a null listener leaves nothing to remove.
        if (holder.scrollListener != null && observer != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(holder.scrollListener);
        }
    }
}
