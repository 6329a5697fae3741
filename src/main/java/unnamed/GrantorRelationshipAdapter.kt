/*
 * Converts a subscription source between a JSON object and UserDetailsQuery.SubscriptionSource for
 * Apollo, using the two fields sourceSystem and relation. toJson writes both names in order;
 * fromJson matches names by their position in FIELD_NAMES and builds the object once both have
 * been seen.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GrantorRelationshipAdapter : Adapter<UserDetailsQuery.SubscriptionSource> {
    /**
     * The index of each name is the case number fromJson switches on, so this order must match
     * those cases.
     */
    @JvmField
    val FIELD_NAMES = buildList(2) {
        add("sourceSystem")
        add("relation")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserDetailsQuery.SubscriptionSource,
    ) {
        writer.name("sourceSystem")
        JsonAdapters.stringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.sourceSystem)

        writer.name("relation")
        writer.value(value.relation.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDetailsQuery.SubscriptionSource {
        var sourceSystem: String? = null
        var relation: SubscriptionGrantorRelationship? = null

        // Reads until selectName returns anything other than 0 or 1.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> sourceSystem = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()!!
                    // An unmatched raw string becomes UNKNOWN__ instead of failing, and toJson
                    // then writes UNKNOWN__'s rawValue, so the original string is not kept.
                    relation = SubscriptionGrantorRelationship.entries.firstOrNull {
                        it.rawValue == rawValue
                    } ?: SubscriptionGrantorRelationship.UNKNOWN__
                }

                else -> break
            }
        }

        // If either field is absent, the missing-field error is raised.
        return UserDetailsQuery.SubscriptionSource(
            sourceSystem = sourceSystem ?: ReaderUtils.throwMissingField(reader, "sourceSystem"),
            relation = relation ?: ReaderUtils.throwMissingField(reader, "relation")
        )
    }
}
