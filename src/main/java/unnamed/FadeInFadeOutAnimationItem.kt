package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * An item in the fade in / fade out animation.
 *
 * @param key The key for this piece of content.
 * @param transition The composable transition for this item.
 */
class FadeInFadeOutAnimationItem<T>(
  val key: T,
  val transition: ComposableLambdaImpl,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    other as? FadeInFadeOutAnimationItem<*> ?: return false
    // Keys compare by value but transitions by identity, so the same key with a different lambda
    // instance is unequal.
    return key == other.key &&
        transition === other.transition
  }

  /**
   * A nullable key hashes to 0 through Kotlin's Any?.hashCode extension.
   */
  override fun hashCode(): Int = 31 * key.hashCode() + transition.hashCode()

  override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
