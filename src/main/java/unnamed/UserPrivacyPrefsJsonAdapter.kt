/*
 * Reads a user privacy preference event from Apollo GraphQL JSON. fromJson loops over the object's
 * fields by their position in jsonNames, turning the name, kind and value strings into enum
 * entries and reading version as a nullable string, then builds the event. name, kind and value
 * must appear, while version may be absent or null.
 */
package unnamed

import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public abstract class UserPrivacyPrefsJsonAdapter() : Adapter2 {
    public companion object {
        /**
         * The order here fixes the indices 0 to 3 matched in fromJson, so the two must change
         * together.
         */
        public val jsonNames: List<String> =
            ListUtils.listOf(
                arrayOf(
                    "name",
                    "kind",
                    "value",
                    "version",
                ),
            )

        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UserPrivacyPreferenceEvent {
            var name: UserPrivacyPrefsName? = null
            var kind: UserPrivacyPrefsKind? = null
            var value: UserPrivacyPrefsValue? = null
            var version: String? = null
            while (true) {
                // Fields may arrive in any order. A repeated field overwrites the earlier value,
                // and any index outside 0 to 3 ends the loop.
                when (reader.selectName(jsonNames)) {
                    0 -> {
                        // The !! turns a null result from nextString into an exception instead of
                        // storing null.
                        val rawValue = reader.nextString()!!
                        // A string that matches no entry's rawValue becomes UNKNOWN__ instead of
                        // failing, so unrecognised values still parse; kind and value below work
                        // the same way.
                        name =
                            UserPrivacyPrefsName.entries.firstOrNull {
                                it.rawValue == rawValue
                            } ?: UserPrivacyPrefsName.UNKNOWN__
                    }
                    1 -> {
                        val rawValue = reader.nextString()!!
                        kind =
                            UserPrivacyPrefsKind.entries.firstOrNull {
                                it.rawValue == rawValue
                            } ?: UserPrivacyPrefsKind.UNKNOWN__
                    }
                    2 -> {
                        val rawValue = reader.nextString()!!
                        value =
                            UserPrivacyPrefsValue.entries.firstOrNull {
                                it.rawValue == rawValue
                            } ?: UserPrivacyPrefsValue.UNKNOWN__
                    }
                    3 -> version = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of name, kind or value still null after the loop is handed to
            // JsonAssertions.missingField with its JSON name.
            return UserPrivacyPreferenceEvent(
                name ?: JsonAssertions.missingField(reader, "name"),
                kind ?: JsonAssertions.missingField(reader, "kind"),
                value ?: JsonAssertions.missingField(reader, "value"),
                version,
            )
        }
    }
}
