/*
 * Describes a GraphQL query named UserDetails that takes no variables and fetches the current
 * user's profile, user info and ACTIVE subscription details. Parsing runs from DataMapper into
 * Data.invoke, then User.invoke, which calls Profile, UserInfo and SubscriptionDetail invoke for
 * each nested object. Each of these reads fields from its private FIELDS array by index. Each
 * marshaller writes fields back in that same index order, so the query text, FIELDS, invoke and
 * marshal must all list the same fields in the same positions. Non-null fields are unwrapped with
 * !!, so a missing required value throws NullPointerException while the response is parsed.
 */
package com.peltador.android.subauth.core

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.peltador.android.subauth.core.type.CustomType
import com.peltador.android.subauth.core.type.UserSubscriptionOwnershipStatus
import com.peltador.android.subauth.core.type.UserSubscriptionStatus
import okio.ByteString
import unnamed.Operation
import unnamed.OperationName
import unnamed.OperationRequestComposer
import unnamed.Query
import unnamed.QueryDocumentNormalizer
import unnamed.ResponseFieldMapper
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter

/**
 * One query object serves as its own data type and its own wrapped data type, and it carries no
 * variables; its companion supplies the query text and name shared by every instance.
 */
class UserDetailsQuery : Query<UserDetailsQuery.Data, UserDetailsQuery.Data, Operation.Variables> {
    /**
     * Returns the single text built once in the companion, so every instance sends an identical
     * document.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds the request body by passing this whole operation and the caller's flags to
     * OperationRequestComposer, so the body reflects queryDocument, name, operationId and
     * variables as defined here.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Hands out a new DataMapper on each call; the mapper holds no state, so any instance can
     * parse any response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Returns a fixed identifier string that is the same for every instance; it is not derived
     * from QUERY_DOCUMENT at run time.
     */
    override fun operationId(): String = "bcf23a8663772657617f7816f26c00677472c35d9d2781983faeb98555445690"

    /**
     * The query text declares no parameters, so the empty variable set is the only value needed.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * No wrapping is done: the parsed Data is returned as is, which matches Data being both type
     * arguments of Query.
     */
    override fun wrapData(data: Data): Data? = data

