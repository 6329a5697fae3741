/*
 * Defines the hand-built Apollo queries behind topic and tag pages and the adapters that read
 * their answers. The three search queries share TopicSearchData and SearchPageAdapter, which walks
 * a path of fields down to a cooking search response and turns its edges into recipe cards,
 * whether they are Recipe nodes or tagged ScoopRecipe assets. GraphqlTopicPageQuery reads a
 * topic's own fields through its DataAdapter. Every operation id is the SHA-256 of its document,
 * computed by operationId, and the private map helpers at the end do the unchecked casts the
 * adapters rely on.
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
import com.peltador.cooking.features.topics.paging.AggregationsCodec
import com.peltador.cooking.schema.type.CookingSearchOrderBy
import java.security.MessageDigest
import unnamed.RecentlyViewedQuery
import unnamed.RecipeFilterInput

/*
 * The topic and tag pages' GraphQL queries (documents as the app's query classes give them), read
 * through Apollo's JSON values like GraphqlStandardSearchQuery.
 */

/** One page of recipe cards of a cooking search, with its paging and (all-recipes only) its aggregations. */
data class TopicSearchData(
    val recipes: List<RecentlyViewedQuery.RecipeCard>,
    val pageInfo: RecentlyViewedQuery.PageInfo?,
    val totalCount: Int?,
    val aggregations: AggregationsCodec.StoredAggregations?,
) : Query.Data

/** All recipes of a topic or tag (the filter names its tag), in orderBy's order, with facet counts. */
data class TopicAllRecipesQuery(
    val first: Int,
    val filter: Optional<RecipeFilterInput?>,
    val after: Optional<String?>,
    val orderBy: Optional<CookingSearchOrderBy?>,
) : Query<TopicSearchData> {
    /**
     * The id is recomputed from the document on each call, so editing OPERATION_DOCUMENT changes
     * the id with it.
     */
    override fun id() = operationId(OPERATION_DOCUMENT)
    override fun document() = OPERATION_DOCUMENT
    override fun name() = "GraphqlTopicAllRecipes"
    /**
     * first is always written; after, filter and orderBy only when ifPresent runs its block,
     * leaving the document's nullable variables unset otherwise.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("first").value(first)
        after.ifPresent { writer.name("after").writeAny(it) }
        filter.ifPresent { writer.name("filter").writeFilter(it) }
        // orderBy goes out as its raw value, or as null when present but null.
        orderBy.ifPresent { writer.name("orderBy").writeAny(it?.rawValue) }
    }
    /**
     * Reads data.cookingSearch; this is the only one of the three search queries whose document
     * asks for aggregations.
     */
    override fun adapter(): Adapter<TopicSearchData> = SearchPageAdapter("cookingSearch")
    override fun rootField() = queryRoot()

    companion object {
        // The all-recipes page fragment adds aggregations (top rated count, cook times, tags,
        // types) to the cards and paging that the other pages select.
        const val OPERATION_DOCUMENT =
            "query GraphqlTopicAllRecipes(\$first: Int!, \$after: String, \$filter: CookingSearchFilter, \$orderBy: CookingSearchOrderBy) { cookingSearch(types: [RECIPE], filter: \$filter, orderBy: \$orderBy, first: \$first, after: \$after) { __typename ...OnTopicAllRecipesPage } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnTopicAllRecipesPage on CookingSearchResponse { __typename results { __typename edges { __typename cursor node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } totalCount } aggregations { __typename topRatedCount cookTimes { __typename gte lte count } tags { __typename tagName count } types { __typename type count } } }"
    }
}

/** A topic's recipes ordered by rating. */
data class TopRatedQuery(
    val first: Int,
    val after: Optional<String?>,
    val filter: Optional<RecipeFilterInput?>,
) : Query<TopicSearchData> {
    override fun id() = operationId(OPERATION_DOCUMENT)
    override fun document() = OPERATION_DOCUMENT
    override fun name() = "GraphqlTopicTopRatedPage"
    /**
     * No orderBy is sent: the document fixes RATING.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("first").value(first)
        after.ifPresent { writer.name("after").writeAny(it) }
        filter.ifPresent { writer.name("filter").writeFilter(it) }
    }
    /**
     * Same path as the all-recipes query, but its fragment has no aggregations, so they read as
     * null.
     */
    override fun adapter(): Adapter<TopicSearchData> = SearchPageAdapter("cookingSearch")
    override fun rootField() = queryRoot()

    companion object {
        const val OPERATION_DOCUMENT =
            "query GraphqlTopicTopRatedPage(\$first: Int!, \$after: String, \$filter: CookingSearchFilter) { cookingSearch(types: [RECIPE], filter: \$filter, orderBy: RATING, first: \$first, after: \$after) { __typename ...OnTopicCarouselPage } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnTopicCarouselPage on CookingSearchResponse { __typename results { __typename edges { __typename cursor node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } totalCount } }"
    }
}

