/*
 * Defines one GraphQL search operation for the Apollo client. It supplies the document text, the
 * operation id and name, the root field definition and the adapter that parses response data.
 * serializeVariables writes the variables object. query and first are always written. after,
 * orderBy and filter are written only when they are PresentValue, so absent optionals leave their
 * keys out of the JSON instead of sending null.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters

public data class GraphqlStandardSearchQuery(
    public val query: String,
    public val first: PresentValue,
    public val after: OptionalValue,
    public val orderBy: OptionalValue,
    public val filter: OptionalValue,
) : Query {
    /**
     * The root field is "data", typed as the schema's query type, and its nested selections come
     * from GraphqlStandardSearchSelections.root.
     */
    public override fun responseFields(): FieldDefinition =
        FieldDefinition("data", SchemaTypes.queryType, null, emptyList(), emptyList(), GraphqlStandardSearchSelections.root)

    public override fun adapter(): NullableAdapter = NullableAdapter(GraphqlStandardSearchDataAdapter.instance, false)

    public override fun operationId(): String =
        "5cb3bdaf83b89d52a419eaed3290ae1a7c3e681f59196f3f5a685082bcf3bc3f"

    /**
     * The search asks for both recipes and recipe collections, with first defaulting to 24 in the
     * query text. For each collection it fetches up to four recipe images. It also requests
     * pageInfo for cursor paging and aggregations of tags, cook times, top-rated count and types.
     * The three fragments after the query are the ones spread inside the selections.
     */
    public override fun document(): String =
        "query GraphqlStandardSearch(\$query: String!, \$first: Int = 24 , \$after: String, \$orderBy: CookingSearchOrderBy, \$filter: CookingSearchFilter) { cookingSearch(query: \$query, types: [RECIPE,RECIPE_COLLECTION], first: \$first, after: \$after, orderBy: \$orderBy, filter: \$filter) { __typename results { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } ... on RecipeCollection { ...OnRecipeCardCollection paginatedRecipes(first: 4) { __typename edges { __typename node { __typename promotionalImage { __typename ...OnPromotionalImage } } } totalCount } } } } pageInfo { __typename hasNextPage endCursor } totalCount } aggregations { __typename tags { __typename tagName count } cookTimes { __typename gte lte count } topRatedCount types { __typename type count } } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }"

    public override fun serializeVariables(buffer: JsonWriterRef, customScalarAdapters: CustomScalarAdapters, indentAfterNewLine: Boolean) {
        buffer.name("query")
        Adapters.string.toJson(buffer, customScalarAdapters, query)
        buffer.name("first")
        // first is a PresentValue, so unlike the optionals below it is written unconditionally,
        // through an adapter that also accepts a null int.
        Adapters.present(Adapters.nullableInt).toJson(buffer, customScalarAdapters, first)
        // When after is absent the key is omitted entirely rather than written as null.
        if (after is PresentValue) {
            buffer.name("after")
            Adapters.present(Adapters.nullableString).toJson(buffer, customScalarAdapters, after)
        }
        // A present but null orderBy is written as an explicit JSON null; otherwise the
        // cookingSearchOrderBy adapter writes the value.
        if (orderBy is PresentValue) {
            buffer.name("orderBy")
            val orderByAdapter = GraphqlTypeAdapter.cookingSearchOrderBy
            val value = orderBy.value
            if (value == null) {
                buffer.nullValue()
            } else {
                orderByAdapter.toJson(buffer, customScalarAdapters, value)
            }
        }
        // filter is the last variable written, so returning right after writing its null skips
        // nothing.
        if (filter is PresentValue) {
            buffer.name("filter")
            val filterAdapter = NullableAdapter(GraphqlTypeAdapter.cookingSearchFilter, false)
            val value = filter.value
            if (value == null) {
                buffer.nullValue()
                return
            }
            filterAdapter.toJson(buffer, customScalarAdapters, value)
        }
    }

    /**
     * Matches the operation name used in the document text.
     */
    public override fun name(): String = "GraphqlStandardSearch"
}
