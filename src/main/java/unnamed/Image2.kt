/*
 * Holds an optional credit string and a list of untyped crops.
 */
package unnamed

data class Image2(
  val credit: String?,
  val crops: ArrayList<Any>,
) {
  override fun toString(): String = "Image(credit=$credit, crops=$crops)"
}
