/*
 * Holds an account's id, optional name and extra properties, and its toString output labels it as
 * Account.
 */
package unnamed

data class RumAccount(
  val accountId: String,
  val accountName: String?,
  val additionalProperties: Map<String, Any?>
) {

  override fun toString(): String =
    "Account(id=$accountId, name=$accountName, additionalProperties=$additionalProperties)"

  companion object {
    /** Property names taken by the declared fields. */
    @JvmField
    val fieldNames: Array<String> = arrayOf("id", "name")
  }
}