/**
 * The recipe assets tagged with a tag, found by the tag's url (ScoopQueries' selection: the
 * ScoopCookingTag's taggedAssets, SCOOP_RECIPE only).
 */
data class TaggedAssetsQuery(
    val tagName: String,
    val first: Int,
    val after: Optional<String?>,
) : Query<TopicSearchData> {
    override fun id() = operationId(OPERATION_DOCUMENT)
    override fun document() = OPERATION_DOCUMENT
    override fun name() = "GraphqlTopicTaggedAssets"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The tag name is sent as the url variable that resolveScoopEntityUrl resolves.
        writer.name("url").value(tagName)
        writer.name("first").value(first)
        after.ifPresent { writer.name("after").writeAny(it) }
    }
    /**
     * Walks data.resolveScoopEntityUrl.taggedAssets; if the url resolves to something other than a
     * ScoopCookingTag, taggedAssets is absent and the page is empty with null paging and total.
     */
    override fun adapter(): Adapter<TopicSearchData> = SearchPageAdapter("resolveScoopEntityUrl", "taggedAssets")
    override fun rootField() = queryRoot()

    companion object {
        // Its nodes are ScoopRecipe assets in the OnScoopRecipeCard shape, which SearchPageAdapter
        // maps through scoopRecipeCard instead of the Recipe card mapping.
        const val OPERATION_DOCUMENT =
            "query GraphqlTopicTaggedAssets(\$url: String!, \$first: Int!, \$after: String) { resolveScoopEntityUrl(url: \$url) { __typename ... on ScoopCookingTag { uri taggedAssets(after: \$after, first: \$first, assetTypes: [SCOOP_RECIPE]) { __typename ... on CookingSearchResponse { __typename results { __typename edges { __typename cursor node { __typename ... on ScoopRecipe { ...OnScoopRecipeCard } } } pageInfo { __typename hasNextPage endCursor } totalCount } } } } } }  fragment OnScoopRecipeCard on ScoopRecipe { __typename uri url externalId title bylines { __typename displayName } rating { __typename count roundedAverage } time { __typename displayTime } rightsCategory media { __typename heroImage { __typename credit caption { __typename text } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } videos { __typename } } }"
    }
}

