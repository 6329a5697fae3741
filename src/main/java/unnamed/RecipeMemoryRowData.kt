/*
 * Holds a cooked flag, an optional rating and a private-notes count.
 */
package unnamed

internal data class RecipeMemoryRowData(
    val cooked: Boolean,
    val rating: Int?,
    val privateNotesSize: Int,
)
