/*
 * Runs the search intent query by hand for Apollo and maps its answer into the
 * SearchIntentQueryData types. Only the query id is sent. DataAdapter reads the whole response
 * into JSON maps, then builds one IntentCarousel per carousel and, where present, its featured
 * collection, with every recipe card made by GraphqlStandardSearchQuery's shared recipeCard
 * mapping. Missing carousel text, numbers and lists mostly fall back to empty or zero values
 * rather than failing.
 */
package com.peltador.cooking.schema.datasource.impl

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.cooking.schema.datasource.impl.GraphqlStandardSearchQuery.DataAdapter.obj
import unnamed.CarouselConnection
import unnamed.CarouselEdge
import unnamed.CarouselPreview
import unnamed.CarouselRecipes
import unnamed.FeaturedCollection
import unnamed.FeaturedEdge
import unnamed.FeaturedPage
import unnamed.FeaturedRecipes
import unnamed.IntentAnalytics
import unnamed.IntentCarousel
import unnamed.IntentCollection
import unnamed.OnSearchRecipe
import unnamed.PromoImage
import unnamed.PromoMedia
import unnamed.RecipeQueryInput
import unnamed.SearchHeader
import unnamed.SearchIntentFragment
import unnamed.SearchIntentQueryData
import unnamed.SearchPageInfo
import unnamed.SearchResultNode

/** The carousels, featured collections and recipes the server finds for what the user searched for. */
data class SearchIntentQuery(val recipeQueryInput: RecipeQueryInput) : Query<SearchIntentQueryData> {

  override fun id() = "97a37aaa252f3558cd92dc0a2cc75255a7d3588b318895e6bed3f13973285e27"

  /**
   * carouselFirst defaults to 8 in the document, capping each featured collection's sortedRecipes.
   */
  override fun document() =
    "query GraphqlSearchIntent(\$input: CookingSearchIntentInput!, \$carouselFirst: Int = 8 ) { cookingSearchIntent(input: \$input) { __typename carousels { __typename header query priority tags featuredCollection { __typename ...OnRecipeCardCollection sortedRecipes(first: \$carouselFirst) { __typename ...OnSortedRecipeCards } } ...CarouselRecipes } carouselFeedbackToken fanOutQueries shouldShowRecommendation analytics { __typename intentType confidence searchContextId } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCardCollection on RecipeCollection { __typename ckgAdTargetingParams { __typename key value } headline { __typename default } promotionalImage { __typename ...OnPromotionalImage } sourceId summary url uri }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }  fragment OnSortedRecipeCards on RecipeConnection { __typename edges { __typename node { __typename ...OnRecipeCard } } totalCount }  fragment CarouselRecipes on CookingSearchCarousel { __typename recipes { __typename results { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } } } pageInfo { __typename hasNextPage endCursor } } } }"

  override fun name() = "GraphqlSearchIntent"

  // carouselFirst is left out, so the server's default applies.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only the input's id is written, under the name query; nothing else of RecipeQueryInput is
    // sent.
    writer.name("input").beginObject().name("query").value(recipeQueryInput.id).endObject()
  }

  override fun adapter(): Adapter<SearchIntentQueryData> = DataAdapter

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /** Reads the response as JSON values and picks the selected fields. */
  @Suppress("UNCHECKED_CAST")
  private object DataAdapter : Adapter<SearchIntentQueryData> {
    // Shares the search query's card and image helpers.
    private val cards = GraphqlStandardSearchQuery.DataAdapter

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchIntentQueryData {
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      // A null or missing cookingSearchIntent gives data with no fragment at all.
      val intent = data.obj("cookingSearchIntent") ?: return SearchIntentQueryData(null)
      // Missing analytics still yields an IntentAnalytics, with all three values null.
      val analytics = intent.obj("analytics")
      // carousels stays null when missing, and shouldShowRecommendation is true only for a literal
      // true, so null or absent reads as false.
      return SearchIntentQueryData(
        SearchIntentFragment(
          (intent["carousels"] as List<Map<String, Any?>>?)?.map(::carousel),
          intent["carouselFeedbackToken"] as String?,
          intent["fanOutQueries"] as List<String>?,
          intent["shouldShowRecommendation"] == true,
          IntentAnalytics(
            analytics?.get("intentType") as String?,
            analytics?.get("confidence") as String?,
            analytics?.get("searchContextId") as String?,
          ),
        ),
      )
    }

    private fun carousel(carousel: Map<String, Any?>): IntentCarousel {
      // With no recipes.results the carousel's connection is null, though its CarouselPreview and
      // CarouselRecipes are still built.
      val results = carousel.obj("recipes")?.obj("results")
      val connection = results?.let {
        // A missing pageInfo becomes hasNextPage false with a null cursor. Every edge is kept in
        // order; a null edge, a missing node or a node whose __typename is not Recipe gives a
        // CarouselEdge holding null, so the edge count matches the server's list.
        CarouselConnection(
          it.obj("pageInfo").let { page -> SearchPageInfo(page?.get("hasNextPage") == true, page?.get("endCursor") as String?) },
          (it["edges"] as List<Map<String, Any?>?>?).orEmpty().map { edge ->
            CarouselEdge(edge?.obj("node")?.takeIf { node -> node["__typename"] == "Recipe" }?.let { node ->
              SearchResultNode(OnSearchRecipe(cards.recipeCard(node)), null)
            })
          },
        )
      }
      // Missing header and query become empty strings, priority becomes 0 and tags an empty list;
      // priority goes through toInt, so a value read as 2.0 gives 2.
      return IntentCarousel(
        carousel["header"] as String? ?: "",
        carousel["query"] as String? ?: "",
        (carousel["priority"] as Number?)?.toInt() ?: 0,
        carousel["tags"] as List<String>? ?: emptyList(),
        carousel.obj("featuredCollection")?.let(::featuredCollection),
        CarouselPreview(CarouselRecipes(connection)),
      )
    }

    private fun featuredCollection(collection: Map<String, Any?>): FeaturedCollection {
      // Unlike carousel edges, featured nodes are not checked for __typename; a null edge or node
      // gives FeaturedEdge(null).
      val edges = (collection.obj("sortedRecipes")?.get("edges") as List<Map<String, Any?>?>?).orEmpty().map { edge ->
        FeaturedEdge(edge?.obj("node")?.let { OnSearchRecipe(cards.recipeCard(it)) })
      }
      // The whole collection map goes to the same image helper the recipe cards use; a null result
      // gives PromoMedia without an image.
      val image = cards.recipeCardImage(collection)
      // uri, sourceId and summary may be null; url and the headline's default fall back to empty
      // strings.
      return FeaturedCollection(
        IntentCollection(
          collection["uri"] as String?,
          collection["url"] as String? ?: "",
          SearchHeader(collection["summary"] as String?),
          collection.obj("headline")?.get("default") as String? ?: "",
          collection["sourceId"] as String?,
          PromoMedia(image?.let(::PromoImage)),
        ),
        FeaturedRecipes(FeaturedPage(edges)),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchIntentQueryData) {
      throw UnsupportedOperationException("SearchIntentQuery data is only read")
    }
  }
}
