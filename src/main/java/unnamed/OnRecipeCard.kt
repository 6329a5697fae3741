/*
 * Models one recipe card from query data. It holds headline, bylines, total time, optional rating
 * and image, links, video flag and rights. Each nested object carries its own __typename.
 */
package unnamed

import com.peltador.cooking.schema.type.RightsCategory

data class OnRecipeCard(
    val __typename: String,
    val sourceId: String,
    val headline: Headline?,
    val bylines: ArrayList<Byline>,
    val totalTimeDisplay: String,
    val rating: Rating?,
    val promotionalImage: PromotionalImage?,
    val uri: String,
    val url: String,
    val hasVideo: Boolean?,
    val rights: Rights,
) : QueryModel.Data {
    data class Headline(
        val __typename: String,
        val default: String,
    )

    data class Byline(
        val __typename: String,
        val renderedRepresentation: String?,
    )

    /**
     * Both values are Int, so the average arrives already rounded.
     */
    data class Rating(
        val __typename: String,
        val count: Int,
        val roundedAverage: Int,
    )

    data class PromotionalImage(
        val __typename: String,
        val onPromotionalImage: PromotionalImageData,
    )

    /**
     * The category uses the schema's RightsCategory type rather than a String.
     */
    data class Rights(
        val __typename: String,
        val category: RightsCategory,
    )

}
