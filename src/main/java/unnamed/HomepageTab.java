package unnamed;

public final class HomepageTab {
    /**
     * Shared instance with value "homepage" and tracking name "home".
     */
    public static final HomepageTab HOMEPAGE = new HomepageTab("homepage", "home");

    public final String value;
    public final String trackingName;

    public HomepageTab(String value, String trackingName) {
        this.value = value;
        this.trackingName = trackingName;
    }
}
