/*
 * Defines an Apollo query that sends a search text with optional paging, ordering and filter
 * variables, and turns the JSON reply into StandardSearchData. Variables go out through
 * serializeVariables. It relies on the file-level helpers ifPresent, writeAny and writeFilter to
 * write only present values and to rename filter fields to the server's input names. Replies come
 * back through DataAdapter, which first reads the whole payload into plain maps and lists with
 * AnyAdapter and then walks them into result edges, page info and aggregation counts. DataAdapter
 * only reads, and writing data back through it throws.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.cooking.schema.type.CookingSearchOrderBy
import unnamed.OnSearchCollection
import unnamed.OnSearchRecipe
import unnamed.PromoImage
import unnamed.PromoMedia
import unnamed.RecentlyViewedQuery
import unnamed.RecipeFilterInput
import unnamed.SearchCollection
import unnamed.SearchCollectionEdge
import unnamed.SearchCollectionRecipe
import unnamed.SearchCollectionRecipes
import unnamed.SearchHeader
import unnamed.SearchPageInfo
import unnamed.SearchQueryParams
import unnamed.SearchResultConnection
import unnamed.SearchResultEdge
import unnamed.SearchResultNode
import unnamed.StandardSearch
import unnamed.StandardSearchData

/**
 * The standard search: recipes and recipe collections for query, first per page (after the
 * endCursor of the previous page), in orderBy's order and narrowed by filter, with result counts.
 */
