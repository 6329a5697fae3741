/*
 * Holds a cook time as a pair of strings, a title and a name.
 */
package unnamed

data class CookTime(
    val title: String,
    val name: String
)
