/*
 * Describes a GraphQL mutation that unrates the recipe at uri. The document requests the updated
 * user interaction uuids and any error messages, with __typename at each level. Variable
 * serialization writes only uri as a string. The response data goes through
 * UnrateRecipeDataAdapter.instance.
 */
package unnamed

data class UnrateRecipeMutation(
    val uri: String,
) : GraphqlMutation {

    /**
     * The root field is named data, has the mutation type and no arguments or conditions, and
     * reads its fields from UnrateRecipeSelections.root.
     */
    override fun rootField(): RootFieldSpec = RootFieldSpec(
        "data",
        GraphqlTypes.mutation,
        null,
        emptyList(),
        emptyList(),
        UnrateRecipeSelections.root,
    )

    override fun adapter(): DataAdapter = DataAdapter(UnrateRecipeDataAdapter.instance, false)

    override fun id(): String = "15aed56b400e4d46b224cdda1b541499c4fa5860c320e737c38d0f883e1b55f4"

    override fun document(): String =
        "mutation GraphqlUnrateRecipe(${'$'}uri: String!) { unrateRecipe(input: { uri: ${'$'}uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"

    /**
     * withDefaultValues is not read, because uri is the only, required variable.
     */
    override fun serializeVariables(writer: JsonOutput, adapters: ScalarAdapterContext, withDefaultValues: Boolean) {
        writer.name("uri")
        ScalarAdapters.string.toJson(writer, adapters, uri)
    }

    override fun name(): String = "GraphqlUnrateRecipe"

    /**
     * Only uri goes into the string form.
     */
    override fun toString(): String = "GraphqlUnrateRecipeMutation(uri=$uri)"
}
