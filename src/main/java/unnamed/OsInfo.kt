/*
 * Holds nullable OS build, name and version; toString labels them Os.
 */
package unnamed

data class OsInfo(
  val build: String?,
  val name: String?,
  val version: String?,
) {
  override fun toString(): String {
    return "Os(build=$build, name=$name, version=$version)"
  }
}
