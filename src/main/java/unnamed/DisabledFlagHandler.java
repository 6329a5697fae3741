/*
 * Enables interaction on an AdOverlayView unless the map's "disabled" value parses as true.
 */
package unnamed;

import java.util.Map;

public final class DisabledFlagHandler implements EventListener {
    @Override
    public final void apply(Object obj, Map map) {
        ((AdOverlayView) obj).setInteractionEnabled(Boolean.parseBoolean((String) map.get("disabled")) ^ true);
    }
}
