/*
 * Describes a GraphQL query with no variables that fetches the user's email, profile names, ids,
 * games avatar setting and subscriptions, plus the typed classes its response maps to. The query
 * text, its name and its hash identify the operation. The adapter decodes the response JSON into
 * Data2, and the nested data classes mirror the query's selection tree field by field. Because
 * there are no variables, writing them does nothing and every instance counts as equal.
 */
package unnamed

import com.peltador.android.subauth.core.type.SubscriptionGrantorRelationship
import com.peltador.android.subauth.core.type.SubscriptionLabel
import com.peltador.android.subauth.core.type.SubscriptionProduct
import com.peltador.android.subauth.core.type.SubscriptionStatus
import com.apollographql.apollo.api.CustomScalarAdapters

class UserDetailsQuery : GraphQLQuery<UserDetailsQuery.Data2> {
    /**
     * Response data is decoded into Data2 by UserDetailsDataAdapter.
     */
    override fun adapter(): JsonAdapter<Data2> =
        JsonAdapter(UserDetailsDataAdapter, false)

    override fun rootField(): FieldSelection =
        FieldSelection(
            responseName = "data",
            type = TypeRefs.userType,
            schemaConditions = null,
            selections = emptyList(),
            contributedSelections = emptyList(),
            fields = SubscriptionSchema.userFields
        )

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        Unit

    /**
     * Must stay in step with the query text below, since it identifies that exact document.
     */
    override fun hash(): String =
        "d350f7e7401b52ab675f7336c5b8a5359939a548f99927027f7d873aee5ec87d"

    /**
     * Each nested selection matches a data class below, so adding a field means changing both the
     * string and the matching class.
     */
    override fun query(): String =
        "query UserDetails { user { email { address status } profile { displayName name givenName familyName username gamesUsername } regiId protectedIds { experimentationId advertisingId } setting { games { avatar { value } } } subscriber { subscriptions { name status startDate endDate cancellationDate entitlements products subscriptionLabels billing { inGrace graceStartDate graceEndDate transactionInProgress } subscriptionSource { sourceSystem relation } } } } }"

    override fun name(): String =
        "UserDetails"

    /**
     * With no variables, any two instances describe the same request, so equality and hash depend
     * only on the class.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class

    override fun hashCode(): Int =
        this::class.hashCode()

    data class Data2(
        val user: User?
    ) : Definition.GraphqlData {
        // The label is Data, not the class name Data2.
        override fun toString(): String =
            "Data(user=$user)"
    }

    data class User(
        val email: Email?,
        val profile: Profile?,
        val regiId: String?,
        val protectedIds: ProtectedIds?,
        val setting: Setting?,
        val subscriber: Subscriber?
    )

    /**
     * Both fields are non-null, so an Email exists only when both values are present.
     */
    data class Email(
        val address: String,
        val status: String
    )

    data class Profile(
        val displayName: String?,
        val name: String?,
        val givenName: String?,
        val familyName: String?,
        val username: String?,
        val gamesUsername: String?
    )

    data class ProtectedIds(
        val experimentationId: String?,
        val advertisingId: String?
    )

    data class Setting(
        val games: Games?
    )

    data class Games(
        val avatar: Avatar?
    )

    data class Avatar(
        val value: String?
    )

    data class Subscriber(
        val subscriptions: List<Subscription2>
    )

    /**
     * Dates stay as the strings received, and nothing parses them here.
     */
    data class Subscription2(
        val name: String?,
        val status: SubscriptionStatus,
        val startDate: String,
        val endDate: String?,
        val cancellationDate: String?,
        val entitlements: List<String>,
        val products: List<SubscriptionProduct>,
        val subscriptionLabels: List<SubscriptionLabel>,
        val billing: Billing?,
        val subscriptionSource: SubscriptionSource
    ) {
        /**
         * The label is Subscription, not Subscription2.
         */
        override fun toString(): String =
            "Subscription(name=$name, status=$status, startDate=$startDate, endDate=$endDate, " +
                "cancellationDate=$cancellationDate, entitlements=$entitlements, products=$products, " +
                "subscriptionLabels=$subscriptionLabels, billing=$billing, subscriptionSource=$subscriptionSource)"
    }

    /**
     * inGrace is always present, while the grace dates and transactionInProgress may be null.
     */
    data class Billing(
        val inGrace: Boolean,
        val graceStartDate: String?,
        val graceEndDate: String?,
        val transactionInProgress: Boolean?
    )

    data class SubscriptionSource(
        val sourceSystem: String,
        val relation: SubscriptionGrantorRelationship
    )
}
