/*
 * Value type wrapping a float animation spec, with equality and hashing based on the spec alone.
 */
package unnamed

// Fades to fully transparent; the alpha is fixed at 0.
class FadeAnimation(val animationSpec: FadeAnimationSpec<Float>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeAnimation) return false
        return animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        // The hash starts from the constant alpha 0f, so two instances with equal specs always
        // hash alike.
        var result = 0f.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fade(alpha=0.0, animationSpec=$animationSpec)"
    }
}
