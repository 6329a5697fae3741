/*
 * Defines a GraphQL query without variables that fetches the recipe box: its owner, a total count,
 * paging info and one edge per recipe interaction state. DataAdapter reads the response's data
 * object in one go into nested maps and lists with AnyAdapter. It then builds the data classes
 * from those maps by field name, so any fields outside those names are dropped. Because there are
 * no variables, all instances are equal and share one hash code. The adapter only reads, and
 * writing data back throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import java.util.ArrayList

/** The user's recipe interactions (saved, cooked, rated), as UserStateGraphqlDataSource.getCookingState reads them. */
@Suppress("LocalVariableName", "PropertyName", "ClassName")
class UserStateQuery : Query<UserStateQuery.UserStateData> {
  override fun adapter(): Adapter<UserStateData> = DataAdapter

  override fun id() = "931c23e95e7549fc58ce9a888aade716f9db1d3747856f3eeb1a2ba4e7d8ae3d"

  override fun document() = "query GraphqlUserState { recipeBox { __typename ownerId interactions { __typename totalCount pageInfo { __typename hasNextPage } edges { __typename node { __typename ...OnRecipeInteractions } } } } }  fragment OnRecipeInteractions on RecipeInteractionState { __typename uuid sourceId saveInteraction { __typename uuid savedAt } cookInteraction { __typename uuid cookedAt } rateInteraction { __typename uuid rating ratedAt } }"

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


  data class UserStateData(
    val recipeBox: RecipeBox?
  ) : Query.Data {
    override fun toString() = "Data(recipeBox=$recipeBox)"
  }

  data class RecipeBox(
    val `__typename`: String,
    val ownerId: String,
    val interactions: Interactions?
  )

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

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // this query has no variables
  }

  /**
   * Compares classes rather than fields, since the query carries no state.
   */
  override fun equals(other: Any?) = other != null && other::class == UserStateQuery::class

  override fun hashCode() = UserStateQuery::class.hashCode()

  override fun name() = "GraphqlUserState"

  /** Reads the answer into the data classes: each object's fields by name, the rest skipped. */
  private object DataAdapter : Adapter<UserStateData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStateData {
      // A null or missing recipeBox yields data with a null recipeBox, while a root that is not an
      // object makes the cast throw.
      @Suppress("UNCHECKED_CAST")
      val box = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["recipeBox"] as Map<String, Any?>?
      return UserStateData(box?.let { RecipeBox(it.str("__typename"), it.str("ownerId"), it.obj("interactions")?.let(::interactions)) })
    }

    /**
     * The cast to Number accepts whichever numeric type the reader produced for totalCount;
     * pageInfo must be present, or the !! throws a NullPointerException.
     */
    private fun interactions(it: Map<String, Any?>) = Interactions(
      it.str("__typename"), (it["totalCount"] as Number).toInt(),
      it.obj("pageInfo")!!.let { page -> PageInfo(page.str("__typename"), page["hasNextPage"] as Boolean) },
      (it["edges"] as List<*>).mapTo(ArrayList()) { edge ->
        @Suppress("UNCHECKED_CAST")
        val node = (edge as Map<String, Any?>).obj("node")!!
        // Each edge must have a node object, and a missing node throws.
        Edge(edge.str("__typename"), Node(node.str("__typename"), interaction(node)))
      },
    )

    /**
     * Each interaction kind may be absent and then stays null; savedAt may also be null, but
     * cookedAt and ratedAt are required and a null one throws.
     */
    private fun interaction(it: Map<String, Any?>) = OnRecipeInteractions(
      it.str("__typename"), it.str("uuid"), it.str("sourceId"),
      it.obj("saveInteraction")?.let { save -> OnRecipeInteractions.SaveInteraction(save.str("__typename"), save.str("uuid"), save["savedAt"]) },
      it.obj("cookInteraction")?.let { cook -> OnRecipeInteractions.CookInteraction(cook.str("__typename"), cook.str("uuid"), cook["cookedAt"]!!) },
      it.obj("rateInteraction")?.let { rate ->
        OnRecipeInteractions.RateInteraction(rate.str("__typename"), rate.str("uuid"), (rate["rating"] as Number).toInt(), rate["ratedAt"]!!)
      },
    )

    /**
     * A missing or non-string field makes this cast throw, so every field read with str is
     * required.
     */
    private fun Map<String, Any?>.str(name: String) = get(name) as String

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.obj(name: String) = get(name) as Map<String, Any?>?

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStateData) {
      throw UnsupportedOperationException("GraphqlUserState data is only read")
    }
  }
}
