/*
 * Pairs a key with a composable transition lambda as a value: two items are equal only when their
 * keys are equal and they hold the very same transition instance.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

public class FadeInFadeOutAnimationItem2<T>(
    key: ItemKey,
    @JvmField val transition: ComposableLambdaImpl,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val key: T = key as T

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is FadeInFadeOutAnimationItem2<*>) {
            if (key == other.key) {
                return transition === other.transition
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        val key = this.key
        // A null key adds 0, so the hash is then just the transition's own hash.
        val i = (key?.hashCode() ?: 0) * 31
        return transition.hashCode() + i
    }

    public override fun toString(): String {
        return "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")"
    }
}
