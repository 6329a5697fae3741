package unnamed;

public final class HomepageTab extends AnalyticsMappable {
    /**
     * Shared instance with value "homepage" and tracking name "home".
     */
    public static final HomepageTab HOMEPAGE = new HomepageTab("homepage", "home");

    public HomepageTab(String value, String trackingName) {
        super(value, trackingName);
    }
}