/** A topic (a recipe super collection) by its url: its tag, titles and shortcut collections. */
data class GraphqlTopicPageQuery(val url: String) : Query<GraphqlTopicPageQuery.TopicQueryData> {
    override fun id() = operationId(OPERATION_DOCUMENT)
    override fun document() = OPERATION_DOCUMENT
    override fun name() = "GraphqlTopicPage"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The url is sent as given and used as anyWork's id.
        writer.name("url").value(url)
    }
    override fun adapter(): Adapter<TopicQueryData> = DataAdapter
    override fun rootField() = queryRoot()

    /**
     * topic is null only when anyWork is null or missing.
     */
    data class TopicQueryData(val topic: TopicQueryTopic?) : Query.Data
    /** onTopic is null when the url names another kind of work. */
    data class TopicQueryTopic(val onTopic: OnRecipeSuperCollection?)
    data class OnRecipeSuperCollection(val topic: TopicFields)
    data class TopicFields(
        val uri: String,
        val url: String,
        val tag: Tag?,
        /** The promotional headline. */
        val description: String?,
        /** The headline. */
        val excerpt: String,
        val featured: Featured?,
        val shortcuts: List<Shortcut?>,
    )
    /**
     * slug is filled from the tag's displayName.
     */
    data class Tag(val name: String, val slug: String)
    /**
     * DataAdapter never fills this; TopicFields.featured is always null.
     */
    data class Featured(val url: String?)
    data class Shortcut(val collection: Collection?)
    /**
     * title comes from shortcutDisplayNameTopicPage and altTitle from shortcutDisplayName.
     */
    data class Collection(val uri: String, val url: String, val title: String?, val altTitle: String?, val titleRef: TitleRef?, val image: ImageHolder?)
    data class TitleRef(val text: String?)
    data class ImageHolder(val image: Image?)
    /** An image's crops (groups), each with its renditions (variants). */
    data class Image(val groups: List<Group?>)
    data class Group(val variants: List<Variant?>)
    data class Variant(val name: String, val url: String)

    @Suppress("UNCHECKED_CAST")
    private object DataAdapter : Adapter<TopicQueryData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicQueryData {
            // The response is read whole into maps; a null or missing anyWork gives data with no
            // topic.
            val work = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>).obj("anyWork")
                ?: return TopicQueryData(null)
            // Any other typename gives a topic whose onTopic is null, so a url naming another kind
            // of work reads differently from a missing one.
            if (work["__typename"] != "RecipeSuperCollection") return TopicQueryData(TopicQueryTopic(null))
            // uri and url are cast to non-null strings, so a response missing either fails the
            // whole read; tag name and slug fall back to empty strings and the headline to an
            // empty excerpt.
            val fields = TopicFields(
                uri = work["uri"] as String,
                url = work["url"] as String,
                tag = work.obj("tag")?.let { Tag(it["name"] as String? ?: "", it["displayName"] as String? ?: "") },
                description = work["promotionalHeadline"] as String?,
                excerpt = work.obj("headline")?.get("default") as String? ?: "",
                featured = null,
                shortcuts = work.list("shortcutCollections").map { shortcut ->
                    shortcut?.let {
                        // Each non-null shortcut becomes a Collection with uri and url required; a
                        // null shortcut stays null in the list so positions match the response.
                        // titleRef and the ImageHolder are always built, holding null text or a
                        // null image when those fields are missing, and every crop and rendition
                        // keeps its place the same way, each rendition needing a name and url.
                        Shortcut(
                            Collection(
                                uri = it["uri"] as String,
                                url = it["url"] as String,
                                title = it["shortcutDisplayNameTopicPage"] as String?,
                                altTitle = it["shortcutDisplayName"] as String?,
                                titleRef = TitleRef(it.obj("headline")?.get("default") as String?),
                                image = ImageHolder(it.obj("promotionalImage")?.obj("image")?.let { image ->
                                    Image(image.list("crops").map { crop ->
                                        crop?.let { Group(it.list("renditions").map { r -> r?.let { Variant(r["name"] as String, r["url"] as String) } }) }
                                    })
                                }),
                            ),
                        )
                    }
                },
            )
            return TopicQueryData(TopicQueryTopic(OnRecipeSuperCollection(fields)))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicQueryData) =
            throw UnsupportedOperationException("GraphqlTopicPageQuery data is only read")
    }

    companion object {
        /**
         * Crops here are chosen by cropNames, and each crop's renditions are read as variants; the
         * crop's own name is selected but not kept.
         */
        const val OPERATION_DOCUMENT =
            "query GraphqlTopicPage(\$url: String!) { anyWork(id: \$url) { __typename ... on RecipeSuperCollection { ...OnTopic } } }  fragment OnTopicShortcut on RecipeCollection { __typename uri url headline { __typename default } shortcutDisplayNameTopicPage shortcutDisplayName promotionalImage { __typename image { __typename credit legacyHtmlCaption crops(cropNames: [MEDIUM_SQUARE,SMALL_SQUARE,THREE_BY_TWO]) { __typename name renditions { __typename name width height url } } } } }  fragment OnTopic on RecipeSuperCollection { __typename uri url shortcutDisplayName promotionalHeadline headline { __typename default } tag { __typename name displayName } shortcutCollections { __typename ...OnTopicShortcut } }"
    }
}

