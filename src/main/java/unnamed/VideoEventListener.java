package unnamed;

import java.util.Map;

public final class VideoEventListener implements EventListener {
    public final AdHost host;

    public VideoEventListener(AdHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Object container, Map map) {
        // the event source must be an ad web view
        AdWebView webView = (AdWebView) container;
        // The event map is never read. Every event is forwarded to the host's player.
        AdPlayer player = this.host.adPlayer;
        player.handleEvent();
    }
}
