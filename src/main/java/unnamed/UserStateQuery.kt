package unnamed

import java.util.ArrayList
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "LocalVariableName", "PropertyName", "ClassName", "KotlinConstantConditions")
class UserStateQuery : GraphqlQuery<UserStateQuery.UserStateData> {
  override fun adapter(): ObjectAdapter<UserStateData> = ObjectAdapter(RecipeBoxJsonAdapter, false)

  override fun documentId() = "931c23e95e7549fc58ce9a888aade716f9db1d3747856f3eeb1a2ba4e7d8ae3d"

  /**
   * Declares no variables, so serializeVariables writes nothing.
   */
  override fun document() = "query GraphqlUserState { recipeBox { __typename ownerId interactions { __typename totalCount pageInfo { __typename hasNextPage } edges { __typename node { __typename ...OnRecipeInteractions } } } } }  fragment OnRecipeInteractions on RecipeInteractionState { __typename uuid sourceId saveInteraction { __typename uuid savedAt } cookInteraction { __typename uuid cookedAt } rateInteraction { __typename uuid rating ratedAt } }"

  override fun rootField() = FieldSelection(
            "data",
            QueryRoot.type,
            null,
            emptyList(),
            emptyList(),
            UserStateSelections.root
        )


  data class UserStateData(
    val recipeBox: RecipeBox?
  ) : Definition.GraphqlData {
    override fun toString() = "Data(recipeBox=$recipeBox)"
  }

  /**
   * interactions is nullable while ownerId is not, so callers must handle a box without
   * interactions.
   */
  data class RecipeBox(
    val `__typename`: String,
    val ownerId: String,
    val interactions: Interactions?
  )

  /**
   * totalCount and pageInfo describe the whole connection. edges holds only the entries in this
   * response, so its size can be below totalCount when hasNextPage is true.
   */
  data class Interactions(
    val `__typename`: String,
    val totalCount: Int,
    val pageInfo: PageInfo,
    val edges: ArrayList<Edge>
  )

  data class PageInfo(
    val `__typename`: String,
    val hasNextPage: Boolean
  )

  data class Edge(
    val `__typename`: String,
    val node: Node
  )

  data class Node(
    val `__typename`: String,
    val onRecipeInteractions: OnRecipeInteractions
  )

  override fun serializeVariables(writer: JsonWriter, customAdapters: AdapterContext, serializeNulls: Boolean) {
    // this query has no variables
  }

  /**
   * The query holds no state, so every instance is equal. hashCode is taken from the class to stay
   * consistent with this.
   */
  override fun equals(other: Any?) = other != null && other::class == UserStateQuery::class

  override fun hashCode() = UserStateQuery::class.hashCode()

  override fun name() = "GraphqlUserState"
}
