/*
 * Describes a GraphQL query that asks for one cooking recipe recommendation for a given input. It
 * supplies a fixed operation id, the query document and its name. It writes the input as the only
 * variable and parses the response through Data2Adapter into the nested data classes below. Two
 * queries with equal inputs are treated as the same query.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public class GraphqlRecipeRecommendationQuery(
  public val input: RecipeRecommendationInput
) : GraphQLQuery<GraphqlRecipeRecommendationQuery.Data> {

  /**
   * A fixed identifier string that is returned alongside the document text.
   */
  override fun operationId(): String =
      "c8aed12f242159497870bab94a56b7abc4555654c64514658e846ac7cf99f1db"

  /**
   * The selectedRecipe selection spreads the OnRecipeCard fragment, which in turn spreads
   * OnPromotionalImage. The nested fragment fields end up under SelectedRecipe.onRecipeCard.
   */
  override fun document(): String =
      "query GraphqlRecipeRecommendation(\$input: CookingRecipeRecommendationInput!) { cookingRecipeRecommendation(input: \$input) { __typename selectedRecipe { __typename ...OnRecipeCard } selectedTitle rationale feedbackToken } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }"

  override fun name(): String = "GraphqlRecipeRecommendation"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // The variables object gets a single "input" key. Its object braces are opened and closed
    // here, around whatever RecipeRecommendationInputAdapter writes.
    writer.name("input")
    writer.beginObject()
    RecipeRecommendationInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  /**
   * Responses are read with Data2Adapter, wrapped in an ObjectAdapter.
   */
  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(Data2Adapter, false)

  /**
   * The root response field is named "data" and typed by QueryRoot. Its nested selections come
   * from RecipeRecommendationSelections.root.
   */
  override fun responseField(): FieldSelection =
      FieldSelection("data", QueryRoot.type, null, emptyList(), emptyList(), RecipeRecommendationSelections.root)

  /**
   * Only input is compared, so two query objects built from equal inputs are equal. hashCode
   * likewise uses only input.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return  other is GraphqlRecipeRecommendationQuery &&
            input == other.input
  }

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "GraphqlRecipeRecommendationQuery(input=$input)"

  /**
   * The recommendation itself is nullable, so a response without it still parses into Data.
   */
  public data class Data(
    public val cookingRecipeRecommendation: CookingRecipeRecommendation?,
  ) : Definition.GraphqlData

  /**
   * All fields except feedbackToken are non-null, so the adapter must find the others in every
   * recommendation it parses.
   */
  public data class CookingRecipeRecommendation(
    public val __typename: String,
    public val selectedRecipe: SelectedRecipe,
    public val selectedTitle: String,
    public val rationale: String,
    public val feedbackToken: String?,
  )

  /**
   * onRecipeCard carries the fields selected by the OnRecipeCard fragment for the chosen recipe.
   */
  public data class SelectedRecipe(
    public val __typename: String,
    public val onRecipeCard: OnRecipeCard,
  )
}
