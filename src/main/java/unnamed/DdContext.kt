/*
 * Holds four optional context parts and prints them under a short label.
 */
package unnamed

data class DdContext(
    val source: String?,
    val application: DdApplication?,
    val session: DdSession?,
    val view: DdView?,
) {
    /**
     * Null parts print as the text null.
     */
    override fun toString(): String =
        "Dd(source=" + source + ", application=" + application + ", session=" + session + ", view=" + view + ")"
}
