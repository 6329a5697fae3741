package unnamed;

import java.util.Map;

/** An ad view at position was seen, with the ad's extra values. */
public final class AdImpressionEvent extends BaseVideoEvent {
    private final String position;
    private final Map<String, Object> extras;

    public AdImpressionEvent(String position, Map<String, Object> extras) {
        this.position = position;
        this.extras = extras;
    }

    public String position() {
        return position;
    }

    public Map<String, Object> extras() {
        return extras;
    }
}
