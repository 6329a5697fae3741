/*
 * Wraps the given SharedPreferences so the prompt's values can be read with caller-supplied
 * defaults and written one key per edit.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

/** The review prompt's counters, flags and last-shown time, kept in the app's preferences. */
class ReviewPromptStore(sharedPreferences: SharedPreferences) {
    val prefs = ReviewPromptPreferences(sharedPreferences)
}

class ReviewPromptPreferences(val sharedPreferences: SharedPreferences) {
    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    /**
     * Takes the value before the key, unlike setBoolean, and the KTX edit helper applies the
     * change asynchronously.
     */
    fun setInt(value: Int, key: String) = sharedPreferences.edit { putInt(key, value) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) = sharedPreferences.edit { putBoolean(key, value) }

    fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)
}
