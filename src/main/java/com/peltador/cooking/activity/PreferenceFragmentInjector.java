/*
 * Injection call reached by casting HiltPreferenceFragment's generated component to this type.
 */
package com.peltador.cooking.activity;

public interface PreferenceFragmentInjector {
    void inject(SettingsActivity.CookingPreferenceFragment fragment);
}
