/*
 * Nullable user fields plus free-form extra properties; toString labels the record Usr.
 */
package unnamed

data class User(
    val id: String?,
    val name: String?,
    val email: String?,
    val anonymousId: String?,
    val additionalProperties: Map<String, Any?>
) {
    override fun toString() =
        "Usr(id=$id," +
                " name=$name," +
                " email=$email," +
                " anonymousId=$anonymousId," +
                " additionalProperties=$additionalProperties)"

    companion object {
        /**
         * Static field for Java callers listing four reserved names; anonymous_id is snake case,
         * unlike the property.
         */
        @JvmField
        val RESERVED_KEYS = arrayOf(
            "id",
            "name",
            "email",
            "anonymous_id"
        )
    }
}
