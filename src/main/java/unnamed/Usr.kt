/*
 * Holds optional user identity fields plus a map of extra properties.
 */
package unnamed

data class Usr(@JvmField val id: String?, @JvmField val name: String?, @JvmField val email: String?, @JvmField val anonymousId: String?, @JvmField val additionalProperties: Map<String?, Any?>) {
    companion object {
        /**
         * The four fixed key names, in the order of the first four fields.
         */
        @JvmField
        val STANDARD_KEYS = arrayOf("id", "name", "email", "anonymous_id")
    }
}
