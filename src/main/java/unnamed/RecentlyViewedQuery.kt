/*
 * Asks the GraphQL recipe box for one page of the user's recently viewed recipes and reads the
 * JSON response into nested data classes by hand. serializeVariables always writes first and
 * writes after only when a cursor is present. DataAdapter then walks Data, RecipeBox,
 * RecentlyViewedRecipes, Edge and Node, and turns only nodes typed Recipe into cards. Each card's
 * image url comes from the IMAGE_RENDITION crop when one exists. The response is only read, so
 * writing Data back to JSON throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.NewsletterSubscriptionsQuery.DataAdapter.readNullable
import unnamed.NewsletterSubscriptionsQuery.DataAdapter.readObject

/**
 * One page of the signed-in user's recently viewed recipes from the recipe box: first is the page
 * size, after the endCursor of the previous page (absent for the first page).
 */
class RecentlyViewedQuery(val first: Int, val after: Optional<String?>) : Query<RecentlyViewedQuery.Data> {

  /**
   * recipeBox is null when the response holds a null or no recipeBox.
   */
  data class Data(val recipeBox: RecipeBox?) : Query.Data

  /**
   * recentlyViewedRecipes is likewise null when it is absent or null.
   */
  data class RecipeBox(val recentlyViewedRecipes: RecentlyViewedRecipes?)

  /** totalCount may be null. */
  data class RecentlyViewedRecipes(val edges: List<Edge?>, val totalCount: Int?, val pageInfo: PageInfo)

  /**
   * node is null when the edge carries none.
   */
  data class Edge(val node: Node?)

  /** onRecipe is set only for nodes that are recipes. */
  data class Node(val onRecipe: OnRecipe?)

  data class OnRecipe(val onRecipeCard: RecipeCard)

  /** A recipe card's fields; sourceId is the recipe id. */
  data class RecipeCard(
    val sourceId: String,
    val name: String?,
    val byline: String?,
    val totalTimeDisplay: String,
    val ratingCount: Int?,
    val roundedAverage: Int?,
    val imageUrl: String?,
    val uri: String,
    val url: String,
    val hasVideo: Boolean?,
  )

