package unnamed;

import java.util.Map;

/** An ad failed to load for the ad unit: the error the ad library gave, and the request's targeting. */
public final class AdFetchFailedEvent extends BaseVideoEvent {
    private final String adUnitPath;
    private final Map<String, Object> targeting;
    private final String error;

    public AdFetchFailedEvent(String adUnitPath, Map<String, Object> targeting, String error) {
        this.adUnitPath = adUnitPath;
        this.targeting = targeting;
        this.error = error;
    }

    public String adUnitPath() {
        return adUnitPath;
    }

    public Map<String, Object> targeting() {
        return targeting;
    }

    public String error() {
        return error;
    }
}
