/*
 * Listener that, on any change to the watched shared preferences, re-reads the named value and
 * stores it in the owner's latest value. The changed key is ignored, so every key triggers a
 * re-read.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceValueListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceMonitor owner;
    public final String prefsName;

    public PreferenceValueListener(PreferenceMonitor owner, String prefsName) {
        this.owner = owner;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceMonitor owner = this.owner;
        owner.latestValue.set(GadIdlessReporter.readValue(owner.context, this.prefsName));
    }
}
