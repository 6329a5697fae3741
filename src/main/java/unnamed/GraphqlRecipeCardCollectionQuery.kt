package unnamed

/**
 * Fetches one recipe collection and its sorted recipe cards. The id is required, while sort and
 * first are sent only when present.
 */
data class GraphqlRecipeCardCollectionQuery(
	val id: String,
	val sort: OptionalValue<RecipeCollectionSort>,
	val first: OptionalValue<Int?>,
) : QueryOperation {
	override fun operationDefinition(): SelectionField =
		SelectionField(
			"data",
			RootQueryType.type,
			null,
			emptyList(),
			emptyList(),
			RecipeCardCollectionSelections.root,
		)

	override fun buildRequest(): ObjectWrapperAdapter =
		ObjectWrapperAdapter(RecipeCardCollectionDataAdapter, false)

	/**
	 * Identifier of the query document
	 */
	override fun operationId(): String =
		"0df04518ed3e34416c27af462150b2fd68cef91d03fb66be1b6a46dd8ad949cd"

	/**
	 * The GraphQL document of this operation
	 */
	override fun queryDocument(): String =
		"query GraphqlRecipeCardCollection(\$id: String!, \$sort: RecipeCollectionSort, \$first: Int) { graphqlRecipeCollection: recipeCollection(id: \$id) { __typename ...OnRecipeCardCollection sortedRecipes(first: \$first, sort: \$sort) { __typename ...OnSortedRecipeCards } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnSortedRecipeCards on RecipeConnection { __typename edges { __typename node { __typename ...OnRecipeCard } } totalCount }"

	/**
	 * The id is always written. Sort and first are written only when present, so an absent value
	 * leaves the variable out of the request entirely.
	 */
	override fun writeVariables(
		writer: JsonWriter2,
		customScalarAdapters: ScalarAdapterRegistry,
		withDefaults: Boolean,
	) {
		writer.writeName("id")
		StandardAdapters.stringAdapter.writeValue(writer, customScalarAdapters, id)
		sort.let {
			if (it is PresentOptional) {
				writer.writeName("sort")
				val value = it.value
				// A present but null sort is sent as an explicit JSON null, which differs from
				// leaving the variable out.
				if (value == null) {
					writer.writeNull()
				} else {
					GraphqlTypeAdapter.sortAdapter.writeValue(writer, customScalarAdapters, value)
				}
			}
		}
		first.let {
			if (it is PresentOptional) {
				writer.writeName("first")
				// The present wrapper is passed whole, and the nullable int adapter handles a
				// present null.
				StandardAdapters.presentAdapter(StandardAdapters.nullableIntAdapter).writeValue(writer, customScalarAdapters, it)
			}
		}
	}

	override fun name(): String =
		"GraphqlRecipeCardCollection"
}
