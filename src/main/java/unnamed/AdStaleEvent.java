package unnamed;

import java.util.Map;

/** A cached ad for the ad unit was found too old to show: its targeting and its age in milliseconds. */
public final class AdStaleEvent extends BaseVideoEvent {
    private final String adUnitPath;
    private final Map<String, Object> targeting;
    private final long age;

    public AdStaleEvent(String adUnitPath, Map<String, Object> targeting, long age) {
        this.adUnitPath = adUnitPath;
        this.targeting = targeting;
        this.age = age;
    }

    public String adUnitPath() {
        return adUnitPath;
    }

    public Map<String, Object> targeting() {
        return targeting;
    }

    public long age() {
        return age;
    }
}
