/*
 * Contract with one method, inject, which receives a SettingsActivity.
 */
package unnamed;

import com.peltador.cooking.activity.SettingsActivity;

public interface SettingsActivityInjector {
    void inject(SettingsActivity settingsActivity);
}
