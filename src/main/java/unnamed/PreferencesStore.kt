/*
 * Wraps one SharedPreferences. Each write opens its own editor and calls apply(), which updates
 * memory at once and saves to disk in the background.
 */
package unnamed

import android.content.SharedPreferences

/** The app's settings in shared preferences: reads and single-key writes. */
class PreferencesStore(@JvmField val sharedPreferences: SharedPreferences) {
    fun getString(key: String, defaultValue: String): String = sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Arguments come value first, then key, the reverse of putBoolean and putString.
     */
    fun putInt(value: Int, key: String) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
}
