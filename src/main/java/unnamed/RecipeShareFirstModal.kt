/*
 * Holds a title, a nullable description and a learn-button flag.
 */
package unnamed

data class RecipeShareFirstModal(
    val title: String,
    val description: String?,
    val isShowLearnButton: Boolean,
)
