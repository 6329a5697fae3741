/*
 * Preference-change listener that calls refresh on the held preference only when the changed key
 * equals its directiveKey(). Changes under any other key do nothing.
 */
package unnamed

import android.content.SharedPreferences

import com.peltador.android.subauth.devsettings.purr.override.PurrDirectiveOverridePreference

class PurrOverrideListener(val preference: PurrDirectiveOverridePreference) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        PurrDirectiveOverridePreference.stabilityFlag
        if (key == preference.directiveKey()) {
            preference.refresh()
        }
    }
}
