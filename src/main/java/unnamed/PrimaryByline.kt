/*
 * Holds an optional prefix and an optional list of possibly null names.
 */
package unnamed

data class PrimaryByline(
    val prefix: String?,
    val names: List<String?>?
) {
    override fun toString(): String {
        return "RDPPrimaryByline(prefix=" + prefix + ", names=" + names + ")"
    }
}
