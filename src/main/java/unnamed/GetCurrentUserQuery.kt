/*
 * Defines an Apollo query that fetches the current community profile: the commenter's details plus
 * moderator and notification flags. It takes no variables. DataAdapter turns the raw JSON map of a
 * response into nested Data, CommunityProfile and Commenter values, and writing a response is not
 * supported.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class GetCurrentUserQuery : Query<GetCurrentUserQuery.Data> {
    /**
     * Returns a fixed identifier string for this operation.
     */
    override fun id() =
        "340ffaf7f81d8b707abfa489bfabadc5671db6bd0e7cd0c32318f598b4c7869f"

    override fun document() = (
        "query GetCurrentUser { communityProfile { commenter { avatarURL id isReporter location name title } isModerator optedInToNotification } }"
    )

    override fun name() = "GetCurrentUser"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * Writes nothing, because the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    private object DataAdapter : Adapter<Data> {
        /**
         * The whole response is read as an untyped map first, and fields are then picked by name.
         * A missing or null communityProfile gives Data(null); once it is present, commenter and
         * the three Boolean fields must be present too, or a cast throws. id is converted with
         * toString, so a numeric id 42 becomes "42".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            val profile = data["communityProfile"] as Map<*, *>? ?: return Data(null)
            val commenter = profile["commenter"] as Map<*, *>
            return Data(
                CommunityProfile(
                    Commenter(
                        commenter["avatarURL"] as String?,
                        commenter["id"].toString(),
                        commenter["isReporter"] as Boolean,
                        commenter["location"] as String?,
                        commenter["name"] as String?,
                        commenter["title"] as String?,
                    ),
                    profile["isModerator"] as Boolean,
                    profile["optedInToNotification"] as Boolean,
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("GetCurrentUser data is only read")
        }
    }

    /**
     * Any two instances are equal and share one hash code, since the query carries no variables.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetCurrentUserQuery::class.java

    override fun hashCode(): Int = GetCurrentUserQuery::class.hashCode()

    data class Commenter(
        val avatarURL: String?,
        val id: String,
        val isReporter: Boolean,
        val location: String?,
        val name: String?,
        val title: String?,
    )

    data class CommunityProfile(
        val commenter: Commenter,
        val isModerator: Boolean,
        val optedInToNotification: Boolean,
    )

    data class Data(
        val communityProfile: CommunityProfile?,
    ) : Query.Data
}
