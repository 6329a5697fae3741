/*
 * Describes the GraphQL uncookRecipe mutation for one recipe uri and the shape of its reply.
 * serializeVariables fills the single $uri variable, the fixed document and operation id identify
 * the request, and adapter() decodes the response into UncookRecipeData, whose nested classes
 * follow the document's selection set field by field.
 */
package unnamed

data class UncookRecipeMutation(val uri: String) :
    Operation<UncookRecipeMutation.UncookRecipeData> {
    override fun adapter(): Adapter<UncookRecipeData> = Adapter(UncookRecipeDataAdapter, false)

    override fun operationId(): String =
        "3ae034beddf6eaa5c9f3c019b4bc32aadeee71f38dcd0f45e9431927aa78def8"

    override fun document(): String =
        "mutation GraphqlUncookRecipe(${'$'}uri: String!) { uncookRecipe(input: { uri: ${'$'}uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"

    override fun rootField(): FieldSelection =
        FieldSelection("data", OperationRoot.type, null, emptyList(), emptyList(), RecipeQueries.uncookRecipeFields)

    override fun serializeVariables(
        writer: UnnamedDeferredSupplier,
        adapter: IntRect5,
        withBinaryContext: Boolean
    ) {
        // The key "uri" must match the $uri variable in document().
        writer.name("uri")
        JsonAdapters.stringAdapter.toJson(writer, adapter, uri)
    }

    override fun name(): String = "GraphqlUncookRecipe"

    override fun toString(): String = "GraphqlUncookRecipeMutation(uri=$uri)"

    /**
     * uncookRecipe is nullable, so the whole payload can be absent and must be checked before
     * errors or userInteractions are read.
     */
    data class UncookRecipeData(val uncookRecipe: UncookRecipe?) : Operation.Data {
        override fun toString(): String = "Data(uncookRecipe=$uncookRecipe)"
    }

    /**
     * errors is a non-null list even when userInteractions is null; each entry carries only
     * typename and message.
     */
    data class UncookRecipe(
        val typename: String,
        val userInteractions: RecipeUserInteractionFields?,
        val errors: ArrayList<UncookRecipeError>
    ) {
        override fun toString(): String =
            "UncookRecipe(__typename=$typename, userInteractions=$userInteractions, errors=$errors)"
    }

    data class UncookRecipeError(val typename: String, val message: String) {
        override fun toString(): String = "Error(__typename=$typename, message=$message)"
    }

    /**
     * Holds just the uuid selected under userInteractions, plus its typename.
     */
    data class RecipeUserInteractionFields(
        val typename: String,
        val uuid: String
    ) {
        override fun toString(): String = "UserInteractions(__typename=$typename, uuid=$uuid)"
    }
}
