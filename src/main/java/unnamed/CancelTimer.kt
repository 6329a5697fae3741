/*
 * A recipe event whose only state is a string id, compared by value.
 */
package unnamed

data class CancelTimer(val id: String) : RecipeEventBase() {
}
