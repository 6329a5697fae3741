/*
 * Route holder whose single shared SETTINGS_ABOUT instance wraps the text "settings about".
 */
package unnamed;

public final class SettingsAboutRoute extends ValueHolder3 {
    public static final SettingsAboutRoute SETTINGS_ABOUT = new SettingsAboutRoute("settings about");

    public SettingsAboutRoute(Object value) {
        super(value);
    }
}
