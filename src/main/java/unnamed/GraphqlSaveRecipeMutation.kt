/*
 * Describes the save-recipe GraphQL mutation. It supplies the query text with its one non-null uri
 * variable, the operation name and id, and the root field and response adapter built from the
 * generated selections and data adapter. It also writes the uri variable into a request.
 */
package unnamed

data class GraphqlSaveRecipeMutation(val uri: String) : GraphqlOperation {
  override fun document(): String =
    "mutation GraphqlSaveRecipe(\$uri: String!) { saveRecipe(input: { uri: \$uri } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"

  override fun name(): String = "GraphqlSaveRecipe"

  override fun id(): String = "0cbdfe9fe142a0581877ffe8495b8aefac35f946741d1d0f2bbbd14d77b35d53"

  override fun buildField(): GraphqlField =
    GraphqlField(
      "data",
      MutationTypes.mutationType,
      null,
      emptyList<Any?>(),
      emptyList<Any?>(),
      GraphqlSaveRecipeMutationSelections.root,
    )

  override fun adapter(): ObjectDataAdapter =
    ObjectDataAdapter(GraphqlSaveRecipeMutationDataAdapter.instance, false)

  override fun writeVariables(
    writer: GraphqlWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    withDefaultValues: Boolean,
  ) {
    // Only uri is written, and withDefaultValues plays no part because the operation declares no
    // other variables.
    writer.name("uri")
    GraphqlAdapters.stringAdapter.toJson(writer, customScalarAdapters, uri)
  }
}
