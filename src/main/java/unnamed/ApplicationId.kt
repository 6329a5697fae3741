/*
 * Wraps an application id string; toString renders it as Application(id=...).
 */
package unnamed

data class ApplicationId(
    val id: String
) {
    override fun toString(): String = "Application(id=$id)"
}
