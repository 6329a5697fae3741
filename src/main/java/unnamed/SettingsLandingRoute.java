/*
 * Route value holding the label "settings landing", shared through the SETTINGS_LANDING constant.
 */
package unnamed;

public final class SettingsLandingRoute extends ValueHolder3 {
    public static final SettingsLandingRoute SETTINGS_LANDING = new SettingsLandingRoute("settings landing");

    public SettingsLandingRoute(Object value) {
        super(value);
    }
}
