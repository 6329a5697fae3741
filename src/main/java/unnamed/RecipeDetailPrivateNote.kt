/*
 * Holds one private note's body text, creation time and note identifier.
 */
package unnamed

data class RecipeDetailPrivateNote(val body: String, val createdAt: Long, val noteId: Long)