/** Reads the cooking search response under path (each a field of the one before) into a page of recipe cards. */
@Suppress("UNCHECKED_CAST")
private class SearchPageAdapter(vararg val path: String) : Adapter<TopicSearchData> {
    /**
     * Works the same for all three search queries: only the field path and which node typenames
     * appear differ.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicSearchData {
        var search: Map<String, Any?>? = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
        // Each step takes one field of the map before it; a missing field anywhere leaves search
        // null, which gives an empty recipe list and null paging, total and aggregations. For
        // TaggedAssetsQuery the walk is data, then resolveScoopEntityUrl, then taggedAssets.
        for (field in path) search = search?.obj(field)
        val results = search?.obj("results")
        // mapNotNull drops null edges, missing nodes and nodes of other types, so the list may be
        // shorter than the edges. ScoopRecipe cards take externalId's string form as sourceId,
        // join byline display names with ", " (null when there are none), and read the hero image
        // as a promotional image.
        val recipes = results?.list("edges").orEmpty().mapNotNull { edge ->
            edge?.obj("node")?.let { node ->
                when (node["__typename"]) {
                    "Recipe" -> GraphqlStandardSearchQuery.DataAdapter.recipeCard(node)
                    "ScoopRecipe" -> scoopRecipeCard(node)
                    else -> null
                }
            }
        }
        // hasNextPage is true only for a literal true; a missing pageInfo gives null, not a
        // default.
        val pageInfo = results?.obj("pageInfo")?.let { RecentlyViewedQuery.PageInfo(it["hasNextPage"] == true, it["endCursor"] as String?) }
        // Aggregations exist only when the document selected them, which only TopicAllRecipesQuery
        // does; null facet entries are dropped.
        val aggregations = search?.obj("aggregations")?.let { aggs ->
            AggregationsCodec.StoredAggregations(
                (aggs["topRatedCount"] as Number?)?.toInt(),
                aggs.list("cookTimes").filterNotNull().map {
                    // gte and lte may each be null and become doubles; count, like tagName and
                    // type below, is cast non-null, so a missing one fails the read.
                    AggregationsCodec.StoredCookTimeFacet((it["gte"] as Number?)?.toDouble(), (it["lte"] as Number?)?.toDouble(), (it["count"] as Number).toInt())
                },
                aggs.list("tags").filterNotNull().map { AggregationsCodec.StoredTagFacet(it["tagName"] as String, (it["count"] as Number).toInt()) },
                aggs.list("types").filterNotNull().map { AggregationsCodec.StoredTypeFacet(it["type"] as String, (it["count"] as Number).toInt()) },
            )
        }
        // totalCount comes from results, converted with toInt; it is null when results or the
        // field is missing.
        return TopicSearchData(recipes, pageInfo, (results?.get("totalCount") as Number?)?.toInt(), aggregations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicSearchData) =
        throw UnsupportedOperationException("topic search data is only read")
}

/** A tagged asset (the OnScoopRecipeCard fragment) as a recipe card; externalId is the recipe id. */
@Suppress("UNCHECKED_CAST")
private fun scoopRecipeCard(node: Map<String, Any?>) = RecentlyViewedQuery.RecipeCard(
    sourceId = node["externalId"].toString(),
    name = node["title"] as String?,
    byline = node.list("bylines").mapNotNull { it?.get("displayName") as String? }.joinToString(", ").ifEmpty { null },
    totalTimeDisplay = node.obj("time")?.get("displayTime") as String? ?: "",
    ratingCount = (node.obj("rating")?.get("count") as Number?)?.toInt(),
    roundedAverage = (node.obj("rating")?.get("roundedAverage") as Number?)?.toInt(),
    imageUrl = GraphqlStandardSearchQuery.DataAdapter.recipeCardImage(mapOf("promotionalImage" to mapOf("image" to node.obj("media")?.obj("heroImage")))),
    uri = node["uri"] as String,
    url = node["url"] as String,
    hasVideo = node.obj("media")?.list("videos")?.isNotEmpty(),
)

/**
 * Returns null for a missing or null key; a present value that is not a map throws a
 * ClassCastException. list below does the same for lists but gives an empty list for a missing
 * key.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.obj(key: String) = get(key) as Map<String, Any?>?

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.list(key: String) = get(key) as List<Map<String, Any?>?>? ?: emptyList()

/**
 * The root every query here reports: a data field on the Query type.
 */
private fun queryRoot() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

/** Apollo names an operation by the SHA-256 of its document. */
private fun operationId(document: String) =
    MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }
