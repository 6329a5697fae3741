/*
 * Wraps one string as an Annotation2 whose equality and hash depend only on that string, so
 * instances with equal text match as map keys.
 */
package unnamed

public class StringAnnotation(
  @JvmField public val value: String,
) : Annotation2 {
  @Override
  override fun equals(other: Any?): Boolean {
    if (other is StringAnnotation) {
      val annotation = other as StringAnnotation
      if (value == annotation.value) return true
      else return false
    }
    return false
  }

  @Override
  override fun hashCode(): Int {
    return value.hashCode()
  }

  @Override
  override fun toString(): String {
    return "StringAnnotation(value=" + value + ')'
  }
}
