/*
 * Shared-preferences listener that refreshes a holder's value from a flag read under one fixed
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceHolder holder;
    public final Context context;
    public final String key;

    public PreferenceChangeListener2(PreferenceHolder preferenceHolder, Context context, String str) {
        this.holder = preferenceHolder;
        this.context = context;
        this.key = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Ignores which key changed. Every change rereads the flag for this.key through
        // GadIdlessReporter.readFlag and stores it in the holder.
        this.holder.value.set(GadIdlessReporter.readFlag(this.context, this.key));
    }
}
