/*
 * Holds a SharedPreferences instance with a set of keys; getClass() rejects null preferences with
 * a NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore2
{

    public final SharedPreferences preferences;
    public final Set keys;

    public PreferenceStore2(SharedPreferences preferences, Set keys)
    {
        preferences.getClass();
        this.preferences = preferences;
        this.keys = keys;
    }
}
