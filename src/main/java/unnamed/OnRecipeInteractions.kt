/*
 * Holds one recipe interaction record, identified by uuid and sourceId, with optional save, cook
 * and rate entries. Each entry carries its own __typename and uuid.
 */
package unnamed

data class OnRecipeInteractions(

    val __typename: String,

    val uuid: String,

    val sourceId: String,

    val saveInteraction: SaveInteraction?,

    val cookInteraction: CookInteraction?,

    val rateInteraction: RateInteraction?

) {
    data class CookInteraction(

        val __typename: String,

        val uuid: String,

        val cookedAt: Any
    )

    data class RateInteraction(

        val __typename: String,

        val uuid: String,

        val rating: Int,

        val ratedAt: Any
    )

    /**
     * savedAt is nullable, while cookedAt and ratedAt are not.
     */
    data class SaveInteraction(

        val __typename: String,

        val uuid: String,

        val savedAt: Any?
    )
}
