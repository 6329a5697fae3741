/*
 * Holds a typename, optional user interactions and an untyped error list.
 */
package unnamed

data class SaveRecipe(
    val __typename: String,
    val userInteractions: UserInteractions?,
    val errors: ArrayList<*>
)
