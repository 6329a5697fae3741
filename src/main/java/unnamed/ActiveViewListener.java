/*
 * Event listener that, when fired, adds its stored container to the owner's active-view tracker
 * and attaches the tracker's update and untrack handlers to that container.
 */
package unnamed;

import java.util.Map;

public final class ActiveViewListener implements AdEventListener {
    public final ActiveViewRenderer owner;
    public final AdContainer webView;

    public ActiveViewListener(ActiveViewRenderer owner, AdContainer webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        ActiveViewRenderer owner = this.owner;
        AdContainer webView = this.webView;
        AdContainer source = (AdContainer) obj;
        ActiveViewTracker tracker = owner.activeViewTracker;
        // The container is added to the tracked set and both handlers are registered while holding
        // the tracker's lock, so other code that synchronizes on the tracker sees all three steps
        // together.
        synchronized (tracker) {
            tracker.trackedViews.add(webView);
            ActiveViewHandlers handlers = tracker.handlers;
            webView.registerHandler("/updateActiveView", handlers.updateActiveView);
            webView.registerHandler("/untrackActiveViewUnit", handlers.untrackActiveViewUnit);
        }
    }
}
