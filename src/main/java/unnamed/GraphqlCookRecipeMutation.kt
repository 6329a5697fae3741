/*
 * Describes one GraphQL mutation that cooks the recipe at a given uri. It supplies the query text,
 * its id, the operation name and the root field. It writes the uri as the only variable and parses
 * the reply into Data through CookRecipeDataAdapter. The nested data classes mirror the selection
 * set: userInteractions is nullable and errors is a list.
 */
package unnamed

import java.io.IOException

data class GraphqlCookRecipeMutation(val uri: String) : GraphqlMutation<GraphqlCookRecipeMutation.Data> {
    override fun adapter(): ObjectResponseAdapter<Data> = ObjectResponseAdapter(CookRecipeDataAdapter, false)

    override fun id(): String = "2c325e9af23de9cc0a7c3e57eb17ce144c556d4e5e98127e1818a6af89f63173"

    override fun document(): String =
        "mutation GraphqlCookRecipe(\$uri: String!) { cookRecipe(input: { uri: \$uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"

    override fun rootField(): RootField =
        RootField("data", MutationTypes.root, null, emptyList(), emptyList(), CookRecipeSelections.root)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonOutput, scalars: ScalarAdapterRegistry, withDefaultValues: Boolean) {
        // The field name must be written before its value so the JSON writer pairs them.
        writer.writeName("uri")
        BuiltInAdapters.STRING.toJson(writer, scalars, uri)
    }

    override fun name(): String = "GraphqlCookRecipe"

    /** Result of the cookRecipe mutation. */
    data class CookRecipe(
        val __typename: String,
        val userInteractions: UserInteractions?,
        val errors: ArrayList<Error>
    )

    data class UserInteractions(
        val __typename: String,
        val uuid: String
    )

    data class Error(
        val __typename: String,
        val message: String
    )

    data class Data(val cookRecipe: CookRecipe?) : GraphqlMutation.Data
}
