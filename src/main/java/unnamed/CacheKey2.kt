/*
 * Wraps a string so that two keys are equal, hash alike and print alike exactly when their strings
 * match.
 */
package unnamed

public class CacheKey(public val key: String) {
  public override operator fun equals(other: Any?): Boolean {
    return other is CacheKey && this.key == other.key
  }

  public override fun hashCode(): Int {
    return this.key.hashCode()
  }

  public override fun toString(): String {
    return "CacheKey(${this.key})"
  }
}
