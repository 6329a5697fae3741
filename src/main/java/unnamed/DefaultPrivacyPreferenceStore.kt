package unnamed

import android.content.SharedPreferences
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference

/**
 * The user's privacy preferences, saved in preferences as name:value:kind entries. The list is
 * read once and kept until invalidate.
 */
class DefaultPrivacyPreferenceStore(private val preferences: SharedPreferences) {
    private var cached: List<PurrUserPrivacyPreference>? = null

    /** The saved preferences, or null when none was ever saved. */
    fun storedPreferences(): List<PurrUserPrivacyPreference>? {
        cached?.let { return it }
        val entries = preferences.getStringSet(KEY, null) ?: return null
        return entries.map { entry ->
            val (name, value, kind) = entry.split(':')
            PurrUserPrivacyPreference(
                PurrPrivacyPreferenceName.valueOf(name),
                PurrPrivacyPreferenceValue.valueOf(value),
                PurrPrivacyPreferenceKind.valueOf(kind),
            )
        }.also { cached = it }
    }

    /** Saves the preference, replacing the one of the same name. */
    fun add(preference: PurrUserPrivacyPreference) {
        val kept = storedPreferences().orEmpty().filterNot { it.name == preference.name }
        write(kept + preference)
    }

    fun clear() = write(emptyList())

    fun invalidate() {
        cached = null
    }

    private fun write(list: List<PurrUserPrivacyPreference>) {
        preferences.edit().putStringSet(KEY, list.map { "${it.name}:${it.value}:${it.kind}" }.toSet()).apply()
        cached = list
    }

    private companion object {
        const val KEY = "purr_user_privacy_preferences"
    }
}
