package unnamed;

public final class SettingsCategory extends AnalyticsMappable {

    public static final SettingsCategory SETTINGS = new SettingsCategory("settings", "settings about");

    public SettingsCategory(String label, String description) {
        super(label, description);
    }
}