data class GraphqlStandardSearchQuery(
  val query: String,
  val first: Optional<Int?>,
  val after: Optional<String?>,
  val orderBy: Optional<CookingSearchOrderBy?>,
  val filter: Optional<RecipeFilterInput?>,
) : Query<StandardSearchData> {

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  /**
   * Must match the operation name inside OPERATION_DOCUMENT.
   */
  override fun name() = "GraphqlStandardSearch"

  // Absent variables are left out so the server default applies; present nulls are sent as null.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Always written, since the document declares $query as String!.
    writer.name("query").value(query)
    first.ifPresent { writer.name("first").writeAny(it) }
    after.ifPresent { writer.name("after").writeAny(it) }
    // The enum goes out as its rawValue text, and a present null becomes JSON null through
    // writeAny.
    orderBy.ifPresent { writer.name("orderBy").writeAny(it?.rawValue) }
    // The name "filter" is written here, so writeFilter writes only the value, either an object or
    // null.
    filter.ifPresent { writer.name("filter").writeFilter(it) }
  }

  /**
   * The same stateless DataAdapter object serves every instance of the query.
   */
  override fun adapter(): Adapter<StandardSearchData> = DataAdapter

  /**
   * A bare root field typed Query, with no selections listed.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  companion object {
    // Each node is either a recipe or a collection. A collection also brings at most four of its
    // recipes' images plus its full recipe count, and crops asks for four rendition names from
    // which promoMedia picks.
    const val OPERATION_DOCUMENT =
      "query GraphqlStandardSearch(\$query: String!, \$first: Int = 24 , \$after: String, \$orderBy: CookingSearchOrderBy, \$filter: CookingSearchFilter) { cookingSearch(query: \$query, types: [RECIPE,RECIPE_COLLECTION], first: \$first, after: \$after, orderBy: \$orderBy, filter: \$filter) { __typename results { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } ... on RecipeCollection { ...OnRecipeCardCollection paginatedRecipes(first: 4) { __typename edges { __typename node { __typename promotionalImage { __typename ...OnPromotionalImage } } } totalCount } } } } pageInfo { __typename hasNextPage endCursor } totalCount } aggregations { __typename tags { __typename tagName count } cookTimes { __typename gte lte count } topRatedCount types { __typename type count } } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }"
    /** The SHA-256 of OPERATION_DOCUMENT, as Apollo names an operation. */
    const val OPERATION_ID = "5cb3bdaf83b89d52a419eaed3290ae1a7c3e681f59196f3f5a685082bcf3bc3f"
    // Must stay one of the rendition names requested in the document's crops, or promoMedia always
    // falls back to the first rendition.
    const val IMAGE_RENDITION = "mediumThreeByTwo440"
  }

  /** Reads the response as JSON values and picks the selected fields; unknown node types give an empty node. */
  @Suppress("UNCHECKED_CAST")
  internal object DataAdapter : Adapter<StandardSearchData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandardSearchData {
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // A missing or null cookingSearch yields data with a null search, not an error.
      val search = data.obj("cookingSearch") ?: return StandardSearchData(null)
      // Null edges, and edges without a node, stay as null entries, so list positions match the
      // reply. hasNextPage is true only for a JSON true, so a missing or null value reads as
      // false.
      val results = search.obj("results")?.let { connection ->
        SearchResultConnection(
          (connection["edges"] as List<Map<String, Any?>?>?)?.map { edge -> edge?.obj("node")?.let { SearchResultEdge(node(it)) } },
          connection.obj("pageInfo")?.let { SearchPageInfo(it["hasNextPage"] == true, it["endCursor"] as String?) },
          connection.int("totalCount"),
        )
      }
      // Without aggregations, the search carries null query params.
      return StandardSearchData(StandardSearch(results, search.obj("aggregations")?.let(::queryParams)))
    }

    /**
     * Picks the shape by __typename. Any other type, or none, gives a node with both slots null.
     */
    private fun node(node: Map<String, Any?>): SearchResultNode = when (node["__typename"]) {
      "Recipe" -> SearchResultNode(OnSearchRecipe(recipeCard(node)), null)
      "RecipeCollection" -> {
        val recipes = node.obj("paginatedRecipes")
        // One edge per collection recipe, each holding only that recipe's promo image.
        val edges = (recipes?.get("edges") as List<Map<String, Any?>?>?)?.map { edge ->
          SearchCollectionEdge(edge?.obj("node")?.let { SearchCollectionRecipe(promoMedia(it)) })
        }
        // A missing headline becomes "". sourceId is stringified, so a missing one becomes the
        // text "null".
        val collection = SearchCollection(
          node.obj("headline")?.get("default") as String? ?: "",
          SearchHeader(node["summary"] as String?),
          promoMedia(node),
          node["sourceId"].toString(),
        )
        // totalCount is the collection's whole recipe count, which can exceed the number of edges.
        SearchResultNode(null, OnSearchCollection(collection, SearchCollectionRecipes(edges, recipes?.int("totalCount"))))
      }
      else -> SearchResultNode(null, null)
    }

    /** A recipe node (the OnRecipeCard fragment) as a card; other queries select it too. */
    fun recipeCard(node: Map<String, Any?>): RecentlyViewedQuery.RecipeCard {
      // Rating numbers go through Number.toInt, so a fractional roundedAverage such as 4.5 is cut
      // to 4.
      val rating = node.obj("rating")
      // Bylines are joined with ", " and nulls are skipped, so ["A", null, "B"] gives "A, B" and
      // no names gives null. uri and url must be present strings, or the cast throws.
      return RecentlyViewedQuery.RecipeCard(
        sourceId = node["sourceId"].toString(),
        name = node.obj("headline")?.get("default") as String?,
        byline = (node["bylines"] as List<Map<String, Any?>?>?).orEmpty()
          .mapNotNull { it?.get("renderedRepresentation") as String? }.joinToString(", ").ifEmpty { null },
        totalTimeDisplay = node["totalTimeDisplay"] as String? ?: "",
        ratingCount = rating?.int("count"),
        roundedAverage = rating?.int("roundedAverage"),
        imageUrl = promoMedia(node).image?.fragment,
        uri = node["uri"] as String,
        url = node["url"] as String,
        hasVideo = node["hasVideo"] as Boolean?,
      )
    }

    /** The url of the promotional image's IMAGE_RENDITION rendition, or of its first rendition. */
    fun recipeCardImage(node: Map<String, Any?>) = promoMedia(node).image?.fragment

    private fun promoMedia(node: Map<String, Any?>): PromoMedia {
      // The renditions of every crop are flattened in order into one list, dropping null entries
      // and crops without renditions.
      val renditions = (node.obj("promotionalImage")?.obj("image")?.get("crops") as List<Map<String, Any?>?>?).orEmpty()
        .flatMap { (it?.get("renditions") as List<Map<String, Any?>?>?).orEmpty().filterNotNull() }
      // For example, crops holding articleLarge→u1 and then mediumThreeByTwo440→u2 give u2, while
      // with no rendition of that name the result is u1. No url at all gives PromoMedia with a
      // null image.
      val url = (renditions.firstOrNull { it["name"] == IMAGE_RENDITION } ?: renditions.firstOrNull())?.get("url") as String?
      return PromoMedia(url?.let(::PromoImage))
    }

    /**
     * Tags become (name, count) pairs and cook times become (gte, lte, count) triples, with a
     * missing count reading as 0. A tag without tagName makes the cast throw. Types become a map
     * that stays null when the reply has no types, and a repeated type keeps its last count.
     */
    private fun queryParams(aggregations: Map<String, Any?>) = SearchQueryParams(
      (aggregations["tags"] as List<Map<String, Any?>?>?).orEmpty().filterNotNull()
        .map { it["tagName"] as String to (it.int("count") ?: 0) },
      (aggregations["cookTimes"] as List<Map<String, Any?>?>?).orEmpty().filterNotNull()
        .map { Triple(it.int("gte"), it.int("lte"), it.int("count") ?: 0) },
      aggregations.int("topRatedCount") ?: 0,
      (aggregations["types"] as List<Map<String, Any?>?>?)?.filterNotNull()
        ?.associate { it["type"] as String to (it.int("count") ?: 0) },
    )

    /**
     * Missing or null keys give null, and a value that is not an object makes the cast throw.
     * Unlike int, it is not private, so code outside this object can call it.
     */
    fun Map<String, Any?>.obj(key: String) = get(key) as Map<String, Any?>?

    private fun Map<String, Any?>.int(key: String) = (get(key) as Number?)?.toInt()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandardSearchData) {
      // Any attempt to write StandardSearchData back through this adapter ends here.
      throw UnsupportedOperationException("GraphqlStandardSearchQuery data is only read")
    }
  }
}