    /**
     * Root of the response tree; user is null when the reader yields no user object.
     */
    data class Data(val user: User?) : Operation.Data {
        override fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null user writes null for the field instead of calling a marshaller.
                writer.writeObject(FIELDS[0], user?.let { it.marshaller() })
            }
        }

        companion object {
            /**
             * Declares user as optional (fourth argument true), which is what lets Data.user be
             * nullable.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forObject("user", "user", null, true, null))

            /**
             * The invoke operator lets callers write Data(reader), so each parser level builds its
             * child the same way.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    user = reader.readObject<User>(FIELDS[0]) { reader ->
                        User(reader)
                    }
            )
        }
    }

    /**
     * Holds the user object; only __typename is required, and profile, userInfo and the
     * subscription list may each be null.
     */
    data class User(
            val __typename: String,
            val profile: Profile?,
            val userInfo: UserInfo?,
            val subscriptionDetails: List<SubscriptionDetail>?
    ) {
        /**
         * Writes the four fields in FIELDS order; the nested objects are delegated to their own
         * marshallers.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], profile?.let { it.marshaller() })
                writer.writeObject(FIELDS[2], userInfo?.let { it.marshaller() })
                // The lambda skips all item writes when the list is null; each non-null item is
                // written with its own marshaller.
                writer.writeList(FIELDS[3], subscriptionDetails) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The include argument on subscriptionDetails must match the include: ACTIVE argument
             * in QUERY_DOCUMENT, since both describe the same field.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("profile", "profile", null, true, null),
                    ResponseField.forObject("userInfo", "userInfo", null, true, null),
                    ResponseField.forList("subscriptionDetails", "subscriptionDetails", mapOf<String, Any>(
                            "include" to "ACTIVE"
                    ), true, null))

            /**
             * Runs inside reader so the read calls go to that reader; the list is nullable as a
             * whole, but map with !! then requires every item to be present, so a list such as
             * [detail, null] throws instead of returning a partial list.
             */
            operator fun invoke(reader: ResponseReader): User = reader.run {
                User(
                        __typename = readString(FIELDS[0])!!,
                        profile = readObject<Profile>(FIELDS[1]) { reader ->
                            Profile(reader)
                        },
                        userInfo = readObject<UserInfo>(FIELDS[2]) { reader ->
                            UserInfo(reader)
                        },
                        subscriptionDetails = readList<SubscriptionDetail>(FIELDS[3]) { reader ->
                            reader.readObject<SubscriptionDetail> { reader ->
                                SubscriptionDetail(reader)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * Profile requires __typename and email; the five name-related strings are optional, and the
     * optional flags in FIELDS mirror this.
     */
    data class Profile(
            val __typename: String,
            val email: String,
            val displayName: String?,
            val name: String?,
            val givenName: String?,
            val familyName: String?,
            val username: String?
    ) {
        /**
         * Writes the seven strings in FIELDS order, passing nulls through for the optional names.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], email)
                writer.writeString(FIELDS[2], displayName)
                writer.writeString(FIELDS[3], name)
                writer.writeString(FIELDS[4], givenName)
                writer.writeString(FIELDS[5], familyName)
                writer.writeString(FIELDS[6], username)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("email", "email", null, false, null),
                    ResponseField.forString("displayName", "displayName", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("givenName", "givenName", null, true, null),
                    ResponseField.forString("familyName", "familyName", null, true, null),
                    ResponseField.forString("username", "username", null, true, null))

            /**
             * Only the first two reads are unwrapped with !!, so a missing email throws while a
             * missing username just yields null.
             */
            operator fun invoke(reader: ResponseReader): Profile = reader.run {
                Profile(
                        __typename = readString(FIELDS[0])!!,
                        email = readString(FIELDS[1])!!,
                        displayName = readString(FIELDS[2]),
                        name = readString(FIELDS[3]),
                        givenName = readString(FIELDS[4]),
                        familyName = readString(FIELDS[5]),
                        username = readString(FIELDS[6])
                )
            }
        }
    }

    /**
     * Holds the user's regiId, which may be null; only __typename is required.
     */
    data class UserInfo(
            val __typename: String,
            val regiId: String?
    ) {
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], regiId)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("regiId", "regiId", null, true, null))

            /**
             * Reads __typename as required and regiId as optional, in FIELDS order.
             */
            operator fun invoke(reader: ResponseReader): UserInfo = reader.run {
                UserInfo(
                        __typename = readString(FIELDS[0])!!,
                        regiId = readString(FIELDS[1])
                )
            }
        }
    }

    /**
     * One ACTIVE subscription. The date fields are typed Any because their values come from the
     * adapter registered for CustomType.DATETIME, so callers must cast to whatever that adapter
     * produces.
     */
    data class SubscriptionDetail(
            val __typename: String,
            val bundleType: String,
            val cancellationDate: Any?,
            val subscriptionName: String,
            val isFreeTrial: Boolean,
            val hasQueuedSub: Boolean?,
            val startDate: Any?,
            val endDate: Any?,
            val status: UserSubscriptionStatus?,
            val entitlements: List<String?>,
            val graceStartDate: Any?,
            val graceEndDate: Any?,
            val hasTransactionInProgress: Boolean?,
            val hasActiveEntitlements: Boolean?,
            val billingSource: String,
            val ownershipStatus: UserSubscriptionOwnershipStatus,
            val promotionTierType: String,
            val subscriptionProducts: List<String>,
            val subscriptionLabels: List<String>
    ) {
        /**
         * Writes all nineteen fields in FIELDS order; the custom-typed dates need a cast because
         * FIELDS is declared as a plain ResponseField array.
         */
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], __typename)
                writer.writeString(FIELDS[1], bundleType)
                writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, cancellationDate)
                writer.writeString(FIELDS[3], subscriptionName)
                writer.writeBoolean(FIELDS[4], isFreeTrial)
                writer.writeBoolean(FIELDS[5], hasQueuedSub)
                writer.writeCustom(FIELDS[6] as ResponseField.CustomTypeField, startDate)
                writer.writeCustom(FIELDS[7] as ResponseField.CustomTypeField, endDate)
                // An absent status writes null, and otherwise its rawValue; ownershipStatus below
                // is non-null and always writes rawValue.
                writer.writeString(FIELDS[8], status?.rawValue)
                // Entitlement items are written as is, so any null items kept in the list are
                // passed to writeString.
                writer.writeList(FIELDS[9], entitlements) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeString(it)
                    }
                }
                writer.writeCustom(FIELDS[10] as ResponseField.CustomTypeField, graceStartDate)
                writer.writeCustom(FIELDS[11] as ResponseField.CustomTypeField, graceEndDate)
                writer.writeBoolean(FIELDS[12], hasTransactionInProgress)
                writer.writeBoolean(FIELDS[13], hasActiveEntitlements)
                writer.writeString(FIELDS[14], billingSource)
                writer.writeString(FIELDS[15], ownershipStatus.rawValue)
                writer.writeString(FIELDS[16], promotionTierType)
                writer.writeList(FIELDS[17], subscriptionProducts) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeString(it)
                    }
                }
                writer.writeList(FIELDS[18], subscriptionLabels) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeString(it)
                    }
                }
            }
        }

        companion object {
            /**
             * Each optional flag (fourth argument) matches the Kotlin nullability of the property
             * at the same index, and the five DATETIME entries are the ones later cast to
             * CustomTypeField.
             */
            private val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("bundleType", "bundleType", null, false, null),
                    ResponseField.forCustomType("cancellationDate", "cancellationDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forString("subscriptionName", "subscriptionName", null, false, null),
                    ResponseField.forBoolean("isFreeTrial", "isFreeTrial", null, false, null),
                    ResponseField.forBoolean("hasQueuedSub", "hasQueuedSub", null, true, null),
                    ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forEnum("status", "status", null, true, null),
                    ResponseField.forList("entitlements", "entitlements", null, false, null),
                    ResponseField.forCustomType("graceStartDate", "graceStartDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forCustomType("graceEndDate", "graceEndDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forBoolean("hasTransactionInProgress", "hasTransactionInProgress", null, true, null),
                    ResponseField.forBoolean("hasActiveEntitlements", "hasActiveEntitlements", null, true, null),
                    ResponseField.forString("billingSource", "billingSource", null, false, null),
                    ResponseField.forEnum("ownershipStatus", "ownershipStatus", null, false, null),
                    ResponseField.forString("promotionTierType", "promotionTierType", null, false, null),
                    ResponseField.forList("subscriptionProducts", "subscriptionProducts", null, false, null),
                    ResponseField.forList("subscriptionLabels", "subscriptionLabels", null, false, null))

            /**
             * Parses in FIELDS order. Booleans and strings marked non-optional are unwrapped with
             * !!, so isFreeTrial missing throws while hasQueuedSub missing becomes null. The three
             * string lists differ: entitlements only requires the list, so ["a", null] is kept
             * with its null, while subscriptionProducts and subscriptionLabels map each item with
             * !!, so the same input throws.
             */
            operator fun invoke(reader: ResponseReader): SubscriptionDetail = reader.run {
                SubscriptionDetail(
                        __typename = readString(FIELDS[0])!!,
                        bundleType = readString(FIELDS[1])!!,
                        cancellationDate = readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField),
                        subscriptionName = readString(FIELDS[3])!!,
                        isFreeTrial = readBoolean(FIELDS[4])!!,
                        hasQueuedSub = readBoolean(FIELDS[5]),
                        startDate = readCustomType<Any>(FIELDS[6] as ResponseField.CustomTypeField),
                        endDate = readCustomType<Any>(FIELDS[7] as ResponseField.CustomTypeField),
                        status = readString(FIELDS[8])?.let { UserSubscriptionStatus.safeValueOf(it) },
                        entitlements = readList<String>(FIELDS[9]) { reader -> reader.readString() }!!,
                        graceStartDate = readCustomType<Any>(FIELDS[10] as ResponseField.CustomTypeField),
                        graceEndDate = readCustomType<Any>(FIELDS[11] as ResponseField.CustomTypeField),
                        hasTransactionInProgress = readBoolean(FIELDS[12]),
                        hasActiveEntitlements = readBoolean(FIELDS[13]),
                        billingSource = readString(FIELDS[14])!!,
                        ownershipStatus = UserSubscriptionOwnershipStatus.safeValueOf(readString(FIELDS[15])!!),
                        promotionTierType = readString(FIELDS[16])!!,
                        subscriptionProducts = readList<String>(FIELDS[17]) { reader ->
                            reader.readString()
                        }!!.map { it!! },
                        subscriptionLabels = readList<String>(FIELDS[18]) {
                            // Here it is the per-item reader, the same role the named reader plays
                            // in the lambdas above.
                            it.readString()
                        }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Both values are built once, when the companion is first used, and are shared by every query
     * instance.
     */
    companion object {
        /**
         * The selections here must stay in step with the FIELDS arrays, both in names and in the
         * include: ACTIVE argument, or fields will be requested that the parsers never read, or
         * read but never requested.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentNormalizer.normalize(
                "query UserDetails {\n" +
                        "  user {\n" +
                        "    __typename\n" +
                        "    profile {\n" +
                        "      __typename\n" +
                        "      email\n" +
                        "      displayName\n" +
                        "      name\n" +
                        "      givenName\n" +
                        "      familyName\n" +
                        "      username\n" +
                        "    }\n" +
                        "    userInfo {\n" +
                        "      __typename\n" +
                        "      regiId\n" +
                        "    }\n" +
                        "    subscriptionDetails(include: ACTIVE) {\n" +
                        "      __typename\n" +
                        "      bundleType\n" +
                        "      cancellationDate\n" +
                        "      subscriptionName\n" +
                        "      isFreeTrial\n" +
                        "      hasQueuedSub\n" +
                        "      startDate\n" +
                        "      endDate\n" +
                        "      status\n" +
                        "      entitlements\n" +
                        "      graceStartDate\n" +
                        "      graceEndDate\n" +
                        "      hasTransactionInProgress\n" +
                        "      hasActiveEntitlements\n" +
                        "      billingSource\n" +
                        "      ownershipStatus\n" +
                        "      promotionTierType\n" +
                        "      subscriptionProducts\n" +
                        "      subscriptionLabels\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        /**
         * Returns the same name as the query header in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserDetails"
            }
        }
    }

    /**
     * Adapts Data's invoke operator to the ResponseFieldMapper interface that responseFieldMapper
     * returns.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
}