  /** Keep paging with endCursor as after while hasNextPage is true. */
  data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)

  /**
   * Returns the fixed id that goes with OPERATION_DOCUMENT.
   */
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  // An absent cursor leaves out "after", which is what the first page needs.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // first is always written because the document declares it Int!.
    writer.name("first").value(first)
    val cursor = after
    // A Present cursor holding null writes an explicit null, which is not the same as leaving
    // after out.
    if (cursor is Optional.Present) {
      writer.name("after")
      val value = cursor.value
      if (value == null) writer.nullValue() else writer.value(value)
    }
  }

  /**
   * Responses are parsed through DataAdapter, whose toJson throws.
   */
  override fun adapter(): Adapter<Data> = DataAdapter

  /**
   * The root is a bare Query field; the selection set exists only in the document text.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Two queries are equal when page size and cursor match. For example, first 20 with an absent
   * cursor equals another query with first 20 and an absent cursor.
   */
  override fun equals(other: Any?) = other is RecentlyViewedQuery && other.first == first && other.after == after

  /**
   * Uses the same two values as equals, so equal queries hash alike. For example, first 20 gives
   * 620 plus the cursor's hash.
   */
  override fun hashCode() = 31 * first + after.hashCode()

  companion object {
    const val OPERATION_NAME = "GraphqlRecentlyViewedRecipes"
    // readImageUrl prefers this rendition name, which is one of the four the document's crops ask
    // for.
    const val IMAGE_RENDITION = "mediumThreeByTwo440"
    /** The first commit's document (GraphqlRecentlyViewedRecipesQuery), with its OnRecipeCard and OnPromotionalImage fragments. */
    const val OPERATION_DOCUMENT =
      "query GraphqlRecentlyViewedRecipes(\$first: Int!, \$after: String) { recipeBox { __typename recentlyViewedRecipes(first: \$first, after: \$after) { __typename edges { __typename node { __typename ... on Recipe { ...OnRecipeCard } } } totalCount pageInfo { __typename hasNextPage endCursor } } } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }"
    /** The first commit's operation id of OPERATION_DOCUMENT. */
    const val OPERATION_ID = "ff234db9ec10ceb30dff03834ef02c4f7de6814e5f6fd68310734a9b86b8f3cc"
  }

  /** Reads the response field by field; a null object reads as null, unknown fields are skipped. */
  internal object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // Stays null when the response has no recipeBox field.
      var recipeBox: RecipeBox? = null
      // Every field other than recipeBox is skipped so that the reader stays in step with the
      // JSON.
      readObject(reader) { name ->
        if (name == "recipeBox") recipeBox = readNullable(reader) { readRecipeBox(reader) } else reader.skipValue()
      }
      return Data(recipeBox)
    }

    private fun readRecipeBox(reader: JsonReader): RecipeBox {
      var recipes: RecentlyViewedRecipes? = null
      readObject(reader) { name ->
        if (name == "recentlyViewedRecipes") recipes = readNullable(reader) { readRecipes(reader) } else reader.skipValue()
      }
      return RecipeBox(recipes)
    }

    private fun readRecipes(reader: JsonReader): RecentlyViewedRecipes {
      // These defaults apply when a field is missing: no edges, an unknown count, and a PageInfo
      // with no next page, so paging stops.
      var edges: List<Edge?> = emptyList()
      var totalCount: Int? = null
      var pageInfo = PageInfo(false, null)
      // Null entries in edges are kept as nulls, so positions match the response.
      readObject(reader) { name ->
        when (name) {
          "edges" -> edges = readList(reader) { readNullable(reader) { readEdge(reader) } }
          "totalCount" -> totalCount = readNullable(reader) { reader.nextInt() }
          "pageInfo" -> pageInfo = readPageInfo(reader)
          else -> reader.skipValue()
        }
      }
      return RecentlyViewedRecipes(edges, totalCount, pageInfo)
    }

    private fun readEdge(reader: JsonReader): Edge {
      var node: Node? = null
      readObject(reader) { name -> if (name == "node") node = readNullable(reader) { readNode(reader) } else reader.skipValue() }
      return Edge(node)
    }

    /** A node of another type than Recipe has no card fields and gets no onRecipe. */
    internal fun readNode(reader: JsonReader): Node {
      // Fields go into locals first because JSON field order is not fixed and the __typename check
      // can only be made after the whole object is read.
      var typename: String? = null
      var sourceId: String? = null
      var name: String? = null
      var byline: String? = null
      // Defaults to empty rather than null because RecipeCard.totalTimeDisplay is non-null; a null
      // or missing value reads as "".
      var totalTime = ""
      var ratingCount: Int? = null
      var roundedAverage: Int? = null
      var imageUrl: String? = null
      var uri: String? = null
      var url: String? = null
      var hasVideo: Boolean? = null
      // Bylines are joined with ", " after nulls are dropped. For example, ["A", null, "B"] gives
      // "A, B", and an empty join becomes null.
      readObject(reader) { field ->
        when (field) {
          "__typename" -> typename = reader.nextString()
          "sourceId" -> sourceId = reader.nextString()
          "headline" -> name = readNullable(reader) { readString(reader, "default") }
          "bylines" -> byline = readList(reader) { readNullable(reader) { readString(reader, "renderedRepresentation") } }
            .filterNotNull().joinToString(", ").ifEmpty { null }
          "totalTimeDisplay" -> totalTime = readNullable(reader) { reader.nextString() } ?: ""
          "rating" -> readNullable(reader) {
            // rating is an object whose count and roundedAverage may each be null; its other
            // fields are skipped.
            readObject(reader) { ratingField ->
              when (ratingField) {
                "count" -> ratingCount = readNullable(reader) { reader.nextInt() }
                "roundedAverage" -> roundedAverage = readNullable(reader) { reader.nextInt() }
                else -> reader.skipValue()
              }
            }
          }
          "promotionalImage" -> imageUrl = readNullable(reader) { readImageUrl(reader) }
          "uri" -> uri = reader.nextString()
          "url" -> url = reader.nextString()
          "hasVideo" -> hasVideo = readNullable(reader) { reader.nextBoolean() }
          else -> reader.skipValue()
        }
      }
      // A node whose __typename is not Recipe, or is missing, gives Node(null) even if card fields
      // were read.
      if (typename != "Recipe") return Node(null)
      // A Recipe node without sourceId, uri or url throws IllegalStateException, which ends the
      // read of the whole response.
      val card = RecipeCard(
        checkNotNull(sourceId) { "missing sourceId" }, name, byline, totalTime, ratingCount, roundedAverage, imageUrl,
        checkNotNull(uri) { "missing uri" }, checkNotNull(url) { "missing url" }, hasVideo,
      )
      return Node(OnRecipe(card))
    }

    /** The url of the image's IMAGE_RENDITION rendition, or of its first rendition. */
    private fun readImageUrl(reader: JsonReader): String? {
      // Gathers every rendition's name and url across all crops in response order, and picks one
      // only at the end.
      val urls = mutableListOf<Pair<String?, String>>()
      // The read descends only into image, then crops, then each crop's renditions, and skips
      // every other field at each level.
      readObject(reader) { field ->
        if (field != "image") return@readObject reader.skipValue()
        readNullable(reader) {
          readObject(reader) { imageField ->
            if (imageField != "crops") return@readObject reader.skipValue()
            readList(reader) {
              readObject(reader) { cropField ->
                if (cropField != "renditions") return@readObject reader.skipValue()
                readList(reader) {
                  var renditionName: String? = null
                  var renditionUrl: String? = null
                  readObject(reader) { renditionField ->
                    when (renditionField) {
                      "name" -> renditionName = readNullable(reader) { reader.nextString() }
                      "url" -> renditionUrl = readNullable(reader) { reader.nextString() }
                      else -> reader.skipValue()
                    }
                  }
                  // A rendition without a url is dropped. One with a url but no name is kept with
                  // a null name, so it can win only as the first-entry fallback.
                  renditionUrl?.let { urls.add(renditionName to it) }
                }
              }
            }
          }
        }
      }
      // For example, renditions articleLarge then mediumThreeByTwo440 pick the second url. With no
      // IMAGE_RENDITION match the first url wins, and with no renditions the result is null.
      return (urls.firstOrNull { it.first == IMAGE_RENDITION } ?: urls.firstOrNull())?.second
    }

    /**
     * Reads the string field named key from an object and skips the others; the result is null
     * when that field is absent or null.
     */
    private fun readString(reader: JsonReader, key: String): String? {
      var value: String? = null
      readObject(reader) { name -> if (name == key) value = readNullable(reader) { reader.nextString() } else reader.skipValue() }
      return value
    }

    /**
     * Calls read once per array element, so read must consume exactly one value each time or the
     * reader falls out of step.
     */
    private inline fun <T> readList(reader: JsonReader, read: () -> T): List<T> {
      val list = ArrayList<T>()
      reader.beginArray()
      while (reader.hasNext()) list.add(read())
      reader.endArray()
      return list
    }

    /**
     * hasNextPage defaults to false when missing, so a response without it ends paging.
     */
    internal fun readPageInfo(reader: JsonReader): PageInfo {
      var hasNextPage = false
      var endCursor: String? = null
      readObject(reader) { name ->
        when (name) {
          "hasNextPage" -> hasNextPage = reader.nextBoolean()
          "endCursor" -> endCursor = readNullable(reader) { reader.nextString() }
          else -> reader.skipValue()
        }
      }
      return PageInfo(hasNextPage, endCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Data is never written back, so any caller that serializes it gets this exception.
      throw UnsupportedOperationException("RecentlyViewedQuery data is only read")
    }
  }
}