internal inline fun <T> Optional<T>.ifPresent(block: (T) -> Unit) {
  // Present(null) still runs the block with null, which is how callers send an explicit JSON null.
  // Absent writes nothing.
  if (this is Optional.Present) block(value)
}

/**
 * Recurses into lists. Types other than String, Int and Boolean are written as their toString
 * text, so a Long 5 goes out as "5" and a Double 1.5 as "1.5".
 */
internal fun JsonWriter.writeAny(value: Any?) {
  when (value) {
    null -> nullValue()
    is String -> value(value)
    is Int -> value(value)
    is Boolean -> value(value)
    is List<*> -> {
      beginArray()
      value.forEach { writeAny(it) }
      endArray()
    }
    else -> value(value.toString())
  }
}

/**
 * Callers write field names and values inside block, between the opening and closing brace.
 */
private inline fun JsonWriter.writeObject(block: JsonWriter.() -> Unit) {
  beginObject()
  block()
  endObject()
}

/** The CookingSearchFilter input: only its present fields are sent (the topic queries send theirs the same way). */
internal fun JsonWriter.writeFilter(input: RecipeFilterInput?) {
  // The caller has already written the key, so a null filter still needs a value to keep the JSON
  // well formed.
  if (input == null) {
    nullValue()
    return
  }
  beginObject()
  // The Kotlin field names differ from the server's: tagsAnyOf goes under "tags" as {"hasAny":
  // ...}.
  input.tagsAnyOf.ifPresent { tags ->
    name("tags")
    if (tags == null) nullValue() else writeObject { tags.anyOf.ifPresent { name("hasAny").writeAny(it) } }
  }
  // cookTimeLte carries both bounds under "cookTime", and each bound is written only if present.
  input.cookTimeLte.ifPresent { range ->
    name("cookTime")
    if (range == null) {
      nullValue()
    } else {
      writeObject {
        range.lte.ifPresent { name("lte").writeAny(it) }
        range.gte.ifPresent { name("gte").writeAny(it) }
      }
    }
  }
  // topRated's gte goes out as {"rating": {"topRated": ...}}.
  input.topRated.ifPresent { rating ->
    name("rating")
    if (rating == null) nullValue() else writeObject { rating.gte.ifPresent { name("topRated").writeAny(it) } }
  }
  // For example, tagsAnyOf present with anyOf ["vegan"], cookTimeLte absent and topRated present
  // but null give {"tags":{"hasAny":["vegan"]},"rating":null}.
  endObject()
}
