package unnamed;

public final class HomepageTab {
    /**
     * Shared instance with value "homepage" and tracking name "home".
     */
    public static final HomepageTab HOMEPAGE = new HomepageTab("homepage", "home");

    /** The recipe box tab: value "recipe_box" (its referring source's name), tracking name "recipe box". */
    public static final HomepageTab RECIPE_BOX = new HomepageTab("recipe_box", "recipe box");

    public final String value;
    public final String trackingName;

    public HomepageTab(String value, String trackingName) {
        this.value = value;
        this.trackingName = trackingName;
    }
}
