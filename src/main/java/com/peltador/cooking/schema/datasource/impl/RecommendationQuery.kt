/*
 * Builds the recommendation query by hand for Apollo. serializeVariables writes the user's text
 * and candidate list into one input object, and DataAdapter turns the response, read as plain JSON
 * maps, into a Data holding the chosen recipe card with its title, rationale and feedback token.
 * The card fields come from GraphqlStandardSearchQuery's shared recipeCard mapping, which reads
 * the shape the document's OnRecipeCard fragment selects.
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
import com.peltador.cooking.schema.datasource.impl.GraphqlStandardSearchQuery.DataAdapter.obj
import unnamed.CandidatesInput
import unnamed.RecentlyViewedQuery

/** Asks the server to pick one recipe of the candidates for what the user typed. */
data class RecommendationQuery(val candidates: CandidatesInput) : Query<RecommendationQuery.Data> {

  data class Data(val recommendation: Recommendation?) : Query.Data

  /** feedbackToken names this pick when feedback on it is sent. */
  data class Recommendation(
    val selectedRecipe: SelectedRecipe,
    val selectedTitle: String?,
    val rationale: String?,
    val feedbackToken: String?,
  )

  data class SelectedRecipe(val recipeCard: RecentlyViewedQuery.RecipeCard)

  override fun id() = "c8aed12f242159497870bab94a56b7abc4555654c64514658e846ac7cf99f1db"

  override fun document() =
    "query GraphqlRecipeRecommendation(\$input: CookingRecipeRecommendationInput!) { cookingRecipeRecommendation(input: \$input) { __typename selectedRecipe { __typename ...OnRecipeCard } selectedTitle rationale feedbackToken } }  fragment OnPromotionalImage on PromotionalImage { __typename image { __typename credit caption { __typename text @stripHtml } crops(renditionNames: [\"articleLarge\",\"recipeDetail\",\"mediumThreeByTwo440\",\"mediumThreeByTwo252\"]) { __typename renditions { __typename name width height url } } } }  fragment OnRecipeCard on Recipe { __typename sourceId headline { __typename default } bylines { __typename renderedRepresentation } totalTimeDisplay rating { __typename count roundedAverage } promotionalImage { __typename ...OnPromotionalImage } uri url hasVideo rights { __typename category } }"

  override fun name() = "GraphqlRecipeRecommendation"

  // Absent optional fields are left out.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Everything is nested in the single input variable; the object opened here is closed only
    // after candidateRecipes and previousContentId.
    writer.name("input").beginObject()
    writer.name("userInput").value(candidates.userInput)
    writer.name("candidateRecipes").beginArray()
    // Candidates are written in list order; an empty list still sends an empty candidateRecipes
    // array.
    candidates.candidateRecipes.forEach { candidate ->
      writer.beginObject()
      writer.name("recipeId").value(candidate.recipeId)
      writer.name("reason").value(candidate.reason)
      // score and timeScore follow writeOptional's rule, while recipeId, reason and time are
      // always written.
      writer.writeOptional("score", candidate.score)
      writer.writeOptional("timeScore", candidate.timeScore)
      writer.name("time").value(candidate.time)
      writer.endObject()
    }
    writer.endArray()
    val previous = candidates.previousContentId
    // Same rule as writeOptional, applied to the previous content id.
    if (previous is Optional.Present) {
      writer.name("previousContentId")
      previous.value?.let { writer.value(it) } ?: writer.nullValue()
    }
    writer.endObject()
  }

  /**
   * Absent leaves the key out, Present(null) writes null and Present(0.8) writes 0.8.
   */
  private fun JsonWriter.writeOptional(name: String, value: Optional<Double?>) {
    if (value is Optional.Present) {
      name(name)
      value.value?.let { value(it) } ?: nullValue()
    }
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /** A null or missing recommendation, or one without a selected recipe, reads as no recommendation. */
  @Suppress("UNCHECKED_CAST")
  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // AnyAdapter reads the whole data object at once into nested maps, lists and scalars.
      val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
      val recommendation = data.obj("cookingRecipeRecommendation")
      // Without a selected recipe the title, rationale and token are dropped too.
      val recipe = recommendation?.obj("selectedRecipe") ?: return Data(null)
      // The three text fields are cast straight from the map; a present value that is not a string
      // would throw a ClassCastException.
      return Data(
        Recommendation(
          SelectedRecipe(GraphqlStandardSearchQuery.DataAdapter.recipeCard(recipe)),
          recommendation["selectedTitle"] as String?,
          recommendation["rationale"] as String?,
          recommendation["feedbackToken"] as String?,
        ),
      )
    }

    // Only reading is supported; writing this data back out throws.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("RecommendationQuery data is only read")
    }
  }
}
