/*
 * Reads one user privacy preference from a JSON reader, keeping name, kind, value and version in
 * whatever order the fields appear. reader.i2 matches each field name against FIELD_NAMES, and the
 * position it returns picks the branch, so the order of that list must stay in step with the
 * branches.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

object UserPrivacyPrefsAdapter : v9<OnUserPrivacyPreferenceV2> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("name", "kind", "value", "version")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: za2): OnUserPrivacyPreferenceV2 {
        var name: UserPrivacyPrefsName? = null
        var kind: UserPrivacyPrefsKind? = null
        var value: UserPrivacyPrefsValue? = null
        var version: String? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop, and a field that appears twice keeps its
            // last value.
            when (reader.i2(FIELD_NAMES)) {
                0 -> {
                    // nextString()!! throws NullPointerException on a JSON null, while a string
                    // that matches no entry's rawValue becomes UNKNOWN__ instead of failing.
                    val rawValue = reader.nextString()!!
                    name = UserPrivacyPrefsName.entries.firstOrNull { it.rawValue == rawValue }
                        ?: UserPrivacyPrefsName.UNKNOWN__
                }
                1 -> {
                    val rawValue = reader.nextString()!!
                    kind = UserPrivacyPrefsKind.entries.firstOrNull { it.rawValue == rawValue }
                        ?: UserPrivacyPrefsKind.UNKNOWN__
                }
                2 -> {
                    val rawValue = reader.nextString()!!
                    value = UserPrivacyPrefsValue.entries.firstOrNull { it.rawValue == rawValue }
                        ?: UserPrivacyPrefsValue.UNKNOWN__
                }
                3 -> version = x9.e.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent name, kind or value is taken from w0e.p called with that field's name; version
        // may stay null.
        return OnUserPrivacyPreferenceV2(
            name ?: w0e.p(reader, "name"),
            kind ?: w0e.p(reader, "kind"),
            value ?: w0e.p(reader, "value"),
            version
        )
    }
}
