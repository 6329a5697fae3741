/*
 * Holds a share code response: type name, URL, code, remaining count and contents.
 */
package unnamed

data class OnShareCodeData(
    val __typename: String,
    val url: String?,
    val code: String?,
    val remaining: Int?,
    val contents: ShareCodeContents?
) : ResponseDataWriter {

}
