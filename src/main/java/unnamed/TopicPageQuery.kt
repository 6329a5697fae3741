/*
 * Describes one GraphQL query that fetches the topic collection found at a given url, with its
 * shortcut collections and their promotional image crops. The query text, its id, the root field
 * selection and the response adapter are supplied for the GraphQL client to run it, and
 * serializeVariables writes the single url variable. Two queries are equal exactly when their urls
 * are equal.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "LocalVariableName", "PropertyName", "ClassName", "KotlinConstantConditions")
class TopicPageQuery(
  val url: String
) : GraphqlQuery<TopicPageQuery.TopicPageData> {
  override fun adapter(): ObjectAdapter<TopicPageData> = ObjectAdapter(AnyWorkJsonAdapter, false)

  override fun documentId() = "ad10fcc926a993eafcb4b1f68c1c24933802ad7dba88c5505d86d1e60b855701"

  override fun document() = "query GraphqlTopicPage(\$url: String!) { anyWork(id: \$url) { __typename ... on RecipeSuperCollection { ...OnTopic } } }  fragment OnTopicShortcut on RecipeCollection { __typename uri url headline { __typename default } shortcutDisplayNameTopicPage shortcutDisplayName promotionalImage { __typename image { __typename credit legacyHtmlCaption crops(cropNames: [MEDIUM_SQUARE,SMALL_SQUARE,THREE_BY_TWO]) { __typename name renditions { __typename name width height url } } } } }  fragment OnTopic on RecipeSuperCollection { __typename uri url shortcutDisplayName promotionalHeadline headline { __typename default } tag { __typename name displayName } shortcutCollections { __typename ...OnTopicShortcut } }"

  override fun rootField() = FieldSelection(
            "data",
            QueryRoot.type,
            null,
            emptyList(),
            emptyList(),
            TopicPageSelections.root
        )


  data class TopicPageData(
    val anyWork: AnyWork?
  ) : Definition.GraphqlData {
    // Prints as Data rather than TopicPageData.
    override fun toString() = "Data(anyWork=$anyWork)"
  }

  /**
   * onRecipeSuperCollection holds the fields requested only when the result is a
   * RecipeSuperCollection.
   */
  data class AnyWork(
    val `__typename`: String,
    val onRecipeSuperCollection: OnRecipeSuperCollection?
  )

  data class OnRecipeSuperCollection(
    val onTopic: OnTopic
  )


  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customAdapters: AdapterContext, serializeNulls: Boolean) {
    /**
     * The name written here must match the $url variable declared in the document.
     */
    writer.name("url")
    stringAdapter.toJson(writer, customAdapters, url)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopicPageQuery) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Hashes only the url, matching equals.
   */
  override fun hashCode(): Int = url.hashCode()

  override fun name() = "GraphqlTopicPage"

  override fun toString() = "GraphqlTopicPageQuery(url=$url)"
}
