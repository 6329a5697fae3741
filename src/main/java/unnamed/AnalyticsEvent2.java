package unnamed;

import java.util.Map;

public abstract class AnalyticsEvent2 {
    public final String eventName;

    public AnalyticsEvent2(String str, int i) {
        // Bit 1 of i replaces str with the default name "event".
        if ((i & 1) != 0) {
            str = "event";
        }
        this.eventName = str;
    }

    public abstract Map<String, Object> getParameters();
}
