/*
 * Defines the GraphQL mutation that rates a recipe by URI. It supplies the query text, its
 * operation name and constant id, and the root field with its selections. It also gives the
 * adapter that parses the response and writes the two variables as JSON.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters

data class RateRecipeMutation(val uri: String, val rating: Int) : GraphqlOperation {
    /**
     * Roots the response at a field named data, typed as the schema's mutation type and selecting
     * RateRecipeSelections.
     */
    override fun rootField(): ResponseField {
        val type = SchemaTypes.mutationType
        return ResponseField("data", type, null, emptyList(), emptyList(), RateRecipeSelections.selections)
    }

    override fun adapter(): ObjectResponseAdapter {
        return ObjectResponseAdapter(RateRecipeResponseAdapter, false)
    }

    override fun id(): String {
        return "64c2c48ea9bb8e617d4ef1f172e4af87691877fb4418ecb89379be6afec37767"
    }

    override fun document(): String {
        return "mutation GraphqlRateRecipe(\$uri: String!, \$rating: Int!) { rateRecipe(input: { uri: \$uri rating: \$rating } ) { __typename userInteractions { __typename uuid } errors { __typename message } } }"
    }

    /**
     * Writes uri and then rating under the names the document declares as $uri and $rating;
     * withDefaultValues is not read because neither variable has a default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("uri")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, uri)
        writer.name("rating")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, rating)
    }

    /**
     * Must match the operation name inside document().
     */
    override fun name(): String {
        return "GraphqlRateRecipe"
    }

    override fun toString(): String {
        return "GraphqlRateRecipeMutation(uri=" + uri + ", rating=" + rating + ")"
    }
}
