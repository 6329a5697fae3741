package unnamed;

import java.util.Map;

public abstract class AnalyticsEvent2 {
    public final String eventName;

    public AnalyticsEvent2(String eventName, int defaultsMask) {
        // Bit 1 of defaultsMask replaces eventName with the default name "event".
        if ((defaultsMask & 1) != 0) {
            eventName = "event";
        }
        this.eventName = eventName;
    }

    public abstract Map<String, Object> getParameters();
}
