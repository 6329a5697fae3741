/*
 * Listener that starts or stops an ad container based on which keys the event map contains. When
 * both start and stop are present, stop runs last, so the container ends up not running.
 */
package unnamed;

import java.util.Map;

public final class StartStopHandler implements EventListener {
    @Override
    public final void onEvent(Object obj, Map map) {
        AdContainer adContainer = (AdContainer) obj;
        if (map.containsKey("start")) {
            adContainer.setRunning(true);
        }
        if (map.containsKey("stop")) {
            adContainer.setRunning(false);
        }
    }
}
