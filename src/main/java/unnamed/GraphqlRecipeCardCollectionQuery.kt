/*
 * Fetches a recipe collection by id, with an optional sort and page size, and turns the response
 * into Data. serializeVariables always writes id, but it writes sort and first only when they are
 * Present, so Absent leaves them out of the request. DataAdapter first reads the whole response
 * into plain maps and lists. It then builds the collection's Info, one card per Recipe edge and
 * the total count. Responses can only be read, and writing one throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.cooking.schema.type.RecipeCollectionSort

data class GraphqlRecipeCardCollectionQuery(
	val id: String,
	val sort: Optional<RecipeCollectionSort?>,
	val first: Optional<Int?>,
) : Query<GraphqlRecipeCardCollectionQuery.Data> {

	/** collection is the response's graphqlRecipeCollection, null when the server knows no such collection. */
	data class Data(val collection: Collection?) : Query.Data

	/** The OnRecipeCardCollection fields (info) and the collection's sorted recipe cards. */
	data class Collection(val info: Info, val cards: List<RecentlyViewedQuery.RecipeCard>, val totalCount: Int?)

	/** href is the collection's nyt:// uri, url its page on the web. */
	data class Info(val sourceId: String?, val headline: String?, val summary: String?, val imageUrl: String?, val href: String, val url: String?)

	/**
	 * Built with only a name and a type and no selections, so parsing depends on DataAdapter
	 * looking up keys by name.
	 */
	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("RootQueryType").build()).build()

	override fun adapter(): Adapter<Data> = DataAdapter

	/**
	 * Identifier of the query document
	 */
	override fun id(): String =
		"0df04518ed3e34416c27af462150b2fd68cef91d03fb66be1b6a46dd8ad949cd"

	/**
	 * The GraphQL document of this operation
	 */
	override fun document(): String =
		"query GraphqlRecipeCardCollection(\$id: String!, \$sort: RecipeCollectionSort, \$first: Int) { graphqlRecipeCollection: recipeCollection(id: \$id) { __typename ...OnRecipeCardCollection sortedRecipes(first: \$first, sort: \$sort) { __typename ...OnSortedRecipeCards } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnSortedRecipeCards on RecipeConnection { __typename edges { __typename node { __typename ...OnRecipeCard } } totalCount }"

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		// Example: sort Absent and first Present(null) give {"id": id, "first": null}, while a
		// Present sort writes its enum's raw value.
		writer.name("id").value(id)
		sort.let {
			if (it is Optional.Present) {
				writer.name("sort")
				val value = it.value
				if (value == null) {
					writer.nullValue()
				} else {
					writer.value(value.rawValue)
				}
			}
		}
		first.let {
			if (it is Optional.Present) {
				writer.name("first")
				val value = it.value
				if (value == null) writer.nullValue() else writer.value(value)
			}
		}
	}

	override fun name(): String =
		"GraphqlRecipeCardCollection"

	/** Reads the answer as plain JSON values, then picks the fields the document asks for. */
	@Suppress("UNCHECKED_CAST")
	private object DataAdapter : Adapter<Data> {
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
			// Fields are looked up by key afterwards, so the order in which they arrive does not
			// matter.
			val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
			// The document aliases recipeCollection to this key, and if it is missing or null the
			// result is Data(null).
			val collection = data["graphqlRecipeCollection"] as Map<String, Any?>? ?: return Data(null)
			// Without sortedRecipes or its edges, the card list is empty and totalCount is null.
			// Edges that are null, have no node, or hold a node whose __typename is not Recipe are
			// dropped, so three edges with one Recipe node give one card.
			val connection = collection["sortedRecipes"] as Map<String, Any?>?
			val edges = connection?.get("edges") as List<Map<String, Any?>?>?
			val cards = edges.orEmpty().mapNotNull { edge ->
				val node = edge?.get("node") as Map<String, Any?>?
				if (node == null || node["__typename"] != "Recipe") null else card(node)
			}
			// sourceId goes through toString, so a numeric id becomes text. uri is cast to a
			// non-null String, so a missing uri makes the cast throw.
			val info = Info(
				collection["sourceId"]?.toString(),
				(collection["headline"] as Map<String, Any?>?)?.get("default") as String?,
				collection["summary"] as String?,
				imageUrl(collection["promotionalImage"]),
				collection["uri"] as String,
				collection["url"] as String?,
			)
			// totalCount may arrive as any Number, and toInt converts it, e.g. 12.0 becomes 12.
			return Data(Collection(info, cards, (connection?.get("totalCount") as Number?)?.toInt()))
		}

		/**
		 * Bylines are joined with ", ", so ["A", "B"] gives "A, B" and none gives null. A missing
		 * totalTimeDisplay becomes "". Rating values are truncated by toInt, so 4.5 gives 4. uri
		 * and url must both be present, or their casts throw.
		 */
		private fun card(node: Map<String, Any?>): RecentlyViewedQuery.RecipeCard {
			val rating = node["rating"] as Map<String, Any?>?
			val bylines = node["bylines"] as List<Map<String, Any?>?>?
			return RecentlyViewedQuery.RecipeCard(
				node["sourceId"].toString(),
				(node["headline"] as Map<String, Any?>?)?.get("default") as String?,
				bylines.orEmpty().mapNotNull { it?.get("renderedRepresentation") as String? }.joinToString(", ").ifEmpty { null },
				node["totalTimeDisplay"] as String? ?: "",
				(rating?.get("count") as Number?)?.toInt(),
				(rating?.get("roundedAverage") as Number?)?.toInt(),
				imageUrl(node["promotionalImage"]),
				node["uri"] as String,
				node["url"] as String,
				node["hasVideo"] as Boolean?,
			)
		}

		/** The url of the image's first rendition, if it has any. */
		private fun imageUrl(promotionalImage: Any?): String? {
			// Crops are scanned in order, and the renditions inside each one in order, so a first
			// crop without a url gives way to the next crop's first url.
			val image = (promotionalImage as Map<String, Any?>?)?.get("image") as Map<String, Any?>?
			val crops = image?.get("crops") as List<Map<String, Any?>?>?
			return crops.orEmpty().firstNotNullOfOrNull { crop ->
				(crop?.get("renditions") as List<Map<String, Any?>?>?).orEmpty().firstNotNullOfOrNull { it?.get("url") as String? }
			}
		}

		/**
		 * Only fromJson is meant to run, and serializing a Data throws.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
			throw UnsupportedOperationException("responses are only read")
	}
}
