package unnamed;

import java.util.Map;

/** The ad network had no ad for the ad unit with the request's targeting. */
public final class AdNoFillEvent extends BaseVideoEvent {
    private final String adUnitPath;
    private final Map<String, Object> targeting;

    public AdNoFillEvent(String adUnitPath, Map<String, Object> targeting) {
        this.adUnitPath = adUnitPath;
        this.targeting = targeting;
    }

    public String adUnitPath() {
        return adUnitPath;
    }

    public Map<String, Object> targeting() {
        return targeting;
    }
}
