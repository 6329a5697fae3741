package unnamed

/**
 * The query has no variables, so all instances are interchangeable: equals matches any
 * GetCurrentUserQuery and hashCode depends only on the class.
 */
class GetCurrentUserQuery : GraphQLQuery<GetCurrentUserQuery.Data> {
    override val operationId =
        "340ffaf7f81d8b707abfa489bfabadc5671db6bd0e7cd0c32318f598b4c7869f"

    /**
     * Each selected field has a property of the same name in Commenter or CommunityProfile.
     */
    override fun getQueryText() = (
        "query GetCurrentUser { communityProfile { commenter { avatarURL id isReporter location name title } isModerator optedInToNotification } }"
    )

    override fun name() = "GetCurrentUser"

    override fun rootField(): FieldSelection =
        FieldSelection(
            "data",
            QueryRootType.type,
            null,
            emptyList(),
            emptyList(),
            GetCurrentUserSelections.root,
        )

    override fun buildRequest(): ListAdapter2<Data> =
        ListAdapter2(
            GetCurrentUserDataAdapter,
            false,
        )

    override fun writeVariables(
        writer: JsonWriter3,
        customScalarAdapters: AdapterContext,
        withDefaults: Boolean,
    ) {
    }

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

    /**
     * communityProfile may be null, but the commenter inside it never is.
     */
    data class Data(
        val communityProfile: CommunityProfile?,
    ) : Definition.Data
}
