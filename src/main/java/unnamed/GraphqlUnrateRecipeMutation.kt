/*
 * Apollo GraphQL mutation that unrates one recipe by its uri. name, operationId and document
 * identify the request, and serializeVariables writes its single variable. adapter and rootField
 * describe how the response is read into Data2, which nests UnrateRecipe, UserInteractions and
 * Error.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class GraphqlUnrateRecipeMutation(
    val uri: String
) : Operation<GraphqlUnrateRecipeMutation.Data2> {

    override fun name() = "GraphqlUnrateRecipe"

    override fun operationId() = "15aed56b400e4d46b224cdda1b541499c4fa5860c320e737c38d0f883e1b55f4"

    /**
     * The query takes one non-null $uri, passed as input.uri, and selects __typename,
     * userInteractions.uuid and errors.message, matching the nested classes below; the dollar
     * signs are escaped so Kotlin does not treat them as string templates.
     */
    override fun document() =
        "mutation GraphqlUnrateRecipe(\$uri: String!) { unrateRecipe(input: { uri: \$uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext, withDefaults: Boolean) {
        writer.name("uri")
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, uri)
    }

    override fun adapter() = ObjectAdapter(UnrateRecipeDataAdapter, false)

    override fun rootField() = FieldSelection(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        GraphQlFieldSets.unrateRecipeMutationResponseFields
    )

    class Data2(
        val unrateRecipe: UnrateRecipe?
    ) : Operation.Data {

        override fun toString() = "Data(unrateRecipe=$unrateRecipe)"

        override fun equals(other: Any?) = this === other || (
            other is Data2 && unrateRecipe == other.unrateRecipe)

        // Kotlin's hashCode on a nullable value returns 0 for null, so a Data2 without a result
        // hashes to 0.
        override fun hashCode() = unrateRecipe.hashCode()
    }

    class UnrateRecipe(
        val typename: String,
        val userInteractions: UserInteractions?,
        val errors: ArrayList<Error>
    ) {
        override fun toString() =
            "UnrateRecipe(__typename=$typename, userInteractions=$userInteractions, errors=$errors)"

        override fun equals(other: Any?) = this === other || (
            other is UnrateRecipe &&
            typename == other.typename &&
            userInteractions == other.userInteractions &&
            errors == other.errors)

        /**
         * Combines the fields with the usual 31 multiplier and counts a null userInteractions as
         * 0. For example, a typename hash h, null interactions and an errors hash e give 31*(31*h
         * + 0) + e = 961*h + e.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (userInteractions?.hashCode() ?: 0)
            result = 31 * result + errors.hashCode()
            return result
        }
    }

    class UserInteractions(
        val typename: String,
        val uuid: String
    ) {
        override fun toString() =
            "UserInteractions(__typename=$typename, uuid=$uuid)"

        override fun equals(other: Any?) = this === other || (
            other is UserInteractions &&
            typename == other.typename &&
            uuid == other.uuid)

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + uuid.hashCode()
            return result
        }
    }

    class Error(
        val typename: String,
        val message: String
    ) {
        override fun toString() =
            "Error(__typename=$typename, message=$message)"

        override fun equals(other: Any?) = this === other || (
            other is Error &&
            typename == other.typename &&
            message == other.message)

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }
    }
}
